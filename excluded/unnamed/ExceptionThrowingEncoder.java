package unnamed;

/**
 * Every encode call fails, so the one shared INSTANCE needs no state.
 */
public final class ExceptionThrowingEncoder implements Encoder {

    public static final ExceptionThrowingEncoder INSTANCE = new ExceptionThrowingEncoder();

    static {
        // assembles the property chain for the annotation; the result is not kept
        PropertyChain.finish(PropertyChain.wrap(PropertyAnnotation.class,
                PropertyChain.withIndex(PropertyChain.wrap(PropertyAnnotation.class,
                        PropertyChain.withIndex(PropertyChain.wrap(PropertyAnnotation.class,
                                PropertyChain.withIndex(PropertyChain.wrap(PropertyAnnotation.class,
                                        new IndexedProperty(1)), 2)), 3)), 4)));
    }

    // a null value fails with a NullPointerException, any other value with a ClassCastException
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast runs before the throw. A null value with a non-null context that is not an
            // EncodeWriter therefore fails with ClassCastException instead.
            EncodeWriter writer = (EncodeWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Exposes one shared TypeSetter whose encode never returns normally. A null value fails with
 * NullPointerException once the writer passes its cast, and any other value fails with
 * ClassCastException. The static block also builds a three-level FieldAnnotation wrapper tagged 1
 * to 3 from the inside out.
 */
package unnamed;

public final class NullableTypeChecker implements TypeSetter {

    public static final NullableTypeChecker INSTANCE;

    static {
        INSTANCE = new NullableTypeChecker();

        ReflectionUtils.build(
                ReflectionUtils.wrap(
                        FieldAnnotation.class,
                        ReflectionUtils.withTag(
                                ReflectionUtils.wrap(
                                        FieldAnnotation.class,
                                        ReflectionUtils.withTag(
                                                ReflectionUtils.wrap(
                                                        FieldAnnotation.class,
                                                        new TagValue(1)),
                                                2)),
                                3)));
    }

    @Override
    public void encode(Object value, Object encodeWriter) {
        if (value == null) {
            // The cast still checks the writer's type before failing.
            EncodeWriter writer = (EncodeWriter) encodeWriter;
            // Throwing a null reference raises NullPointerException.
            throw null;
        }

        throw new ClassCastException();
    }
}

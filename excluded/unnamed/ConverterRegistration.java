/*
 * Provides one shared TypeSetter instance and, when the class loads, registers reflection metadata
 * through ReflectionUtils.
 */
package unnamed;

public final class ConverterRegistration implements TypeSetter {
    public static final ConverterRegistration INSTANCE = new ConverterRegistration();
    
    static {
        // Runs once at class load, wrapping the innermost annotation in index 2 and then index 3,
        // each inside a new ReflectionTarget annotation.
        ReflectionUtils.register(ReflectionUtils.withAnnotation(ReflectionTarget.class, ReflectionUtils.withIndex(ReflectionUtils.withAnnotation(ReflectionTarget.class, ReflectionUtils.withIndex(ReflectionUtils.withAnnotation(ReflectionTarget.class, new ReflectionAnnotation(1)), 2)), 3)));
    }
    
    /**
     * Never returns normally: a null encoder throws NullPointerException, and any other encoder
     * throws ClassCastException.
     */
    @Override
    public final void write(final Object encoder, final Object node) {
        if (encoder == null) {
            final EncodeWriter writer = (EncodeWriter)node;
            throw null;
        }
        throw new ClassCastException();
    }
}

/*
 * Holds one shared TypeSetter, INSTANCE; its static block also registers with ReflectionUtils a
 * ReflectionTarget binding nested three deep, with indices 1, 2 and 3.
 */
package unnamed;

public final class NoOpSetter implements TypeSetter {
    public static final NoOpSetter INSTANCE;

    static {
        INSTANCE = new NoOpSetter();
        ReflectionUtils.register(ReflectionUtils.bind(ReflectionTarget.class, ReflectionUtils.withIndex(ReflectionUtils.bind(ReflectionTarget.class, ReflectionUtils.withIndex(ReflectionUtils.bind(ReflectionTarget.class, new ReflectionAnnotation(1)), 2)), 3)));
    }

    /**
     * apply never returns normally. A null receiver casts value to SetterTarget and then throws
     * NullPointerException; any other receiver throws ClassCastException.
     */
    @Override
    public final void apply(Object receiver, Object value) {
        if (receiver == null) {
            SetterTarget target = (SetterTarget) value;
            throw null;
        }
        throw new ClassCastException();
    }
}

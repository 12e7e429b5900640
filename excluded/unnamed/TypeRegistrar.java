/*
 * Exposes one shared encoder instance. When the class loads, it finishes a chain of ProtoMarker
 * annotation entries.
 */
package unnamed;

public final class TypeRegistrar implements ValueEncoder {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        // The chain is built inside out: it starts from IndexedMarker 1, and each outer level
        // attaches ProtoMarker and adds the next index, 2 through 8, before finish runs once.
        AnnotationChain.finish(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class,
                AnnotationChain.withIndex(AnnotationChain.attach(ProtoMarker.class, new IndexedMarker(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void registerTypes(Object value, Object output) {
        if (value == null) {
            EncoderOutput writer = (EncoderOutput) output;
            throw null;
        }
        throw new ClassCastException();
    }
}

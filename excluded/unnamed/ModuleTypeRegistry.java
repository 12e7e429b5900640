package unnamed;

public final class ModuleTypeRegistry implements Encoder {

    public static final ModuleTypeRegistry INSTANCE = new ModuleTypeRegistry();

    static {
        Class<FieldAnnotation> c = FieldAnnotation.class;
        Class<FieldAnnotation> c1 = FieldAnnotation.class;
        Class<FieldAnnotation> c2 = FieldAnnotation.class;
        Class<FieldAnnotation> c3 = FieldAnnotation.class;
        Class<FieldAnnotation> c4 = FieldAnnotation.class;
        // Nests six FieldAnnotation layers tagged 1 to 6, innermost first.
        EncoderChain.build(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(c4,
                EncoderChain.tag(EncoderChain.annotate(c3, EncoderChain.tag(EncoderChain.annotate(c2, EncoderChain.tag(EncoderChain.annotate(c1, EncoderChain.tag(EncoderChain.annotate(c, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally. A null value throws NullPointerException through "throw null", and
     * any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            EncodeWriter writer = (EncodeWriter) out;
            throw null;
        }
        throw new ClassCastException();
    }
}

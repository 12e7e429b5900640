/*
 * A singleton Encoder. Its static initializer builds an EncoderChain of nested FieldAnnotation
 * entries tagged 1 to 6. encode throws in both branches: a null value reaches throw null, which
 * raises NullPointerException, and any other value gets ClassCastException.
 */
package unnamed;

public final class ModuleTypeRegistry implements Encoder {

    public static final ModuleTypeRegistry INSTANCE = new ModuleTypeRegistry();

    static {
        EncoderChain.build(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(FieldAnnotation.class,
                EncoderChain.tag(EncoderChain.annotate(FieldAnnotation.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object out) {
        if (value == null) {
            EncodeWriter writer = (EncodeWriter) out;
            throw null;
        }
        throw new ClassCastException();
    }
}

package unnamed;

public final class CastingAdapter implements ValueEncoder {
    public static final CastingAdapter INSTANCE = new CastingAdapter();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // Only the context type is checked; encoding itself is not supported.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}

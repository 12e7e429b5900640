package unnamed;

public final class TargetRegistrar implements TypeSetter {
  public static final TargetRegistrar INSTANCE = new TargetRegistrar();

  static {
    EncoderSupport.build(
        EncoderSupport.describeRegistered(
            RegisteredTarget.class,
            EncoderSupport.tagRegistered(
                EncoderSupport.describeRegistered(
                    RegisteredTarget.class,
                    EncoderSupport.tagRegistered(
                        EncoderSupport.describeRegistered(RegisteredTarget.class,
                            EncoderSupport.tagRegistered(
                                EncoderSupport.describeRegistered(RegisteredTarget.class, new RegisteredTag(1)),
                                2)),
                        3)),
                4)));
  }

  @Override
  public final void encode(Object target, Object writer) {
    if (target == null) {
      EncodeWriter context = (EncodeWriter)writer;
      throw null;
    }
    throw new ClassCastException();
  }
}

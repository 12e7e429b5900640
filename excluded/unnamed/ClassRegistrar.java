/*
 * Implements TypeSetter with one shared INSTANCE. Class initialization builds a nested
 * ReflectionTarget description from the inside out: describe with annotation 1, tag 2, describe,
 * tag 3, describe, tag 4, describe, then build.
 */
package unnamed;

public final class ClassRegistrar implements TypeSetter {
  public static final ClassRegistrar INSTANCE = new ClassRegistrar();

  static {
    EncoderSupport.build(
        EncoderSupport.describeReflection(
            ReflectionTarget.class,
            EncoderSupport.tagReflection(
                EncoderSupport.describeReflection(
                    ReflectionTarget.class,
                    EncoderSupport.tagReflection(
                        EncoderSupport.describeReflection(ReflectionTarget.class,
                            EncoderSupport.tagReflection(
                                EncoderSupport.describeReflection(
                                    ReflectionTarget.class, new ReflectionAnnotation(1)),
                                2)),
                        3)),
                4)));
  }

  @Override
  public final void encode(Object target, Object writer) {
    // A null target runs the writer cast and then throw null raises NullPointerException; any
    // other target gets ClassCastException, so encode never completes.
    if (target == null) {
      EncodeWriter context = (EncodeWriter)writer;
      throw null;
    }
    throw new ClassCastException();
  }
}

/*
 * Registers a nested tag descriptor when the class loads and exposes one shared instance whose
 * check method throws on every call.
 */
package unnamed;

public final class ClassCastCheckerDescriptor implements TypeSetter {
    public static final ClassCastCheckerDescriptor INSTANCE = new ClassCastCheckerDescriptor();



    static {
        // Built from the inside out: value 1 is annotated with FieldTag, tagged 2, annotated
        // again, tagged 3, annotated a third time, and then registered once during class
        // initialization.
        DescriptorBuilder.register(
                DescriptorBuilder.annotate(
                        FieldTag.class,
                        DescriptorBuilder.withTag(
                                DescriptorBuilder.annotate(
                                        FieldTag.class,
                                        DescriptorBuilder.withTag(
                                                DescriptorBuilder.annotate(
                                                        FieldTag.class,
                                                        new FieldTagValue(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void check(Object from, Object to) {
        // throw null makes the JVM raise NullPointerException for a null source; any other source
        // gets ClassCastException, so no call returns normally.
        if(from == null){
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

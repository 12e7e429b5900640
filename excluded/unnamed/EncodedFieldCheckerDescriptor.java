/*
 * Registers one EncodedField descriptor with value 1 at class load and offers a shared checker
 * that throws on every call: NullPointerException for a null source and ClassCastException
 * otherwise.
 */
package unnamed;

public final class EncodedFieldCheckerDescriptor implements TypeSetter {
    public static final EncodedFieldCheckerDescriptor INSTANCE = new EncodedFieldCheckerDescriptor();



    static {
        DescriptorBuilder.register(
                DescriptorBuilder.describe(
                        EncodedField.class,
                        new EncodedFieldValue(1)
                )
        );
    }

    @Override
    public final void check(Object from, Object to) {

        if(from == null){
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}

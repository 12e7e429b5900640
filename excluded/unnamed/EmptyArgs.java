/*
 * A stateless ArgsBase subclass used through its one shared INSTANCE.
 */
package unnamed;

public final class EmptyArgs extends ArgsBase {
    public static final EmptyArgs INSTANCE = new EmptyArgs();
}

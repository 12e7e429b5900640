/*
 * Function-kind descriptor for the KSuspendFunction prefix in the coroutines package, exposed as
 * one shared constant.
 */
package unnamed;

public final class SuspendFunctionClass extends FunctionKindBase {
    public static final SuspendFunctionClass K_SUSPEND_FUNCTION = new SuspendFunctionClass(Builtins.COROUTINES_PACKAGE_FQ_NAME, "KSuspendFunction");

    public SuspendFunctionClass(QualifiedName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}

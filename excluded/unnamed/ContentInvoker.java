/*
 * Acts as a one-argument callback that takes a value from the held supplier and pushes it into the
 * target passed in, then returns Unit. The id picks a switch branch, but every branch, including
 * default, performs the same update, so the result does not depend on id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentInvoker implements Function1 {
    public final int id;
    public final ValueSupplier supplier;


    public ContentInvoker(ValueSupplier supplier, int id) {
        this.id = id;
        this.supplier = supplier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        ValueSupplier supplier = this.supplier;
        // The argument must be a ValueTarget, otherwise the cast throws ClassCastException before
        // the switch; the supplier is invoked once per call.
        ValueTarget target = (ValueTarget) obj;
        switch (i) {
            case 0:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 1:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 2:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 3:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 4:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 5:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 6:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            case 7:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
            default:
                target.update(supplier.invoke());
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import kotlin.Unit;

public final class OwnedFunction3 extends BoundFunctionReference implements TriFunction {
    public final CallbackOwner owner;

    public OwnedFunction3(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final OwnerContainer getOwner() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object context, Object p1, Object p2) {
        ((OwnedFunction3) this.owner.lazyCallback.getValue()).call(context, p1, p2);
        return Unit.INSTANCE;
    }

    @Override
    public final OwnerDescriptor getOwnerRef() {
        return this.owner;
    }
}

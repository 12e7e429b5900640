/*
 * Forwards each three-argument call to the callback held by the owner's lazyCallback, read at call
 * time and cast to this same type, and returns Unit; both owner getters return the constructor's
 * owner.
 */
package unnamed;

import kotlin.Unit;

public final class LazyCallbackReference extends BoundFunctionReference implements TriFunction {
    public final CallbackOwner owner;

    public LazyCallbackReference(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public final OwnerContainer getOwner() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object context, Object p1, Object p2) {
        ((LazyCallbackReference) this.owner.lazyCallback.getValue()).call(context, p1, p2);
        return Unit.INSTANCE;
    }

    @Override
    public final OwnerDescriptor getOwnerRef() {
        return this.owner;
    }
}

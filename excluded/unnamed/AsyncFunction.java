/*
 * Wraps a function body so it can be registered as an asynchronous JavaScript function. attach
 * resolves each argument's expected type and registers the function on the bridging object with an
 * invoker built from the call context. dispatch later builds typed arguments from the raw ones and
 * runs the body, either passing the promise along or resolving it with the return value, depending
 * on kind.
 */
package unnamed;

import expo.modules.kotlin.exception.InvalidArgsNumberException;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AsyncFunction extends BaseFunction {
    public final FunctionBody function;
    public final int kind;

    public AsyncFunction(String name, Argument[] args, FunctionBody function, int kind) {
        super(name, args);
        this.kind = kind;
        this.function = function;
    }

    // Kind 0 hands the promise to the body; any other kind resolves it with the body's result.
    public void dispatch(Object[] args, Promise promise, CallContext context)
            throws InvalidArgsNumberException, FunctionCallException {
        switch (this.kind) {
            case 0:
                ((Function2) this.function).invoke(ArgsBuilder.build(this, args, context), promise);
                break;
            default:
                // Exceptions from ArgsBuilder.build or the body propagate out of dispatch without
                // the promise being resolved.
                promise.resolve(((Function1) this.function).invoke(ArgsBuilder.build(this, args, context)));
                break;
        }
    }

    @Override
    public void attach(CallContext context, JSDecoratorsBridgingObject jsObject, String holderKey) {
        WeakReference<CallContext> contextReference = new WeakReference<CallContext>(context);
        boolean ownerRequired = this.isOwnerRequired();
        boolean takesOwner = this.takesOwner;
        int argCount = this.args.length;
        List<ExpectedType> params = new ArrayList<>(argCount);
        for (int i = 0; i < argCount; i++) {
            // Reading typeLazy forces each argument's lazily computed type; the list keeps
            // argument order so paramsArray[i] describes args[i].
            params.add(((ArgumentType) this.args[i].typeLazy.getValue()).getExpectedType());
        }
        ExpectedType[] paramsArray = params.toArray(new ExpectedType[0]);
        jsObject.registerAsyncFunction(this.name, ownerRequired, takesOwner, paramsArray, new AsyncInvoker(contextReference, holderKey, this, context, 0));
    }

}

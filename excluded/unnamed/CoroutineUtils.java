/*
 * Kotlin-style result and coroutine helpers. A failure is boxed in FailureResult, and
 * throwOnFailure unboxes it by rethrowing its exception without a checked-exception declaration.
 * callWithContextUndispatched runs a suspend function in the caller's thread under an updated
 * thread context. That context is always restored afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtils {
    public static final FailureResult asFailure(Throwable th) {
        th.getClass();
        return new FailureResult(th);
    }

    /**
     * Any value that is not a FailureResult returns normally; a FailureResult throws its stored
     * exception, checked or not.
     */
    public static final void throwOnFailure(Object obj) {
        try {
            if (obj instanceof FailureResult) {
                throw ((FailureResult) obj).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw expression only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the function's own result, which may be the COROUTINE_SUSPENDED marker.
     */
    public static final Object callWithContextUndispatched(CoroutineContextRef context, Object receiver, Object countOrElement, Function2 function, ContinuationRef continuation) {
        // The old value is kept so the finally block can put the thread context back even if the
        // function throws.
        Object oldValue = ThreadContextUtils.update(context, countOrElement);
        Object result;
        try {
            // The frame pairs the caller's continuation with the context.
            FrameContinuation frame = new FrameContinuation(continuation, context);
            if (function == null) {
                result = SuspendCalls.invoke(function, receiver, frame);
            } else {
                // The function must accept two arguments: the receiver and the frame.
                TypeChecks.checkArity(2, function);
                result = function.invoke(receiver, frame);
            }
        } finally {
            ThreadContextUtils.restore(context, oldValue);
        }
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

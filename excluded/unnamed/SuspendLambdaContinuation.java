/*
 * Continuation for a suspending call: when resumed, it stores the incoming result, flags its
 * label, and passes itself back into Coroutines.run.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public o36 flow;
    /**
     * Holds the value most recently passed to invokeSuspend.
     */
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.run(0L, null, this);
    }

    public SuspendLambdaContinuation(Continuation completion) {
        super(completion);
    }
}

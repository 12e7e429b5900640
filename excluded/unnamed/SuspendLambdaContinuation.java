package unnamed;

public final class SuspendLambdaContinuation extends d11 {
    public o36 flow;
    public Object result;
    public int label;

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.run(0L, null, this);
    }

    public SuspendLambdaContinuation(b11 completion) {
        super(completion);
    }
}

/*
 * Runnable that makes one RequestExecutor.execute call with its stored key, request, callback and
 * context, for a thread that waits on the latch. Any Throwable from execute is stored in
 * holder.value instead of propagating. The latch is counted down in finally, so a waiting thread
 * is released whether execute succeeds or fails.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ConnectTask implements Runnable {
    public final RequestExecutor target;
    public final String key;
    public final RequestSpec request;
    public final ResponseCallback callback;
    public final ExecutionContext context;
    public final ObjectHolder holder;
    public final CountDownLatch latch;

    public ConnectTask(RequestExecutor target, String key, RequestSpec request, ResponseCallback callback, ExecutionContext context, ObjectHolder holder, CountDownLatch latch) {
        this.target = target;
        this.key = key;
        this.request = request;
        this.callback = callback;
        this.context = context;
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public final void run() {
        try {
            this.target.execute(this.key, this.request, this.callback, this.context);
        } catch (Throwable t) {
            // A waiter must read holder.value after the latch opens to learn whether execute
            // failed.
            this.holder.value = t;
        } finally {
            this.latch.countDown();
        }
    }
}

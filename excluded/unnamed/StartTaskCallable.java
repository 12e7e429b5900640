/*
 * Callable for a ReactHostImpl whose type picks the work. Type 0 returns the host's start task,
 * scheduling a StartTaskRunnable and caching the result in field v on first use; any other type
 * returns host.l(0).
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class StartTaskCallable implements Callable {
    public final int type;
    public final ReactHostImpl host;

    public StartTaskCallable(ReactHostImpl host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                ReactHostImpl reactHostImpl = this.host;
                StartTask task = reactHostImpl.v;
                // Only a null v triggers scheduling, so later type-0 calls return the cached task.
                if (task == null) {
                    reactHostImpl.n.k("getOrCreateStartTask()", "Schedule");
                    task = reactHostImpl.l(0).schedule(new StartTaskRunnable(reactHostImpl, 1), reactHostImpl.d);
                    reactHostImpl.v = task;
                }
                return task;
            default:
                AtomicInteger atomicInteger = ReactHostImpl.y;
                return this.host.l(0);
        }
    }
}

package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks one after another on the wrapped executor; the mode picks the queueing variant.
public final class SerialExecutor implements Executor {
    public Runnable activeTask;
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor executor;
    public final int mode;

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // In this mode a null executor fails fast with NullPointerException.
                executor.getClass();
                this.executor = executor;
                this.tasks = new ArrayDeque<>();
                this.lock = new Object();
                return;
            default:
                this.executor = executor;
                this.tasks = new ArrayDeque<>();
                this.lock = new Object();
                return;
        }
    }

    /**
     * Takes the next queued task and hands it to the wrapped executor. When the queue is empty,
     * activeTask becomes null, so the next execute call restarts the chain. Mode 0 polls without
     * taking the lock here.
     */
    public final void scheduleNext() {
        switch (this.mode) {
            case 0: {
                Runnable runnable = (Runnable) this.tasks.poll();
                this.activeTask = runnable;
                if (runnable != null) {
                    this.executor.execute(runnable);
                }
                return;
            }
            default:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.activeTask = runnable;
                    if (runnable != null) {
                        this.executor.execute(runnable);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new DispatchRunnable(this, false, r, 17));
                    // Only start the chain when nothing is running; otherwise the new task waits
                    // behind the active one.
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // A null task is rejected before it is wrapped and queued.
                r.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new TaskRunnable(r, 9, this));
                    if (this.activeTask == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}

/*
 * Gathers the state for batching refresh work onto the Android main thread. scheduleRefresh posts
 * one DispatchRunnable at a time, guarded by the scheduled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class RenderScheduler {
    public final HostContext host;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread schedules
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final LinkedHashMap pendingItems = new LinkedHashMap<>();
    public final LinkedHashMap itemCache = new LinkedHashMap<>();
    public final LinkedHashMap observers = new LinkedHashMap<>();
    public UpdateListener listener;

    /**
     * Starts at -1.
     */
    public int selectedIndex = -1;
    public boolean scheduled;
    public int sequence;

    public RenderScheduler(HostContext host) {
        this.host = host;
    }

    // Posts at most one pending refresh to the main thread.
    public final void scheduleRefresh() {
        // Only the call that flips scheduled from false posts; later calls while it is true post
        // nothing.
        if (scheduled) {
            return;
        }

        scheduled = true;
        handler.post(new DispatchRunnable(4, this));
    }
}

/*
 * Abstract base for a value that listeners observe; its two constructors fill the same Object
 * fields with different kinds of objects. The first constructor sets up time state: host is a
 * TimeRange, lock a TimeFormatter, and listeners and currentValue are MutableLiveState values kept
 * current by onTimeChanged. The second stores a TaskExecutor, the application context, a plain
 * lock and a listener set used by setCurrent. Each method casts fields to the types one
 * constructor sets, so onTimeChanged needs the first constructor and setCurrent the second;
 * otherwise a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public abstract class LiveStateHolder {
    public final Object host;
    public final Object appContext;
    public final Object lock;
    public final Object listeners;
    public Object currentValue;
    
    public LiveStateHolder(final Long n, final TimeRange host, final StateSource source, final Locale locale) {
        this.host = host;
        this.appContext = locale;
        // API 26 and later get ModernTimeFormatter; older versions get LegacyTimeFormatter, both
        // built with the same locale.
        this.lock = Build.VERSION.SDK_INT >= 26 ? new ModernTimeFormatter(locale) : new LegacyTimeFormatter(locale);
        this.listeners = StateFactory.mutableLiveState(source);
        final TimeSnapshot snapshotAt = ((TimeFormatter)this.lock).snapshotAt(n);
        // If the snapshot for n falls outside the range, the initial value is the formatter's
        // current value, clamped.
        this.currentValue = StateFactory.mutableLiveState(!host.isInRange(snapshotAt.time) ? ((TimeFormatter)this.lock).clamp(((TimeFormatter)this.lock).current()) : snapshotAt);
    }
    
    public void onTimeChanged(final long n) {
        final TimeSnapshot snapshotAt = ((TimeFormatter)this.lock).snapshotAt(n);
        // Times outside the range are ignored, so the previous snapshot stays in place.
        if (((TimeRange)this.host).isInRange(snapshotAt.time)) {
            ((MutableLiveState)this.currentValue).setValue(snapshotAt);
        }
    }

    public void setCurrent(final Object o) {
        synchronized (this.lock) {
            final Object currentValue = this.currentValue;
            // An equal value is not dispatched again. The listener set is copied under the lock,
            // so the executor task works on a fixed list even if listeners change later.
            if (currentValue == null || !currentValue.equals(o)) {
                this.currentValue = o;
                final List list = ListUtils.snapshot((LinkedHashSet)this.listeners);
                ((TaskExecutor)this.host).executor.execute(new ListenerDispatch(list, 7, this));
            }
        }
    }

    public LiveStateHolder(final Context context, final TaskExecutor host) {
        this.host = host;
        final Context applicationContext = context.getApplicationContext();
        // A null application context throws NullPointerException here.
        applicationContext.getClass();
        this.appContext = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract Object computeValue();

    public abstract void onActive();

    public abstract void onInactive();
}

package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class TrackingScroller extends OverScroller {
    public int lastDuration;

    public TrackingScroller(Context context) {
        super(context);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Only records the duration argument; no scroll starts because super is not called.
        this.lastDuration = duration;
    }
}

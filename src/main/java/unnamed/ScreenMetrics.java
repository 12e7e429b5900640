package unnamed;

import android.util.DisplayMetrics;

/** The display metrics last recorded by the activity: the real size with the resource density. */
public final class ScreenMetrics {
    public static DisplayMetrics metrics;
}

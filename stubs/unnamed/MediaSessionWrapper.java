// Stand-in for AndroidX media's MediaSessionCompat (not served here), over the platform
// android.media.session.MediaSession that its impl holds.
package unnamed;

import java.util.ArrayList;

public final class MediaSessionWrapper {
    /** Largest artwork edge in pixels, worked out once by the caller. */
    public static int maxBitmapSize;
    public Object impl;
    public SessionController controller;
    public ArrayList activeListeners;

    public void setActive(boolean active) {
        ((SessionImplBase) impl).session.setActive(active);
    }

    public void release() {
        ((SessionImplBase) impl).session.release();
    }
}

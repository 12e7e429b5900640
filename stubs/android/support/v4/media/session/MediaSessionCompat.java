// Stand-in for AndroidX media's MediaSessionCompat (not served here), over the platform
// android.media.session.MediaSession that its impl holds, with its Callback and impl classes.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

import java.util.ArrayList;

public final class MediaSessionCompat {
    /** Largest artwork edge in pixels, worked out once by the caller. */
    public static int maxBitmapSize;
    public Object impl;
    public MediaControllerCompat controller;
    public ArrayList activeListeners;

    public void setActive(boolean active) {
        ((MediaSessionImplApi21) impl).session.setActive(active);
    }

    public void release() {
        ((MediaSessionImplApi21) impl).session.release();
    }

    // The session callback: the platform one, whose defaults do nothing.
    public static class Callback extends MediaSession.Callback {
    }

    // The session implementation: the platform session and its token.
    public static class MediaSessionImplApi21 {
        public final MediaSession session;
        public final MediaSession.Token token;

        public MediaSessionImplApi21(Context context) {
            // The app's only session is the service's, so its tag is fixed here.
            session = new MediaSession(context, "NouService");
            token = session.getSessionToken();
        }

        public void setCallback(Callback callback, Handler handler) {
            session.setCallback(callback, handler);
        }
    }

    // The API 28 and 29 implementations; the platform session does the work on every level.
    public static class MediaSessionImplApi28 extends MediaSessionImplApi21 {
        public MediaSessionImplApi28(Context context) {
            super(context);
        }
    }

    public static class MediaSessionImplApi29 extends MediaSessionImplApi28 {
        public MediaSessionImplApi29(Context context) {
            super(context);
        }
    }
}

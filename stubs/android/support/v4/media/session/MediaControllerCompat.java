// Stand-in for AndroidX media's MediaControllerCompat (not served here), over the platform
// MediaController of the session's token.
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public final class MediaControllerCompat {
    public final MediaController controller;

    public MediaControllerCompat(Context context, MediaSession.Token token) {
        controller = new MediaController(context, token);
    }
}

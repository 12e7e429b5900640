// Stand-in for AndroidX media's MediaControllerCompat (not served here), over the platform
// MediaController of the session's token.
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

public final class SessionController {
    public final MediaController controller;

    public SessionController(Context context, MediaSession.Token token) {
        controller = new MediaController(context, token);
    }
}

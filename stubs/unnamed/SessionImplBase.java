// Stand-in for AndroidX media's MediaSessionCompat implementation (not served here): the platform
// session and its token.
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;

public class SessionImplBase {
    public final MediaSession session;
    public final MediaSession.Token token;

    public SessionImplBase(Context context) {
        // The app's only session is the service's, so its tag is fixed here.
        session = new MediaSession(context, "NouService");
        token = session.getSessionToken();
    }

    public void setCallback(SessionCallback callback, Handler handler) {
        session.setCallback(callback, handler);
    }
}

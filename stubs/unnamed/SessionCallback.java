// Stand-in for AndroidX media's MediaSessionCompat.Callback (not served here): the platform
// session callback, whose defaults do nothing.
package unnamed;

import android.media.session.MediaSession;

public class SessionCallback extends MediaSession.Callback {
}

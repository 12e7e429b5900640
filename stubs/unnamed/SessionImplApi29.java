// Stand-in for AndroidX media's API 29 session implementation (not served here); the platform
// session does the work on every level.
package unnamed;

import android.content.Context;

public class SessionImplApi29 extends SessionImplApi28 {
    public SessionImplApi29(Context context) {
        super(context);
    }
}

// Stand-in for AndroidX media's API 28 session implementation (not served here); the platform
// session does the work on every level.
package unnamed;

import android.content.Context;

public class SessionImplApi28 extends SessionImplBase {
    public SessionImplApi28(Context context) {
        super(context);
    }
}

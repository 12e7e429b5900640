package unnamed;

import android.app.Activity;

/**
 * On Android 12 and above the system draws the splash screen, and the exit listener removes its
 * view when the system hands it over.
 */
public final class Api31SplashController extends SplashController {
    public Api31SplashController(Activity activity) {
        super(activity);
    }

    @Override
    public void setExitListener(SharedCallback listener) {
        activity.getSplashScreen().setOnExitAnimationListener(listener);
    }
}

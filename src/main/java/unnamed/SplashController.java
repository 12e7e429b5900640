package unnamed;

import android.app.Activity;

/**
 * Keeps the splash screen up until release. Below Android 12 the splash is the launch window, so
 * nothing is left to remove after release.
 */
public class SplashController {
    public final Activity activity;

    public SplashController(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        SplashState.enabled = true;
        SplashState.controller = this;
    }

    public void setExitListener(SharedCallback listener) {
    }

    public void release() {
        SplashState.enabled = false;
        if (SplashState.controller == this) {
            SplashState.controller = null;
        }
    }
}

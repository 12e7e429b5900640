package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/**
 * Kind 1 is the splash screen's exit listener: the splash view goes as soon as it is handed over.
 */
public final class SharedCallback implements SplashScreen.OnExitAnimationListener {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        if (kind == 1) {
            view.remove();
        }
    }
}

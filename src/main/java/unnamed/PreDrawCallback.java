package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 4 holds back drawing of the content while the splash screen is enabled, then removes itself.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public PreDrawCallback(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (SplashState.enabled) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}

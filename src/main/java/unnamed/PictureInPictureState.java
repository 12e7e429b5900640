package unnamed;

import android.app.PictureInPictureParams;
import android.graphics.Rect;
import android.os.Build;
import android.util.Rational;
import android.view.View;
import android.view.ViewTreeObserver;

import expo.modules.noutubeview.NouTubeView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Picture-in-picture state shared by the activity and the view. The page records the player's
 * bounds and may block the mode. While active, each view from the player up to the decor view is
 * laid out over the whole window, so only the player shows; restore puts the saved frames back.
 */
public final class PictureInPictureState {
    public static NouTubeView view;
    public static Rect bounds;
    public static boolean blocked;
    public static boolean active;
    public static View decorView;
    public static final List<Pair<View, Rect>> savedFrames = new ArrayList<>();

    public static final View.OnLayoutChangeListener layoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> applyLayout();

    public static final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        applyLayout();
        return true;
    };

    /** The page is kept visible whatever the window says. */
    public static void updateState(boolean inPictureInPicture) {
        if (view != null) {
            view.getWebView$nou_tube_view_fullRelease().keepPageVisible();
        }
    }

    public static PictureInPictureParams buildParams(Rect bounds, boolean autoEnter) {
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(bounds.width(), bounds.height()))
                .setSourceRectHint(bounds);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setAutoEnterEnabled(autoEnter);
        }
        return builder.build();
    }

    /** Lays each saved view out over the whole decor view. */
    public static void applyLayout() {
        View root = decorView;
        if (root == null) {
            return;
        }
        for (Pair<View, Rect> frame : savedFrames) {
            View target = frame.getFirst();
            if (target.getLeft() != 0 || target.getTop() != 0 || target.getWidth() != root.getWidth() || target.getHeight() != root.getHeight()) {
                target.layout(0, 0, root.getWidth(), root.getHeight());
            }
        }
    }

    public static void removeListeners() {
        View root = decorView;
        if (root != null) {
            root.removeOnLayoutChangeListener(layoutListener);
            root.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
    }

    /** Removes the listeners and lays each view out at its saved frame again. */
    public static void restore() {
        removeListeners();
        for (Pair<View, Rect> frame : savedFrames) {
            Rect rect = frame.getSecond();
            frame.getFirst().layout(rect.left, rect.top, rect.right, rect.bottom);
        }
        savedFrames.clear();
        if (decorView != null) {
            decorView.requestLayout();
        }
        decorView = null;
    }
}

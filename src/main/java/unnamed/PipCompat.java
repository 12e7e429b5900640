/*
 * Puts the activity into picture-in-picture mode with the given parameters and returns whether the
 * system accepted it.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;

/** Enters picture-in-picture with the given parameters. */
public final class PipCompat {
    public static boolean enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        return activity.enterPictureInPictureMode(params);
    }
}

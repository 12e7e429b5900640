package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

/**
 * The splash screen stays while enabled is true. The marker listener releases it once the React
 * content has appeared.
 */
public final class SplashState {
    public static volatile boolean enabled = true;
    public static SplashController controller;

    public static final ReactMarker.MarkerListener markerListener = new ReactMarker.MarkerListener() {
        @Override
        public void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
            if (name == ReactMarkerConstants.CONTENT_APPEARED) {
                ReactMarker.removeListener(this);
                SplashController current = controller;
                if (current != null) {
                    current.release();
                }
            }
        }
    };
}

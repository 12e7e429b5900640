/*
 * Runnable that dispatches on kind. Kind 13 handles sleep-timer expiry on a NouService: it pauses
 * playback through JavaScript and emits an "expired" playback event. Kind 14 applies pending state
 * to a NouTubeView. Other kinds do nothing, and payload must have the type its kind casts to.
 */
package unnamed;

import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                NouService service = (NouService) this.payload;
                // Timer references are cleared before pausing, so the service no longer holds an
                // expired timer.
                service.sleepTimer = null;
                service.sleepTimerHandler = null;
                // The null callback means the script's result is ignored.
                service.webView.evaluateJavascript("NouTube.pause()", null);
                PlaybackEvents.INSTANCE.emit(null, "expired");
                return;
            }
            case 14:
                NouTubeView.applyPendingState((NouTubeView) this.payload);
                return;
        }
    }
}

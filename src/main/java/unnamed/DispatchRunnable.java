package unnamed;

import android.webkit.WebView;

import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeView;

/**
 * Runs one of several tasks chosen by kind; payload must have the type that kind casts it to, or
 * run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int count = this.kind;
        Object value = this.payload;
        switch (count) {
            case 13: {
                NouService player = (NouService) value;
                // Timer references are cleared before pausing, so the player no longer holds an
                // expired timer.
                player.sleepTimer = null;
                player.sleepTimerHandler = null;
                WebView webView = player.webView;
                webView.evaluateJavascript("NouTube.pause()", null);
                PlaybackEvents.INSTANCE.emit(null, "expired");
                return;
            }
            case 14:
                NouTubeView.applyPendingState((NouTubeView) value);
                return;
        }
    }
}

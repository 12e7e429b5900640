package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/** Pauses the page when audio becomes noisy (headphones out) or a Bluetooth device drops. */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final WebView webView;

    public NoisyAudioReceiver(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        webView.evaluateJavascript("NouTube.pause()", null);
    }
}

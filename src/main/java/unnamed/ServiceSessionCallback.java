/*
 * Maps the media session's transport controls onto the page. Play, pause, skip, rewind and
 * fast-forward each pass an action name to the service's runAction. Seeking instead runs a script
 * in the service's web view.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import expo.modules.noutubeview.NouService;

/** The media session's callback: each transport control becomes the page's script call. */
public final class ServiceSessionCallback extends MediaSessionCompat.Callback {
    public final NouService service;

    public ServiceSessionCallback(NouService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.runAction("play");
    }

    @Override
    public void onPause() {
        service.runAction("pause");
    }

    @Override
    public void onSkipToPrevious() {
        service.runAction("prev");
    }

    @Override
    public void onSkipToNext() {
        service.runAction("next");
    }

    @Override
    public void onRewind() {
        service.runAction("rewind");
    }

    @Override
    public void onFastForward() {
        service.runAction("forward");
    }

    @Override
    public void onSeekTo(long pos) {
        // The session gives milliseconds and the page takes seconds, so 42500 becomes
        // NouTube.seekTo(42.5), which the session-controls test checks.
        service.webView.evaluateJavascript("NouTube.seekTo(" + pos / 1000.0 + ")", null);
    }
}

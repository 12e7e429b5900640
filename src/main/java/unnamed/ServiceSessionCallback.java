package unnamed;

import expo.modules.noutubeview.NouService;

/** The media session's callback: each transport control becomes the page's script call. */
public final class ServiceSessionCallback extends SessionCallback {
    public final NouService service;

    public ServiceSessionCallback(NouService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        service.runAction(NouService.ACTION_PLAY);
    }

    @Override
    public void onPause() {
        service.runAction(NouService.ACTION_PAUSE);
    }

    @Override
    public void onSkipToPrevious() {
        service.runAction(NouService.ACTION_PREV);
    }

    @Override
    public void onSkipToNext() {
        service.runAction(NouService.ACTION_NEXT);
    }

    @Override
    public void onRewind() {
        service.runAction(NouService.ACTION_REWIND);
    }

    @Override
    public void onFastForward() {
        service.runAction(NouService.ACTION_FORWARD);
    }

    @Override
    public void onSeekTo(long pos) {
        service.webView.evaluateJavascript("NouTube.seekTo(" + pos / 1000.0 + ")", null);
    }
}

/*
 * Connects a NouWebView's page lifecycle to the owning NouTubeView. It reports URL changes,
 * injects the token and scripts when each page starts, and retries failed main-frame GET loads
 * with back-off before reporting an error. It also answers blocked hosts with an empty body and
 * sends links outside the allowed hosts to other apps. onReceivedError sets hasLoadError,
 * onPageStarted clears it, and onPageFinished reads it, alongside the shared loadRetryCount and
 * loadRetryUrl.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import expo.modules.noutubeview.NouTubeView;
import expo.modules.noutubeview.NouWebView;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NouTubeWebViewClient extends WebViewClient {
  public final NouTubeView nouTubeView;
  public final NouWebView webView;

  public NouTubeWebViewClient(NouTubeView nouTubeView, NouWebView webView) {
    this.nouTubeView = nouTubeView;
    this.webView = webView;
  }

  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    // Fires onLoad only when the URL actually changes, so reloading the same page raises no event.
    if (!Objects.equals(nouTubeView.pageUrl, url)) {
      nouTubeView.pageUrl = url;
      nouTubeView.updateSwipeRefreshEnabled();
      nouTubeView.getOnLoad().invoke(Collections.singletonMap("url", nouTubeView.pageUrl));
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // The refresh spinner stops whether or not the load failed.
    nouTubeView.swipeRefreshLayout.setRefreshing(false);
    if (!nouTubeView.hasLoadError) {
      nouTubeView.clearLoadScript();
      nouTubeView.loadRetryCount = 0;
      nouTubeView.loadRetryUrl = null;
      // load-error-cleared goes out once, only after a load-error was shown and a later load then
      // succeeds.
      if (nouTubeView.loadErrorShown) {
        nouTubeView.loadErrorShown = false;
        nouTubeView.emit("load-error-cleared", MapsKt.emptyMap());
      }
    }
    nouTubeView.applyCutoutInsets();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // Drops any pending retry so it cannot fire over this new navigation.
    nouTubeView.retryHandler.removeCallbacksAndMessages(null);
    nouTubeView.hasLoadError = false;
    // The retry count survives only when the retried URL itself is starting again, so attempts add
    // up across retries of one URL.
    if (!url.equals(nouTubeView.loadRetryUrl)) {
      nouTubeView.loadRetryCount = 0;
      nouTubeView.loadRetryUrl = null;
    }
    // Keeps loadScript only for the URL it was set for.
    if (!url.equals(nouTubeView.loadScriptUrl)) {
      nouTubeView.clearLoadScript();
    }
    webView.evaluateJavascript(
      String.format(
        "window.NouTubeToken = '%s';window.NouTubeBackground = %b;%s%s",
        nouTubeView.bridgeToken,
        nouTubeView.isWindowInBackground,
        nouTubeView.loadScript,
        nouTubeView.scriptOnStart
      ),
      null
    );
    for (String userScript : nouTubeView.userScriptsOnStart) {
      webView.evaluateJavascript(userScript, null);
    }
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    // Errors in subresources or subframes are ignored.
    if (!request.isForMainFrame()) return;
    nouTubeView.hasLoadError = true;
    final var requestUrl = request.getUrl().toString();
    final var canReload = "GET".equalsIgnoreCase(request.getMethod());
    // With three delays, failures one to three each schedule a retry and raise the count to 3; the
    // fourth fails the length check and emits load-error.
    if (
      canReload &&
      NouTubeView.RETRYABLE_LOAD_ERRORS.contains(error.getErrorCode()) &&
      nouTubeView.loadRetryCount < NouTubeView.LOAD_RETRY_DELAYS_MS.length
    ) {
      final var delay = NouTubeView.LOAD_RETRY_DELAYS_MS[nouTubeView.loadRetryCount];
      ++nouTubeView.loadRetryCount;
      nouTubeView.loadRetryUrl = requestUrl;
      // Retries the failed load after the next back-off delay.
      nouTubeView.retryHandler.postDelayed(new ViewTask(nouTubeView, 22, requestUrl), delay);
      return;
    }
    // Resets retry state so a later navigation starts counting from zero.
    nouTubeView.loadRetryCount = 0;
    nouTubeView.loadRetryUrl = null;
    nouTubeView.loadErrorShown = true;
    final var description = error.getDescription();
    final var errorData = MapsKt.mapOf(new Pair[]{
      new Pair("url", requestUrl),
      new Pair("code", error.getErrorCode()),
      new Pair("description", description == null ? "" : description.toString()),
      new Pair("canReload", canReload)
    });
    nouTubeView.emit("load-error", errorData);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    final var host = request.getUrl().getHost();
    // Blocked hosts get an empty response instead of the real one.
    if (
      HostLists.blockedHosts.contains(host)
        || (AdBlockSettings.blockAds && HostLists.conditionallyBlockedHosts.contains(host))
    ) {
      return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[]{}));
    }
    // Null lets the WebView load the request normally.
    return null;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    final var uri = Uri.parse(url);
    if (Objects.equals(uri.getScheme(), "vnd.youtube.music")) {
      nouTubeView.emit("yt-music-desktop", MapsKt.emptyMap());
      return true;
    }
    // These hosts stay in the WebView; everything else is handed to another app.
    if (
      HostLists.allowedHosts.contains(uri.getHost())
        || (uri.getHost() != null && uri.getHost().startsWith("accounts.google."))
        || (uri.getHost() != null && uri.getHost().startsWith("gds.google."))
        || (uri.getHost() != null && uri.getHost().endsWith(".youtube.com"))
    ) {
      return false;
    }
    try {
      view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
      // True cancels the WebView load, so the link opens only in the other app.
      return true;
    } catch (ActivityNotFoundException e) {
      Toast.makeText(view.getContext(), "No app found to open this link", Toast.LENGTH_SHORT).show();
      // Still true, so the WebView does not try to load the link itself.
      return true;
    }
  }
}

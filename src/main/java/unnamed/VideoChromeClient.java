/*
 * Handles fullscreen video, page-leave prompts and media permission requests for a NouTubeView and
 * its NouWebView. onShowCustomView wraps the player's custom view in a full-size container on the
 * activity's decor view, queues a page script that reports the orientation case, and hides the
 * system bars. onHideCustomView undoes this: it removes that container, restores layout,
 * brightness, orientation and bars, and refocuses the web view. The two methods share state
 * through fields on the NouTubeView and the static FullscreenTracker.state.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import expo.modules.noutubeview.AppOrientationPolicyKt;
import expo.modules.noutubeview.NouTubeView;
import expo.modules.noutubeview.NouWebView;

import java.util.ArrayList;
import java.util.Arrays;

public final class VideoChromeClient extends WebChromeClient {
  public final NouTubeView view;
  public final NouWebView webView;

  public VideoChromeClient(NouTubeView view, NouWebView webView) {
    super();
    this.view = view;
    this.webView = webView;
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    // 1x1 opaque black pixel
    return Bitmap.createBitmap(new int[]{Color.BLACK}, 1, 1, Bitmap.Config.ARGB_8888);
  }

  /**
   * Teardown of the view runs before the activity check, so the custom view is detached and
   * keep-screen-on is cleared even with no activity. Only the window-level restores need the
   * activity.
   */
  @Override
  public final void onHideCustomView() {
    NouTubeView view = this.view;
    view.fullscreenOrientation.pending = null;
    AppOrientationPolicyKt.getNouOrientationPolicy().exitFullscreen(view);
    FullscreenState state = FullscreenTracker.state;
    // The tracker is cleared only when it points at this view, leaving another view's entry
    // untouched.
    if (state.currentView == view) {
      state.currentView = null;
      state.currentCustomView = null;
    }
    if (view.orientationListener != null) {
      view.orientationListener.disable();
    }
    View customView = view.customView;
    if (customView != null) {
      customView.setKeepScreenOn(false);
    }
    view.customView = null;
    // The container to remove is the custom view's parent, the FullscreenContainer that
    // onShowCustomView added to the decor view. Removing it from its own parent detaches the whole
    // wrapper.
    Object parent = customView != null ? customView.getParent() : null;
    ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
    Object grandParent = container != null ? container.getParent() : null;
    ViewGroup containerParent = grandParent instanceof ViewGroup ? (ViewGroup) grandParent : null;
    if (containerParent != null) {
      containerParent.removeView(container);
    }
    webView.restoreLayout();
    Activity activity = view.getCurrentActivity$nou_tube_view_fullRelease();
    if (activity == null) {
      return;
    }
    Window window = activity.getWindow();
    android.view.WindowManager.LayoutParams attributes = window.getAttributes();
    // BRIGHTNESS_OVERRIDE_NONE drops any brightness override, so the window follows the system
    // setting again.
    attributes.screenBrightness = android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
    window.setAttributes(attributes);
    activity.setRequestedOrientation(FullscreenState.defaultOrientation());
    View decorView = window.getDecorView();
    WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(decorView);
    int sdkInt = Build.VERSION.SDK_INT;

    // Picks the insets controller by API level: 35 and up, 30 and up, 26 and up, else the legacy
    // one. onShowCustomView uses the same chain.
    InsetsController controller = (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new InsetsControllerApi35(window, windowInsetsHelper) : sdkInt >= Build.VERSION_CODES.R ? new InsetsControllerApi30(window, windowInsetsHelper) : sdkInt >= Build.VERSION_CODES.O ? new InsetsControllerApi26(window, windowInsetsHelper) : new InsetsControllerLegacy(window, windowInsetsHelper));
    // Shows the same bar mask, 519, that onShowCustomView hides, and restores the default bar
    // behavior.
    controller.showBars(519);
    controller.setBarsBehavior(WindowInsetsController.BEHAVIOR_DEFAULT);
    // Clearing and then requesting focus hands input focus back to the web view once the
    // fullscreen container is gone.
    webView.clearFocus();
    webView.requestFocus();
  }

  /**
   * Confirms every beforeunload prompt and returns true, so the page leaves without a dialog being
   * shown.
   */
  @Override
  public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
    result.confirm();
    return true;
  }

  @Override
  public final void onPermissionRequest(PermissionRequest request) {
    Activity activity = this.view.getCurrentActivity$nou_tube_view_fullRelease();
    // Only the app's own hosts (allowedHosts) get what they ask for; any other origin is denied.
    if (activity == null || !HostLists.allowedHosts.contains(request.getOrigin().getHost())) {
      request.deny();
      return;
    }
    // Audio capture maps to RECORD_AUDIO and video capture to CAMERA. If either is present, those
    // permissions are requested with code 101. All requested resources are granted in both
    // branches right after that.
    String[] resources = request.getResources();
    ArrayList<String> permissions = new ArrayList<>();
    if (Arrays.asList(resources).contains("android.webkit.resource.AUDIO_CAPTURE")) {
      permissions.add("android.permission.RECORD_AUDIO");
    }
    if (Arrays.asList(resources).contains("android.webkit.resource.VIDEO_CAPTURE")) {
      permissions.add("android.permission.CAMERA");
    }
    if (permissions.isEmpty()) {
      request.grant(resources);
    } else {
      activity.requestPermissions(permissions.toArray(new String[0]), 101);
      request.grant(resources);
    }
  }

  @Override
  public final void onShowCustomView(View customView, CustomViewCallback callback) {
    NouTubeView view = this.view;
    // The custom view is stored and kept awake before the activity check, so without an activity
    // it is recorded but never added to the window.
    view.customView = customView;
    customView.setKeepScreenOn(true);
    Activity activity = view.getCurrentActivity$nou_tube_view_fullRelease();
    if (activity == null) {
      return;
    }

    Window window = activity.getWindow();
    // Wrapping the custom view in its own container lets onHideCustomView remove it by taking the
    // custom view's parent; the decor view is cast to FrameLayout to take it.
    ViewGroup container = new FullscreenContainer(activity, 0);
    container.addView(customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    ((FrameLayout) window.getDecorView()).addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

    // Script result: 0 for a portrait video, 1 for an explicit fullscreen request or YouTube Music, 2 otherwise
    view.getWebView$nou_tube_view_fullRelease().evaluateJavascript("(() => {const video = document.querySelector('#movie_player video') || document.querySelector('video');if (video && video.videoHeight > video.videoWidth) return 0;const intent = window.NouTubeFsIntent;window.NouTubeFsIntent = 0;if (location.host === 'music.youtube.com') return 1;const explicit = typeof intent === 'number' && Date.now() - intent < 2000;return explicit ? 1 : 2;})()", new JsEvaluationCallback(view, customView, activity));

    // Bars are hidden right after the script is queued; evaluateJavascript delivers its result
    // later, so JsEvaluationCallback runs after this method ends.
    View decorView = window.getDecorView();
    WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(decorView);
    int sdkInt = Build.VERSION.SDK_INT;
    InsetsController controller = (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new InsetsControllerApi35(window, windowInsetsHelper) : sdkInt >= Build.VERSION_CODES.R ? new InsetsControllerApi30(window, windowInsetsHelper) : sdkInt >= Build.VERSION_CODES.O ? new InsetsControllerApi26(window, windowInsetsHelper) : new InsetsControllerLegacy(window, windowInsetsHelper));
    controller.hideBars(519);
    // With transient-by-swipe behavior, a swipe shows the hidden bars only briefly while
    // fullscreen.
    controller.setBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
  }
}

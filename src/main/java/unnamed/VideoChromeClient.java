package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
  public final NouWebView focusView;

  public VideoChromeClient(NouTubeView view, NouWebView focusView) {
    super();
    this.view = view;
    this.focusView = focusView;
  }

  @Override
  public final Bitmap getDefaultVideoPoster() {
    // 1x1 opaque black pixel
    Bitmap bitmap = Bitmap.createBitmap(new int[]{-16777216}, 1, 1, Bitmap.Config.ARGB_8888);
    return bitmap;
  }

  @Override
  public final void onHideCustomView() {
    NouTubeView view = this.view;
    FullscreenOrientationState fullscreenOrientationState = view.fullscreenOrientation;
    fullscreenOrientationState.pending = null;
    AppOrientationPolicyKt.getNouOrientationPolicy().exitFullscreen(view);
    FullscreenState state = FullscreenTracker.state;
    if ((NouTubeView) state.currentView == view) {
      state.currentView = null;
      state.currentExtra = null;
    }
    if (view.orientationListener != null) {
      OrientationEventListener orientationEventListener = view.orientationListener;
      orientationEventListener.disable();
    }
    View view2 = view.customView;
    if (view2 != null) {
      view2.setKeepScreenOn(false);
    }
    view.customView = null;
    Object parent = view2 != null ? view2.getParent() : null;
    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
    Object parent2 = viewGroup != null ? viewGroup.getParent() : null;
    ViewGroup viewGroup2 = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
    if (viewGroup2 != null) {
      viewGroup2.removeView(viewGroup);
    }
    NouWebView focusableWebView = this.focusView;
    focusableWebView.restoreLayout();
    Activity currentActivity$nou_tube_view_fullRelease = view.getCurrentActivity$nou_tube_view_fullRelease();
    if (currentActivity$nou_tube_view_fullRelease == null) {
      return;
    }
    Window window = currentActivity$nou_tube_view_fullRelease.getWindow();
    android.view.WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.screenBrightness = -1.0f;
    window.setAttributes(attributes);
    currentActivity$nou_tube_view_fullRelease.setRequestedOrientation(FullscreenState.defaultOrientation());
    View decorView = window.getDecorView();
    WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(decorView);
    int sdkInt = Build.VERSION.SDK_INT;

    InsetsController controller = (sdkInt >= 35 ? new InsetsControllerApi35(window, windowInsetsHelper) : sdkInt >= 30 ? new InsetsControllerApi30(window, windowInsetsHelper) : sdkInt >= 26 ? new InsetsControllerApi26(window, windowInsetsHelper) : new InsetsControllerLegacy(window, windowInsetsHelper));
    controller.showBars(519);
    controller.setBarsBehavior(1);
    focusableWebView.clearFocus();
    focusableWebView.requestFocus();
  }

  @Override
  public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
    result.confirm();
    return true;
  }

  @Override
  public final void onPermissionRequest(PermissionRequest request) {
    Activity currentActivity$nou_tube_view_fullRelease = this.view.getCurrentActivity$nou_tube_view_fullRelease();
    // Only the app's own hosts (allowedHosts) get what they ask for; any other origin is denied.
    if (currentActivity$nou_tube_view_fullRelease == null || !Scripts.allowedHosts.contains(request.getOrigin().getHost())) {
      request.deny();
      return;
    }
    String[] resources = request.getResources();
    ArrayList arrayList = new ArrayList();
    if (Arrays.asList(resources).contains("android.webkit.resource.AUDIO_CAPTURE")) {
      arrayList.add("android.permission.RECORD_AUDIO");
    }
    if (Arrays.asList(resources).contains("android.webkit.resource.VIDEO_CAPTURE")) {
      arrayList.add("android.permission.CAMERA");
    }
    if (arrayList.isEmpty()) {
      request.grant(resources);
    } else {
      currentActivity$nou_tube_view_fullRelease.requestPermissions((String[]) arrayList.toArray(new String[0]), 101);
      request.grant(resources);
    }
  }

  @Override
  public final void onShowCustomView(View view, CustomViewCallback callback) {
    NouTubeView view2 = this.view;
    view2.customView = view;
    view.setKeepScreenOn(true);
    Activity currentActivity$nou_tube_view_fullRelease = view2.getCurrentActivity$nou_tube_view_fullRelease();
    if (currentActivity$nou_tube_view_fullRelease == null) {
      return;
    }

    Window window = currentActivity$nou_tube_view_fullRelease.getWindow();
    ViewGroup decorView = new FullscreenContainer(currentActivity$nou_tube_view_fullRelease, 0);
    decorView.addView(view, new FrameLayout.LayoutParams(-1, -1));
    View decorView2 = window.getDecorView();
    ((FrameLayout) decorView2).addView(decorView, new FrameLayout.LayoutParams(-1, -1));

    WebView webView = view2.getWebView$nou_tube_view_fullRelease();
    // Script result: 0 for a portrait video, 1 for an explicit fullscreen request or YouTube Music, 2 otherwise
    webView.evaluateJavascript("(() => {const video = document.querySelector('#movie_player video') || document.querySelector('video');if (video && video.videoHeight > video.videoWidth) return 0;const intent = window.NouTubeFsIntent;window.NouTubeFsIntent = 0;if (location.host === 'music.youtube.com') return 1;const explicit = typeof intent === 'number' && Date.now() - intent < 2000;return explicit ? 1 : 2;})()", new JsEvaluationCallback(view2, view, currentActivity$nou_tube_view_fullRelease));

    View decorView3 = window.getDecorView();
    WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(decorView3);
    int sdkInt = Build.VERSION.SDK_INT;
    InsetsController controller = (sdkInt >= 35 ? new InsetsControllerApi35(window, windowInsetsHelper) : sdkInt >= 30 ? new InsetsControllerApi30(window, windowInsetsHelper) : sdkInt >= 26 ? new InsetsControllerApi26(window, windowInsetsHelper) : new InsetsControllerLegacy(window, windowInsetsHelper));
    controller.hideBars(519);
    controller.setBarsBehavior(2);
  }
}

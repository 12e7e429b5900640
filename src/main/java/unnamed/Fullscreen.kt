package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.webkit.ValueCallback
import android.widget.FrameLayout
import expo.modules.noutubeview.NouTubeView
import expo.modules.noutubeview.nouOrientationPolicy

/** The orientation a view's fullscreen asked for, while it lasts. */
class FullscreenOrientationState {
  @JvmField var pending: Int? = null
}

/** Which view is fullscreen, and with which custom view. */
class FullscreenState {
  @JvmField var currentView: NouTubeView? = null
  @JvmField var currentCustomView: View? = null

  companion object {
    /** The orientation outside fullscreen: the user's, or landscape when it is forced. */
    @JvmStatic fun defaultOrientation() = nouOrientationPolicy.orientationFor()
  }
}

object FullscreenTracker {
  @JvmField val state = FullscreenState()
}

/** The black frame the fullscreen video is shown in, over the window. */
class FullscreenContainer(context: Context, kind: Int) : FrameLayout(context) {
  init { setBackgroundColor(Color.BLACK) }
}

/** Takes the fullscreen script's answer (0 portrait video, 1 explicit or YouTube Music, 2 otherwise) and sets the orientation. */
class JsEvaluationCallback(private val view: NouTubeView, private val customView: View, private val activity: Activity) : ValueCallback<String> {
  override fun onReceiveValue(value: String?) {
    // Fullscreen already ended (or another started) before the page answered.
    if (view.customView !== customView) return
    val orientation = when (value) {
      "0" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
      "1" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
      else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
    FullscreenTracker.state.currentView = view
    FullscreenTracker.state.currentCustomView = customView
    view.fullscreenOrientation.pending = orientation
    // A change of the forced-landscape setting while fullscreen re-applies this view's orientation.
    nouOrientationPolicy.fullscreen(view) {
      activity.requestedOrientation = nouOrientationPolicy.orientationFor(view.fullscreenOrientation.pending ?: FullscreenState.defaultOrientation())
    }
    activity.requestedOrientation = nouOrientationPolicy.orientationFor(orientation)
  }
}

/*
 * Android entry activity built on ReactActivity. It installs a splash screen, changes back
 * handling on older releases, enters picture-in-picture when the user leaves, and keeps the shared
 * display metrics current. Picture-in-picture data lives in PictureInPictureState: onUserLeaveHint
 * asks for the mode only when bounds are set and entry is not blocked.
 * onPictureInPictureModeChanged records the player's view frames, attaches layout listeners and
 * then tells the web page the new mode. updateDisplayMetrics runs on resume, on focus gain and on
 * configuration change.
 */
package jp.nordario.noutube

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.facebook.react.ReactActivity
import com.facebook.react.bridge.ReactMarker
import unnamed.Api31SplashController
import unnamed.ContextFlagStore
import unnamed.ContextFlags
import unnamed.PictureInPictureState
import unnamed.PipCompat
import unnamed.PreDrawCallback
import unnamed.ScheduledTask
import unnamed.ScreenMetrics
import unnamed.SharedCallback
import unnamed.SplashController
import unnamed.SplashState
import unnamed.ValueListener

class MainActivity : ReactActivity() {

  override fun invokeDefaultOnBackPressed() {
    // On Android 11 and below, move the task to back instead of the default back handling.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // With false as the argument, the task moves only when this activity is its root; otherwise
      // the call returns false and the default back handling runs.
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
    } else {
      super.invokeDefaultOnBackPressed()
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    updateDisplayMetrics()
    // The layout pass is requested after the metrics are refreshed, so the pass that follows can
    // see the updated values.
    window?.decorView?.requestLayout()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val splashController: SplashController =
        if (Build.VERSION.SDK_INT >= 31) Api31SplashController(this) else SplashController(this)
    splashController.install()
    ReactMarker.addListener(SplashState.markerListener)

    val content: View = findViewById(android.R.id.content)
    content.viewTreeObserver.addOnPreDrawListener(PreDrawCallback(4, content))
    splashController.setExitListener(SharedCallback(1))

    // Passing null means the base class restores nothing from an earlier instance; the splash
    // controller and listeners are set up before this call.
    super.onCreate(null)
  }

  override fun onNewIntent(intent: Intent) {
    // setIntent runs first so getIntent returns the newest intent during and after the base
    // handling.
    setIntent(intent)
    super.onNewIntent(intent)
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // Entry needs API 26 or newer, the system feature, not already being in the mode, and known
    // bounds.
    if (
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            !isInPictureInPictureMode &&
            PictureInPictureState.bounds != null
    ) {
      PictureInPictureState.updateState(true)
      if (!PictureInPictureState.blocked) {
        val bounds = PictureInPictureState.bounds
        if (bounds != null) {
          // The optional chaining makes this call do nothing when the page lacks the object or the
          // method.
          PictureInPictureState.view?.webView?.evaluateJavascript(
              "window.NouTube?.preparePictureInPicture?.()",
              null,
          )
          try {
            PipCompat.enterPictureInPicture(this, PictureInPictureState.buildParams(bounds, false))
          } catch (error: Exception) {
            Log.w("NouTubePiP", "Unable to enter picture-in-picture", error)
            // If entry throws, the state set just above is reset to false.
            PictureInPictureState.updateState(false)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    updateDisplayMetrics()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (hasFocus) {
      updateDisplayMetrics()
    }
  }

  override fun onPictureInPictureModeChanged(
      isInPictureInPictureMode: Boolean,
      newConfig: Configuration,
  ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    // A repeated call with an unchanged mode returns early, so listeners are not attached twice.
    if (PictureInPictureState.active == isInPictureInPictureMode) {
      return
    }
    PictureInPictureState.active = isInPictureInPictureMode
    PictureInPictureState.updateState(isInPictureInPictureMode)

    if (isInPictureInPictureMode) {
      val targets = PictureInPictureState.savedFrames
      var view: View? = PictureInPictureState.view
      val root = window?.decorView
      if (view != null && root != null) {
        PictureInPictureState.decorView = root
        PictureInPictureState.removeListeners()
        // The list is cleared so frames from an earlier entry are not mixed with the new ones.
        targets.clear()
        // Record the frame of each view from the player up to the decor view.
        while (view != root) {
          // The loop stops early if the parent chain ends, or reaches a parent that is not a View,
          // before it gets to root.
          val currentView = view ?: break
          targets.add(
              currentView to Rect(currentView.left, currentView.top, currentView.right, currentView.bottom)
          )
          view = currentView.parent as? View
        }
        root.addOnLayoutChangeListener(PictureInPictureState.layoutListener)
        root.viewTreeObserver.addOnPreDrawListener(PictureInPictureState.preDrawListener)
        PictureInPictureState.applyLayout()
        root.requestLayout()
        root.post(ScheduledTask(11))
      }
    } else {
      PictureInPictureState.restore()
    }

    // Runs on both entering and leaving; ?.catch logs a rejected promise to the console instead of
    // leaving it unhandled.
    PictureInPictureState.view?.webView?.evaluateJavascript(
        "window.NouTube?.setPictureInPicture?.($isInPictureInPictureMode)?.catch?.(console.error)",
        null,
    )
  }

  fun updateDisplayMetrics() {
    val metrics = resources.displayMetrics
    // Results are written into a copy, so the resources' own metrics object is not changed by
    // getRealMetrics.
    val displayMetrics = DisplayMetrics()
    displayMetrics.setTo(metrics)
    try {
      (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
          .defaultDisplay
          .getRealMetrics(displayMetrics)
    } catch (e: Exception) {
      // Keep the copied resource metrics if the real metrics are unavailable.
    }
    // Keep the density values from the resources.
    displayMetrics.density = metrics.density
    displayMetrics.densityDpi = metrics.densityDpi
    displayMetrics.scaledDensity = metrics.scaledDensity
    displayMetrics.xdpi = metrics.xdpi
    displayMetrics.ydpi = metrics.ydpi
    ScreenMetrics.metrics = displayMetrics

    // Notify the listener only when the value changes.
    val flag = ContextFlagStore.flag
    // The stored value is read as Boolean?, so on the first run a null value always counts as a
    // change and the listener fires.
    val enabled = ContextFlags.isEnabled(this)
    if (enabled != flag.value as Boolean?) {
      flag.value = enabled
      (flag.listener as ValueListener?)?.invoke(enabled)
    }
  }
}

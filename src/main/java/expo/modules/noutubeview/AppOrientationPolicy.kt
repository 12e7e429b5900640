/*
 * Keeps one shared forced-landscape flag and maps requested screen orientations to the one to
 * apply. initialize seeds the flag once, and update changes it. On a change, update runs a
 * registered fullscreen restore callback, or applies the new orientation if none is registered.
 */
package expo.modules.noutubeview

import android.content.pm.ActivityInfo

val nouOrientationPolicy = AppOrientationPolicy()

class AppOrientationPolicy {
  var forceLandscape = false
    private set

  private var initialized = false
  private var fullscreenOwner: Any? = null
  private var restoreFullscreen: (() -> Unit)? = null

  // Only the first call reads the flag, and update also sets initialized, so a later initialize
  // cannot overwrite a runtime change.
  fun initialize(readForceLandscape: () -> Boolean) {
    if (initialized) {
      return
    }
    forceLandscape = readForceLandscape()
    initialized = true
  }

  fun orientationFor(orientation: Int = ActivityInfo.SCREEN_ORIENTATION_USER): Int =
    if (forceLandscape) {
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    } else {
      orientation
    }

  fun update(forceLandscape: Boolean, applyOrientation: (Int) -> Unit) {
    initialized = true
    if (this.forceLandscape == forceLandscape) {
      return
    }

    this.forceLandscape = forceLandscape
    // While a fullscreen owner is registered, its restore callback handles the change and
    // applyOrientation is skipped.
    restoreFullscreen?.let { restore ->
      restore()
      return
    }
    applyOrientation(orientationFor())
  }

  fun fullscreen(owner: Any, restore: () -> Unit) {
    fullscreenOwner = owner
    restoreFullscreen = restore
  }

  fun exitFullscreen(owner: Any) {
    // The identity check stops a stale owner from clearing a newer owner's registration.
    if (fullscreenOwner !== owner) {
      return
    }
    fullscreenOwner = null
    restoreFullscreen = null
  }

  fun reapplyForced(applyOrientation: (Int) -> Unit) {
    if (forceLandscape) {
      applyOrientation(orientationFor())
    }
  }
}

/*
 * Shows and hides system bars and sets their behaviour from compat bitmasks. InsetsControllerApi30
 * turns the bits into WindowInsets.Type values for the window's platform insets controller.
 * InsetsControllerLegacy turns them into systemUiVisibility flags on the helper's view. The Api35
 * and Api26 subclasses inherit their parent's behaviour unchanged.
 */
package unnamed

import android.view.View
import android.view.Window
import android.view.WindowInsets

/** The decor view whose system bars an insets controller shows and hides. */
class WindowInsetsHelper(@JvmField val view: View)

/** Shows and hides system bars; types use the compat bits (1 status, 2 navigation, 4 caption, 512 overlays). */
abstract class InsetsController {
  abstract fun hideBars(types: Int)
  abstract fun showBars(types: Int)
  abstract fun setBarsBehavior(behavior: Int)
}

/** Through the platform WindowInsetsController. */
open class InsetsControllerApi30(private val window: Window, private val helper: WindowInsetsHelper) : InsetsController() {
  /**
   * For example, types 3 gives statusBars() or navigationBars(). Bit 512 is added only on API 34
   * and above, so on API 30 to 33 it has no effect.
   */
  private fun platformTypes(types: Int): Int {
    var result = 0
    if (types and 1 != 0) result = result or WindowInsets.Type.statusBars()
    if (types and 2 != 0) result = result or WindowInsets.Type.navigationBars()
    if (types and 4 != 0) result = result or WindowInsets.Type.captionBar()
    if (types and 512 != 0 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) result = result or WindowInsets.Type.systemOverlays()
    return result
  }

  /**
   * The !! throws if the window has no insets controller, for example before its decor view
   * exists.
   */
  override fun hideBars(types: Int) = window.insetsController!!.hide(platformTypes(types))
  override fun showBars(types: Int) = window.insetsController!!.show(platformTypes(types))
  /**
   * The behaviour value is passed to the platform unchanged.
   */
  override fun setBarsBehavior(behavior: Int) { window.insetsController!!.systemBarsBehavior = behavior }
}

class InsetsControllerApi35(window: Window, helper: WindowInsetsHelper) : InsetsControllerApi30(window, helper)

/** Through the decor view's system UI flags, before API 30. */
@Suppress("DEPRECATION")
open class InsetsControllerLegacy(private val window: Window, private val helper: WindowInsetsHelper) : InsetsController() {
  /**
   * Only bits 1 and 2 map to flags; bits 4 and 512 are ignored here. For example, 3 gives
   * FULLSCREEN or HIDE_NAVIGATION.
   */
  private fun flags(types: Int) =
    (if (types and 1 != 0) View.SYSTEM_UI_FLAG_FULLSCREEN else 0) or (if (types and 2 != 0) View.SYSTEM_UI_FLAG_HIDE_NAVIGATION else 0)

  override fun hideBars(types: Int) { helper.view.systemUiVisibility = helper.view.systemUiVisibility or flags(types) }
  /**
   * Only the mapped flags are cleared, and other system UI flags are kept.
   */
  override fun showBars(types: Int) { helper.view.systemUiVisibility = helper.view.systemUiVisibility and flags(types).inv() }
  override fun setBarsBehavior(behavior: Int) {
    val sticky = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    // Only behaviour 2 (the transient-by-swipe mode) turns sticky immersive on, and any other
    // value turns it off.
    helper.view.systemUiVisibility = if (behavior == 2) helper.view.systemUiVisibility or sticky else helper.view.systemUiVisibility and sticky.inv()
  }
}

class InsetsControllerApi26(window: Window, helper: WindowInsetsHelper) : InsetsControllerLegacy(window, helper)

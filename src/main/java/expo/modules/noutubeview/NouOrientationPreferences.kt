/*
 * Stores the forced-landscape flag in private shared preferences and loads it into
 * nouOrientationPolicy.
 */
package expo.modules.noutubeview

import android.content.Context

object NouOrientationPreferences {
  private const val NAME = "nou_tube_orientation"
  private const val FORCE_LANDSCAPE = "forceLandscape"

  fun restore(context: Context) {
    // initialize runs this reader only before the policy is initialized, and a missing value reads
    // as false.
    nouOrientationPolicy.initialize {
      context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        .getBoolean(FORCE_LANDSCAPE, false)
    }
  }

  /**
   * Only the stored value changes here, not nouOrientationPolicy.
   */
  fun save(context: Context, forceLandscape: Boolean) {
    context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
      .edit()
      .putBoolean(FORCE_LANDSCAPE, forceLandscape)
      .apply()
  }
}

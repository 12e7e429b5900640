/*
 * Reports the window's width and height in density-independent pixels, together with the density.
 * On Android 11 and later it prefers the current window bounds.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

/** The window's size in density-independent pixels and its density. */
object WindowHelper {
  @JvmStatic
  fun fromContext(context: Context): Map<String, Any> {
    val metrics = context.resources.displayMetrics
    // Only an Activity has window metrics, so other contexts and older releases fall back to the
    // display metrics' pixel size.
    val bounds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) (context as? Activity)?.windowManager?.currentWindowMetrics?.bounds else null
    val width = bounds?.width() ?: metrics.widthPixels
    val height = bounds?.height() ?: metrics.heightPixels
    return mapOf("width" to width / metrics.density, "height" to height / metrics.density, "density" to metrics.density)
  }
}

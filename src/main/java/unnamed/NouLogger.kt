package unnamed

import android.util.Log

/** The app's log sink: lines go to Android's log under the NouTube tag. */
class NouLogger : (String) -> Unit {
  override fun invoke(message: String) {
    Log.i("NouTube", message)
  }

  companion object {
    /** Logs through the registered logger, if any. */
    @JvmStatic
    fun log(message: String) {
      (NouRegistry.logger as NouLogger?)?.invoke(message)
    }
  }
}

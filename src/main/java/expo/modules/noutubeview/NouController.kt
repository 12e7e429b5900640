package expo.modules.noutubeview

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.json.JSONObject
import unnamed.DispatchRunnable
import unnamed.NouRegistry
import unnamed.PresenceManager

val nouController = NouController()

/** The sleep timer, the texts the JS side hands over (read by t) and what the page plays. */
class NouController {
  @Suppress("UNCHECKED_CAST")
  @JvmField val strings = NouRegistry.texts as LinkedHashMap<String, String>
  private var endsAt = 0L

  // What plays, as the page last reported it through the view's bridge.
  @JvmField var title = ""
  @JvmField var artist = ""
  @JvmField var artwork = ""
  @JvmField var durationMs = 0L
  @JvmField var positionMs = 0L
  @JvmField var playing = false

  /** Takes the page's playback state (times in seconds, as the page's media element counts) and shows it. */
  fun updatePlayback(json: String) {
    val state = JSONObject(json)
    title = state.optString("title")
    artist = state.optString("artist")
    artwork = state.optString("artwork")
    durationMs = (state.optDouble("duration", 0.0) * 1000).toLong()
    positionMs = (state.optDouble("position", 0.0) * 1000).toLong()
    playing = state.optBoolean("playing")
    (NouRegistry.service as NouService?)?.refreshNotification()
    PresenceManager.onPlayback(this, state.optBoolean("music"))
  }

  /** On expiry DispatchRunnable 13 pauses the page through the service; with no service there is nothing to pause. */
  fun setSleepTimer(ms: Long) {
    clearSleepTimer()
    val service = NouRegistry.service as NouService? ?: return
    val handler = Handler(Looper.getMainLooper())
    val timer = DispatchRunnable(13, service)
    service.sleepTimerHandler = handler
    service.sleepTimer = timer
    endsAt = SystemClock.uptimeMillis() + ms
    handler.postDelayed(timer, ms)
  }

  fun clearSleepTimer() {
    val service = NouRegistry.service as NouService? ?: return
    service.sleepTimer?.let { service.sleepTimerHandler?.removeCallbacks(it) }
    service.sleepTimer = null
    service.sleepTimerHandler = null
  }

  fun getSleepTimerRemainingMs(): Long =
    if ((NouRegistry.service as NouService?)?.sleepTimer == null) 0L else maxOf(0L, endsAt - SystemClock.uptimeMillis())

  /** What plays, as the JS side reads it back (CallbackDispatcher 4). */
  fun playbackState(): Map<String, Any> = mapOf(
    "title" to title, "artist" to artist, "artwork" to artwork,
    "duration" to durationMs, "position" to positionMs, "playing" to playing,
  )

  fun t(key: String): String = strings[key] ?: key
}

package unnamed

import android.os.SystemClock
import expo.modules.noutubeview.NouController
import expo.modules.noutubeview.NouDiscord
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import java.io.IOException

/**
 * The rich presence: what plays (set from the page's playback state), the gateway it goes to
 * while presence is on and an account is logged in, and the last activity sent. ScheduledTask 5
 * builds and sends the activity; everything runs on [handler].
 */
object PresenceManager {
  @JvmField val handler = NouDiscord.handler
  @JvmField val updateTask = ScheduledTask(5)
  @JvmField var updatePending = false
  @JvmField var forceUpdate = false
  @JvmField var enabled = false
  @JvmField var gateway: GatewaySession? = null
  @JvmField var currentTrack: NowPlaying? = null
  @JvmField var isPlaying = false
  @JvmField var positionMs = 0L
  @JvmField var playbackSpeed = 1.0
  @JvmField val assetCache = HashMap<String, String>()
  @JvmField var lastActivity: PresenceActivity? = null
  @JvmField var lastUpdateTime = 0L

  private val client by lazy {
    OkHttpClient.Builder().addInterceptor { chain ->
      chain.proceed(chain.request().newBuilder().url(NouDiscord.serverUrl(chain.request().url)).build())
    }.build()
  }

  @JvmStatic fun httpClient() = client

  @JvmStatic fun authorizationHeader() = NouDiscord.loadToken()

  // The page's playback state (music: the page is YouTube Music); a pause goes through ScheduledTask 7.
  @JvmStatic
  fun onPlayback(state: NouController, music: Boolean) {
    currentTrack = state.title.takeIf { it.isNotEmpty() }?.let { NowPlaying(it, state.artist, state.artwork, state.durationMs, music) }
    positionMs = state.positionMs
    if (state.playing) isPlaying = true
    handler.post(ScheduledTask(if (state.playing) 9 else 7))
  }

  // Connects the gateway while presence is on and an account is logged in, closes it otherwise.
  @JvmStatic
  fun sync() {
    val wanted = enabled && NouDiscord.isLoggedIn()
    val current = gateway
    if (wanted && current == null) {
      gateway = GatewaySession(NouDiscord.loadToken()).also { it.connect(false) }
    } else if (!wanted && current != null) {
      current.close()
      gateway = null
      lastActivity = null
      GatewayManager.connected = false
    }
    requestUpdate()
  }

  // Updates go out at least 4 s apart: the gateway takes 5 presence updates per 20 s.
  @JvmStatic
  fun requestUpdate() {
    handler.removeCallbacks(updateTask)
    updatePending = true
    handler.postDelayed(updateTask, maxOf(0L, lastUpdateTime + 4000L - SystemClock.uptimeMillis()))
  }
}

/** What plays, from the page; a duration of zero or less is live. */
data class NowPlaying(
  @JvmField val title: String?,
  @JvmField val artist: String?,
  @JvmField val artworkUrl: String,
  @JvmField val duration: Long,
  @JvmField val music: Boolean,
)

data class PresenceActivity(
  @JvmField val type: Int,
  @JvmField val start: Long,
  @JvmField val end: Long,
  @JvmField val name: String,
  @JvmField val details: String?,
  @JvmField val state: String?,
  @JvmField val largeImage: String?,
)

object PresenceText {
  // The service takes 2 to 128 characters: blank text is left out and long text cut.
  @JvmStatic
  fun sanitize(text: String?): String? = text?.trim()?.takeIf { it.length >= 2 }?.take(128)
}

/** Settings index 6: playback rate and presence on/off. */
class PresenceSettingsTask(private val playbackRate: Double, private val presence: Boolean) : Runnable {
  override fun run() {
    PresenceManager.playbackSpeed = playbackRate
    PresenceManager.enabled = presence
    PresenceManager.sync()
  }
}

/**
 * The external-assets answer for one artwork URL: its asset path replaces the pending marker and
 * the presence is sent again; a failed upload drops the marker so a later pass tries again.
 */
class ArtworkAssetCallback(private val url: String) : Callback {
  override fun onFailure(call: Call, e: IOException) = done(null)

  override fun onResponse(call: Call, response: Response) =
    done(response.use { runCatching { JSONArray(it.body!!.string()).getJSONObject(0).getString("external_asset_path") }.getOrNull() })

  private fun done(path: String?) {
    PresenceManager.handler.post {
      if (path == null) {
        PresenceManager.assetCache.remove(url)
      } else {
        PresenceManager.assetCache[url] = "mp:$path"
        PresenceManager.requestUpdate()
      }
    }
  }
}

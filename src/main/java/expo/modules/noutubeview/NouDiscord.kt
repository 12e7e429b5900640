package expo.modules.noutubeview

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ScheduledTask

/**
 * The chat account: its token, the login promises waiting for DiscordLoginActivity, and the
 * presence that runs while it is logged in.
 */
object NouDiscord {
  @JvmField val handler = Handler(Looper.getMainLooper())

  // The waiting login promises, chained through LoggedInResolver.
  @JvmField var pendingLogin: (() -> Unit)? = null
  private var prefs: SharedPreferences? = null
  private var token = ""

  @JvmStatic
  fun init(context: Context) {
    prefs = context.applicationContext.getSharedPreferences("nou_discord", Context.MODE_PRIVATE)
    token = prefs!!.getString("token", "")!!
    handler.post(ScheduledTask(6))
  }

  @JvmStatic fun loadToken() = token

  // The presence connects or disconnects with the account.
  @JvmStatic
  fun storeToken(value: String) {
    token = value
    prefs?.edit()?.putString("token", value)?.apply()
    handler.post(ScheduledTask(6))
  }

  @JvmStatic fun isLoggedIn() = token.isNotEmpty()

  @JvmStatic
  fun logout() {
    storeToken("")
    handler.post(ScheduledTask(8))
  }

  // Every waiting login promise gets the status once.
  @JvmStatic
  fun resolvePending() {
    val pending = pendingLogin
    pendingLogin = null
    pending?.invoke()
  }

  // The system property noutube.chat.server (http://127.0.0.1:PORT) points the service's fixed
  // hosts at a replacement server.
  @JvmStatic
  fun serverUrl(url: HttpUrl): HttpUrl {
    val server = System.getProperty("noutube.chat.server")?.toHttpUrl() ?: return url
    return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
  }
}

package runner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import expo.modules.noutubeview.DiscordLoginActivity
import expo.modules.noutubeview.NouDiscord
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import servers.ChatServer
import unnamed.PresenceManager
import java.time.Duration

/**
 * The runner's lines for the chat account and the presence. The chat service's replacement
 * (servers.ChatServer) starts with the runner, and noutube.chat.server points the app at it; it
 * prints each gateway message it gets ("chat-server: ...").
 *   login-page (the system shows the DiscordLoginActivity that login started: the user logs in on the
 *     replacement page, whose script keeps the token, and the activity's token script reads it)
 *   gateway-run <ms> (lets <ms> pass in app time, with real time for the network, then prints the session)
 *   gateway-reconnect | gateway-invalid-session <true|false> (the replacement gateway asks for it)
 */
class ChatCalls(private val activity: Activity, private val out: (String) -> Unit) {
  init {
    ChatServer.start()
    out("chat service replacement on ${System.getProperty("noutube.chat.server")}")
  }

  fun run(cmd: String, rest: String): Boolean {
    when (cmd) {
      "login-page" -> loginPage()
      "gateway-run" -> {
        repeat((rest.toLong() / 100).toInt()) {
          Thread.sleep(40)
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val session = PresenceManager.gateway
        out(if (session == null) "gateway: none" else "gateway: ready=${session.ready} session=${session.sessionId} seq=${session.sequence} status=${session.status}")
      }
      "gateway-reconnect" -> ChatServer.reconnect()
      "gateway-invalid-session" -> ChatServer.invalidSession(rest.toBoolean())
      else -> return false
    }
    return true
  }

  private fun loginPage() {
    if (NouDiscord.pendingLogin == null) return out("no login is waiting")
    val login = Robolectric.buildActivity(DiscordLoginActivity::class.java, Intent(activity, DiscordLoginActivity::class.java)).setup()
    val webView = login.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
    val web = shadowOf(webView)
    out("engine (driven by the runner): the started DiscordLoginActivity loads ${web.lastLoadedUrl}")
    web.webViewClient.onPageFinished(webView, web.lastLoadedUrl)
    out("engine (driven by the runner): token script answers null (not logged in yet)")
    web.lastEvaluatedJavascriptCallback.onReceiveValue("null")
    // what the user and the page's script do: log in, keep the token the login call gives
    val loginCall = Request.Builder().url(web.lastLoadedUrl.toHttpUrl().resolve("/api/v9/auth/login")!!)
      .post("""{"login":"user@example.com","password":"secret"}""".toRequestBody()).build()
    val token = OkHttpClient().newCall(loginCall).execute().use { JSONObject(it.body!!.string()).getString("token") }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    out("engine (driven by the runner): user logs in; the page keeps the token; token script answers it")
    web.lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(token))
    out("login activity finishing: ${login.get().isFinishing}")
    login.pause().stop().destroy()
  }
}

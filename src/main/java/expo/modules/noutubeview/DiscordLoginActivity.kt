package expo.modules.noutubeview

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONTokener

/**
 * Shows the service's login page, takes the token once the page keeps it, stores it and
 * finishes; the waiting login promises resolve when it goes.
 */
class DiscordLoginActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    NouDiscord.init(this)
    val webView = WebView(this)
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String?) = readToken(view)
    }
    setContentView(webView)
    webView.loadUrl(NouDiscord.serverUrl("https://discord.com/login".toHttpUrl()).toString())
  }

  // The page keeps the token JSON-quoted in localStorage; it is asked again each second until
  // the user has logged in.
  private fun readToken(view: WebView) {
    view.evaluateJavascript(TOKEN_SCRIPT) { value ->
      val token = JSONTokener(value ?: "null").nextValue() as? String
      if (!token.isNullOrEmpty()) {
        NouDiscord.storeToken(token)
        finish()
      } else if (!isFinishing) {
        view.postDelayed({ readToken(view) }, 1000)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    NouDiscord.resolvePending()
  }

  companion object {
    const val TOKEN_SCRIPT = "(() => { try { const s = window.localStorage || " +
      "document.body.appendChild(document.createElement('iframe')).contentWindow.localStorage; " +
      "const t = s.getItem('token'); return t && JSON.parse(t); } catch (e) { return null; } })()"
  }
}

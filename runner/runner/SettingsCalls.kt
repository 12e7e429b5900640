package runner

import androidx.webkit.ProxyController
import expo.modules.noutubeview.ProxyStore
import org.robolectric.shadows.ShadowLog
import servers.UpstreamProxy

/**
 * The runner's lines for the settings:
 *   upstream-proxies USER PASS HTTP_PORT SOCKS_PORT PAGE_PORT (starts the upstream proxy replacements
 *     on 127.0.0.1, see servers.UpstreamProxy, and a small page to fetch through them)
 *   proxy-state (prints the WebView proxy override, the proxy URL the app uses, and the relay)
 * After every line the app's log lines (tag NouTube) that the line caused are printed.
 */
class SettingsCalls(private val out: (String) -> Unit) {
  private var logged = 0

  fun run(cmd: String, rest: String): Boolean {
    when (cmd) {
      "upstream-proxies" -> out(UpstreamProxy.startAll(rest.split(Regex("\\s+"))))
      "proxy-state" -> {
        val relay = ProxyStore.lastConnection?.let { "#${System.identityHashCode(it).toString(16)} on 127.0.0.1:${it.port}${if (it.isClosed) " (closed)" else ""}" }
        out("webview proxy override ${ProxyController.getInstance().current?.proxyRules ?: "none"}; app proxy ${ProxyStore.currentProxyUrl()}; relay ${relay ?: "none"}")
      }
      else -> return false
    }
    return true
  }

  fun afterLine() {
    val logs = ShadowLog.getLogsForTag("NouTube")
    if (logs.size < logged) logged = 0
    logs.drop(logged).forEach { out("log ${it.msg}") }
    logged = logs.size
  }
}

package runner

import androidx.webkit.ProxyController
import expo.modules.noutubeview.ProxyStore
import org.robolectric.shadows.ShadowLog

/**
 * The runner's lines for the settings:
 *   proxy-state (prints the WebView proxy override, the proxy URL the app uses, and the relay)
 * After every line the app's log lines (tag NouTube) that the line caused are printed.
 */
class SettingsCalls(private val out: (String) -> Unit) {
  private var logged = 0

  fun run(cmd: String): Boolean {
    if (cmd != "proxy-state") return false
    val relay = ProxyStore.lastConnection
    out("webview proxy override ${ProxyController.getInstance().current?.proxyRules ?: "none"}; app proxy ${ProxyStore.currentProxyUrl()}; " +
      "relay ${relay?.let { "#${System.identityHashCode(it).toString(16)} on 127.0.0.1:${it.port}${if (it.isClosed) " (closed)" else ""}" } ?: "none"}")
    return true
  }

  fun afterLine() {
    val logs = ShadowLog.getLogsForTag("NouTube")
    if (logs.size < logged) logged = 0
    logs.drop(logged).forEach { out("log ${it.msg}") }
    logged = logs.size
  }
}

package expo.modules.noutubeview

import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI

/**
 * The proxy that NouBridgeHandler 6 applied: its config, the relay serving it when it has
 * credentials, and the raw settings. The WebView override and yt-dlp read it.
 */
internal object ProxyStore {
  @JvmField var lastConfig: ProxyEndpoint? = null
  @JvmField var lastConnection: ProxyRelay? = null
  @JvmField var enabled = false
  @JvmField var type = ""
  @JvmField var host = ""
  @JvmField var port = ""

  /** The relay's local SOCKS address while it runs, else the proxy's own URL; null without a proxy. */
  @Synchronized
  fun currentProxyUrl(): String? {
    lastConnection?.takeIf { !it.isClosed }?.let { return "socks5://127.0.0.1:${it.port}" }
    return lastConfig?.let { "${if (it.type == "socks") "socks5" else "http"}://${it.host}:${it.port}" }
  }

  /** The same proxy for the app's own HTTP connections. */
  val proxy: Proxy?
    get() = currentProxyUrl()?.let(::URI)?.let {
      Proxy(if (it.scheme == "http") Proxy.Type.HTTP else Proxy.Type.SOCKS, InetSocketAddress(it.host, it.port))
    }
}

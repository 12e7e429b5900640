// Stand-in for AndroidX webkit's ProxyConfig: the proxy rules a WebView proxy override carries.
package androidx.webkit

class ProxyConfig private constructor(val proxyRules: List<String>) {
  class Builder {
    private val rules = mutableListOf<String>()

    fun addProxyRule(proxyUrl: String) = apply { rules += proxyUrl }
    fun build() = ProxyConfig(rules.toList())
  }

  override fun toString() = "ProxyConfig$proxyRules"
}

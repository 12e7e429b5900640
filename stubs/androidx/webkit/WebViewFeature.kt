// Stand-in for AndroidX webkit's WebViewFeature: the features this replacement provides.
package androidx.webkit

object WebViewFeature {
  const val USER_AGENT_METADATA = "USER_AGENT_METADATA"
  const val PROXY_OVERRIDE = "PROXY_OVERRIDE"
  private val supported = mutableSetOf(USER_AGENT_METADATA, PROXY_OVERRIDE)

  @JvmStatic
  fun isFeatureSupported(feature: String): Boolean = feature in supported
}

package expo.modules.noutubeview

/**
 * Holds one proxy's type, host, port and credentials as values.
 */
data class ProxyEndpoint(
  val type: String,
  val host: String,
  val port: Int,
  val username: String,
  val password: String
)

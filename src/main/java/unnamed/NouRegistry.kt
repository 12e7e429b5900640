package unnamed

/**
 * The process-wide state the bridge handlers read (OverrideRegistry.current in other versions):
 * the running media service, the texts the JS side stored, and the log sink.
 */
object NouRegistry {
  @JvmField var service: Any? = null
  @JvmField val texts: Any = LinkedHashMap<String, String>()
  @JvmField var logger: Any? = NouLogger()
}

package unnamed

/** Ad blocking, as the settings last set it. */
object DebugFlags {
  @JvmField var blockAds = false
}

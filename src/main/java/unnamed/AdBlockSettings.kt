package unnamed

/** Ad blocking, as the settings last set it. */
object AdBlockSettings {
  @JvmField var blockAds = false
}

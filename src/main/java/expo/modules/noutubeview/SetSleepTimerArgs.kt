package expo.modules.noutubeview

class SetSleepTimerArgs : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any {
    // Casting to Number first lets Int or Double arguments both become Long.
    val requireLong = (args[0] as Number).toLong()
    nouController.setSleepTimer(requireLong)
    // Returns Unit because the signature requires a non-null Any.
    return Unit
  }
}

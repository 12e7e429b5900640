/*
 * Takes the first argument as any Number, converts it with toLong, and sets nouController's sleep
 * timer to it.
 */
package expo.modules.noutubeview

class SetSleepTimerFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any {
    // A fractional value is truncated toward zero, so 1500.7 becomes 1500.
    val ms = (args[0] as Number).toLong()
    nouController.setSleepTimer(ms)
    return Unit
  }
}

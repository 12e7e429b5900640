/*
 * Ignores its arguments and returns nouController's remaining sleep-timer time in milliseconds.
 */
package expo.modules.noutubeview

class GetSleepTimerRemaining : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any {
    return nouController.getSleepTimerRemainingMs()
  }
}

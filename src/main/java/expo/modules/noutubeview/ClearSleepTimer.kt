/*
 * Ignores its arguments, asks nouController to clear the sleep timer, and returns Unit.
 */
package expo.modules.noutubeview

class ClearSleepTimer : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any {
    nouController.clearSleepTimer()
    return Unit
  }
}

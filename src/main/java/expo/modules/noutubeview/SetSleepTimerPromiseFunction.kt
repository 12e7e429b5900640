package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class SetSleepTimerPromiseFunction : (Array<Any?>, Promise) -> Unit {
  override fun invoke(args: Array<Any?>, promise: Promise) {
    // Promise-argument branch of the inlined AsyncFunction; the time is the first argument
    val ms = (args[0] as Number).toLong()
    nouController.setSleepTimer(ms)
    promise.resolve(null)
  }
}

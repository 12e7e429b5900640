package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class SetSleepTimerPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(args: Array<Any?>, promise: Promise) {
    // Promise-argument branch of the inlined AsyncFunction; the time is the first argument
    val requireLong = (args[0] as Number).toLong()
    nouController.setSleepTimer(requireLong)
    promise.resolve(null)
  }
}

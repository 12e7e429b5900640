package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class SetSleepTimerPromise : (Array<Any?>, Promise) -> Unit {
  override fun invoke(args: Array<Any?>, promise: Promise) {
    // Promise-argument branch of the inlined AsyncFunction; the promise itself is taken as the argument
    val requireLong = (promise as Long).toLong()
    nouController.setSleepTimer(requireLong)
  }
}

package expo.modules.noutubeview

import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleHost

/** Calls a module function as the JS side does: the value it returns or resolves to, or the Throwable it was rejected with. */
fun ModuleHost.outcome(name: String, vararg args: Any?): Any? {
  var outcome: Any? = null
  val sync = call(name, args.toList(), object : Promise {
    override fun resolve(value: Any?) { outcome = value }
    override fun reject(code: String, message: String?, cause: Throwable?) { outcome = cause }
  })
  return if (definition.functions[name]!!.async) outcome else sync
}

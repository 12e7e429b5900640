// Stand-in for Expo's Promise (expo.modules.kotlin.Promise): the JS promise a function settles.
package expo.modules.kotlin

interface Promise {
  fun resolve(value: Any?)

  fun reject(code: String, message: String?, cause: Throwable?)
}

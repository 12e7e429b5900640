// Stand-in for Expo's JSI value (expo.modules.kotlin.jni.JavaScriptValue), over a JSON value.
package expo.modules.kotlin.jni

class JavaScriptValue(private val value: Any?) {
  fun getString(): String = value.toString()
}

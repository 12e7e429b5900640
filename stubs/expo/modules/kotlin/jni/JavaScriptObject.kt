// Stand-in for Expo's JSI object (expo.modules.kotlin.jni.JavaScriptObject), over a JSON object.
package expo.modules.kotlin.jni

import org.json.JSONObject

class JavaScriptObject(private val json: JSONObject) {
  fun getPropertyNames(): Array<String> = json.keys().asSequence().toList().toTypedArray()

  fun hasProperty(name: String): Boolean = json.has(name)

  fun getProperty(name: String): JavaScriptValue = JavaScriptValue(json.opt(name))
}

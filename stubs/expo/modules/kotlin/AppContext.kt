// Stand-in for Expo's AppContext: the host's activity, context, permission module and event sink.
package expo.modules.kotlin

import android.app.Activity
import android.content.Context
import expo.modules.interfaces.permissions.Permissions

class AppContext(val reactContext: Context?) {
  var currentActivity: Activity? = null
  var permissions: Permissions? = null

  /** Where the host delivers module and view events to the JS side: (name, body). */
  var onEvent: (String, Map<String, Any?>?) -> Unit = { _, _ -> }
}

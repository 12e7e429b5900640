// Stand-in for Expo's permission module interface (expo.modules.interfaces.permissions).
// It cannot show a system dialog; it answers with what the context has been granted.
package expo.modules.interfaces.permissions

import android.content.Context
import android.content.pm.PackageManager

fun interface PermissionsResponseListener {
  fun onResult(result: Map<String, Boolean>)
}

open class Permissions(private val context: Context) {
  open fun askForPermissions(listener: PermissionsResponseListener, vararg permissions: String) =
    listener.onResult(permissions.associateWith { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED })
}

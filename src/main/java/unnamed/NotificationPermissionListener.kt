package unnamed

import android.content.Context
import expo.modules.interfaces.permissions.PermissionsResponseListener
import expo.modules.kotlin.Promise
import expo.modules.noutubeview.NouNotifications

/** Settles the notification permission request: true once it is granted and notifications are on. */
class NotificationPermissionListener(private val promise: Promise, private val context: Context) : PermissionsResponseListener {
  override fun onResult(result: Map<String, Boolean>) =
    promise.resolve(!result.containsValue(false) && NouNotifications.areEnabled(context))
}

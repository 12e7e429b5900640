package runner

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import expo.modules.kotlin.modules.ModuleHost
import expo.modules.noutubeview.NouNotifications
import org.robolectric.Shadows.shadowOf

/**
 * The runner's lines for the feed notifications, playing the system's and the user's part:
 *   notifications            (prints what the notification manager shows)
 *   tap-notification <id>    (the user taps it: the running singleTask activity gets its intent as a new intent)
 *   grant-permission <name>  (the user allows the permission when the system asks)
 */
class FeedCalls(private val activity: Activity, private val host: ModuleHost, private val out: (String) -> Unit) {
  private val manager = activity.getSystemService(NotificationManager::class.java)!!

  fun run(cmd: String, rest: String): Boolean {
    when (cmd) {
      "notifications" -> manager.activeNotifications.sortedBy { it.id }.ifEmpty { out("no notifications"); emptyList() }.forEach {
        val notification = it.notification
        out("notification #${it.id} channel ${notification.channelId} (${manager.getNotificationChannel(notification.channelId)?.name}): " +
          "${notification.extras.getString(Notification.EXTRA_TITLE)} / ${notification.extras.getString(Notification.EXTRA_TEXT)}, " +
          "icon ${activity.resources.getResourceEntryName(notification.smallIcon.resId)}, tap opens the feed: ${tapIntent(notification).getBooleanExtra(NouNotifications.EXTRA_FEED, false)}")
      }
      "tap-notification" -> {
        val posted = manager.activeNotifications.first { it.id == rest.toInt() }
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.id)
        out("user taps notification #${posted.id}")
        host.newIntent(tapIntent(posted.notification))
      }
      "grant-permission" -> {
        shadowOf(activity.application).grantPermissions(rest)
        out("user allows $rest")
      }
      else -> return false
    }
    return true
  }

  private fun tapIntent(notification: Notification) = shadowOf(notification.contentIntent).savedIntent
}

/*
 * Posts a silent notification whose tap opens the app's launch activity with a feed marker extra,
 * and consumes that marker once. post creates the channel on API 26 and above, then builds and
 * shows the notification. It returns false only when the package has no launch intent. takeFeedTap
 * removes the extra, so the same intent is not counted twice.
 */
package expo.modules.noutubeview

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NouNotifications {
  const val EXTRA_FEED = "jp.nordario.noutube.FEED_NOTIFICATION"

  fun areEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

  fun post(context: Context, channelId: String, channelName: String, id: Int, title: String, body: String): Boolean {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Channels only exist from Android O, so older versions skip this step.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      manager.createNotificationChannel(
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
          setSound(null, null)
        },
      )
    }

    val open = context.packageManager
      .getLaunchIntentForPackage(context.packageName)
      ?: return false
    open.putExtra(EXTRA_FEED, true)
    open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    // The notification id doubles as the request code, so each id gets its own PendingIntent.
    // FLAG_UPDATE_CURRENT refreshes the extras of an earlier PendingIntent with the same id.
    val pending = PendingIntent.getActivity(context, id, open, flags)
    // getIdentifier returns 0 when no drawable named notification_icon exists, and then the app's
    // own icon is used.
    val icon = context.resources.getIdentifier("notification_icon", "drawable", context.packageName)
      .takeIf { it != 0 }
      ?: context.applicationInfo.icon
    val notification = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(icon)
      .setContentTitle(title)
      .setContentText(body)
      .setStyle(NotificationCompat.BigTextStyle().bigText(body))
      .setContentIntent(pending)
      .setAutoCancel(true)
      .build()
    manager.notify(id, notification)
    return true
  }

  fun takeFeedTap(intent: Intent?): Boolean =
    if (intent?.getBooleanExtra(EXTRA_FEED, false) == true) {
      // After removal, a second call with the same intent returns false.
      intent.removeExtra(EXTRA_FEED)
      true
    } else {
      false
    }
}

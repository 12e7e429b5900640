/*
 * Keeps playback in the foreground with a media session and a media-style notification that mirror
 * nouController, and turns the notification's buttons into script calls on the page's WebView.
 * onCreate registers the instance in NouRegistry so nouController and NouTubeView can reach it.
 * onStartCommand sends key events to the session and other actions to runAction, then rebuilds the
 * notification. refreshNotification reads nouController afresh on each call, and loadArtwork
 * fetches the cover off the main thread and posts back to rebuild it. stop undoes the
 * registrations and clears the shared references that point here.
 */
package expo.modules.noutubeview

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadata
import android.media.session.PlaybackState
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.webkit.WebView
import jp.nordario.noutube.R
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.MediaNotificationSettings
import unnamed.MediaSessionAttacher
import unnamed.NoisyAudioReceiver
import unnamed.NouRegistry

/**
 * The media playback service: keeps playback going in the foreground with a media notification
 * for what the page plays, and passes the notification's buttons to the page as script calls.
 */
class NouService : Service() {
  /**
   * stop clears this before unregistering it through attachedContext, so a second stop skips the
   * unregister.
   */
  @JvmField var noisyReceiver: NoisyAudioReceiver? = null
  @JvmField var attachedContext: Context? = null
  @JvmField var webView: WebView? = null
  @JvmField var mediaSession: MediaSessionCompat? = null
  /**
   * Written and cleared by nouController.setSleepTimer and clearSleepTimer; the handler is kept so
   * the pending runnable can be removed.
   */
  @JvmField var sleepTimer: Runnable? = null
  @JvmField var sleepTimerHandler: Handler? = null
  /**
   * The artwork URL with its bitmap; the bitmap stays null while loading, after a failed fetch, or
   * for an empty URL.
   */
  private var artwork: Pair<String, Bitmap?>? = null

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    // From here on nouController finds this instance through NouRegistry.
    NouRegistry.service = this
    if (Build.VERSION.SDK_INT >= 26) {
      (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
        NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW)
      )
    }
    MediaSessionAttacher.attachMediaSession(null)
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    val action = intent?.action
    // A media button intent without a key event is ignored.
    if (action == Intent.ACTION_MEDIA_BUTTON) {
      val event: KeyEvent? = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
      if (event != null) mediaSession?.controller?.controller?.dispatchMediaButtonEvent(event)
    } else if (action != null) {
      runAction(action)
    }
    // close has already stopped the service, and refreshing would call startForeground again.
    if (action != "close") refreshNotification()
    return START_NOT_STICKY
  }

  /** Runs a button's or the media session's action as the page's script call; close also stops the service. */
  fun runAction(action: String) {
    // An action without a script returns before anything runs; with no WebView the script is
    // skipped, but close still stops.
    webView?.evaluateJavascript(SCRIPTS[action] ?: return, null)
    if (action == "close") stop()
  }

  /** Shows the playback state on the session and posts the notification with the chosen buttons. */
  fun refreshNotification() {
    // Null when there is no session or it is not the API 21 implementation; metadata and state are
    // then skipped, and the notification still posts without a session token.
    val session = (mediaSession?.impl as MediaSessionCompat.MediaSessionImplApi21?)?.session
    // Only a changed URL starts a fetch; loadArtwork records the URL at once, so repeated
    // refreshes do not fetch it again.
    if (artwork?.first != nouController.artwork) loadArtwork(nouController.artwork)
    val art = artwork?.second
    session?.setMetadata(
      MediaMetadata.Builder()
        .putString(MediaMetadata.METADATA_KEY_TITLE, nouController.title)
        .putString(MediaMetadata.METADATA_KEY_ARTIST, nouController.artist)
        .putBitmap(MediaMetadata.METADATA_KEY_ART, art)
        .putLong(MediaMetadata.METADATA_KEY_DURATION, nouController.durationMs)
        .build()
    )
    // The speed is 0 while paused, so the shown position stays still.
    session?.setPlaybackState(
      PlaybackState.Builder()
        .setActions(SESSION_ACTIONS)
        .setState(
          if (nouController.playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED,
          nouController.positionMs,
          if (nouController.playing) MediaNotificationSettings.playbackRate.toFloat() else 0f,
        )
        .build()
    )
    val builder =
      if (Build.VERSION.SDK_INT >= 26) Notification.Builder(this, CHANNEL_ID)
      else @Suppress("DEPRECATION") Notification.Builder(this)
    val buttons = notificationButtons(nouController.playing)
    for (button in buttons) {
      val intent = Intent(this, NouService::class.java).setAction(button.action)
      // Every button uses request code 0, but their actions differ, so each gets its own
      // PendingIntent.
      val pending = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
      @Suppress("DEPRECATION")
      builder.addAction(Notification.Action.Builder(button.icon, button.title, pending).build())
    }
    val style = Notification.MediaStyle()
    if (session != null) style.setMediaSession(session.sessionToken)
    // The compact view keeps play/pause with its neighbours, at most three buttons.
    val playIndex = buttons.indexOfFirst { it.action == "play" || it.action == "pause" }
    // Example: prev, rewind, play, forward, next puts play at 2, giving 1..3; with only play and
    // close, play is 0, giving 0..1.
    style.setShowActionsInCompactView(
      *(maxOf(0, playIndex - 1)..minOf(buttons.size - 1, playIndex + 1)).toList().toIntArray()
    )
    val launch = packageManager.getLaunchIntentForPackage(packageName)
    builder
      .setSmallIcon(R.drawable.notification_icon)
      .setContentTitle(nouController.title)
      .setContentText(nouController.artist)
      .setLargeIcon(art)
      .setOngoing(nouController.playing)
      .setStyle(style)
      .setVisibility(Notification.VISIBILITY_PUBLIC)
    if (launch != null) {
      builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE))
    }
    // Each refresh reposts under the same ID, replacing the earlier notification.
    startForeground(NOTIFICATION_ID, builder.build())
  }

  /** Fetches the artwork, scaled to the session's largest edge, and shows it once it is still what plays. */
  private fun loadArtwork(url: String) {
    // Recorded before the fetch, so a finished fetch can check it is still current.
    artwork = url to null
    if (url.isEmpty()) return
    val main = Handler(mainLooper)
    Thread {
      // A failed request or an undecodable body leaves the bitmap null; no retry follows until the
      // URL changes.
      val bitmap = runCatching {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { BitmapFactory.decodeStream(it.body!!.byteStream()) }
      }.getOrNull() ?: return@Thread
      // Only shrinks: a 1280x720 image with a limit of 640 scales by 0.5 to 640x360, and smaller
      // images keep their size.
      val scale = minOf(1f, MediaSessionCompat.maxBitmapSize.toFloat() / maxOf(bitmap.width, bitmap.height))
      val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
      main.post {
        // A late result is dropped if another cover was asked for or this service has left the
        // registry.
        if (artwork?.first == url && NouRegistry.service === this) {
          artwork = url to scaled
          refreshNotification()
        }
      }
    }.start()
  }

  /** Leaves the foreground, lets the session and the noisy-audio receiver go, and stops. */
  fun stop() {
    // clearSleepTimer finds the service through NouRegistry, so it must run before the registry
    // entry is cleared below.
    nouController.clearSleepTimer()
    mediaSession?.setActive(false)
    mediaSession?.release()
    mediaSession = null
    noisyReceiver?.let {
      noisyReceiver = null
      // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
      // that case is ignored.
      try {
        attachedContext?.unregisterReceiver(it)
      } catch (ignored: IllegalArgumentException) {
      }
    }
    // The owning view's reference is cleared only when it points at this instance.
    NouTubeView.mediaSessionOwner?.let { if (it.service === this) it.service = null }
    if (NouRegistry.service === this) NouRegistry.service = null
    stopForeground(STOP_FOREGROUND_REMOVE)
    stopSelf()
  }

  class Button(val action: String, val icon: Int, val title: String)

  companion object {
    const val CHANNEL_ID = "playback"
    const val NOTIFICATION_ID = 1
    @JvmField val SCRIPTS = mapOf(
      "play" to "NouTube.play()", "pause" to "NouTube.pause()", "prev" to "NouTube.prev()", "next" to "NouTube.next()",
      "rewind" to "NouTube.seekBy(-10)", "forward" to "NouTube.seekBy(10)", "speed" to "NouTube.cyclePlaybackRate()",
      "close" to "NouTube.pause()",
    )

    /**
     * The actions the session advertises to controllers.
     */
    private const val SESSION_ACTIONS =
      PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE or
        PlaybackState.ACTION_SKIP_TO_PREVIOUS or PlaybackState.ACTION_SKIP_TO_NEXT or
        PlaybackState.ACTION_REWIND or PlaybackState.ACTION_FAST_FORWARD or PlaybackState.ACTION_SEEK_TO

    /** Play or pause always; the others in their place when MediaNotificationSettings turns them on. */
    @JvmStatic
    fun notificationButtons(playing: Boolean): List<Button> {
      // Order is fixed, and listOfNotNull drops disabled buttons, so play or pause is always
      // present.
      return listOfNotNull(
        Button("prev", android.R.drawable.ic_media_previous, "Previous").takeIf { MediaNotificationSettings.showPrev },
        Button("rewind", android.R.drawable.ic_media_rew, "Rewind").takeIf { MediaNotificationSettings.showRewind },
        if (playing) Button("pause", android.R.drawable.ic_media_pause, "Pause")
        else Button("play", android.R.drawable.ic_media_play, "Play"),
        Button("forward", android.R.drawable.ic_media_ff, "Forward").takeIf { MediaNotificationSettings.showForward },
        Button("next", android.R.drawable.ic_media_next, "Next").takeIf { MediaNotificationSettings.showNext },
        Button("speed", android.R.drawable.ic_menu_rotate, "${MediaNotificationSettings.playbackRate}x")
          .takeIf { MediaNotificationSettings.showSpeed },
        Button("close", android.R.drawable.ic_menu_close_clear_cancel, "Close").takeIf { MediaNotificationSettings.showClose },
      )
    }
  }
}

package runner

import android.app.Activity
import android.content.pm.PackageManager
import unnamed.PictureInPictureState
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import expo.modules.noutubeview.NouService
import expo.modules.noutubeview.NouTubeView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers

/**
 * The runner's lines for background playback. The page's and the system's parts:
 *   page-playback <JSON> (the page reports what plays through the view's bridge)
 *   notification (prints the service's media notification) | notification-press <button title>
 *   broadcast <action> (the system sends a broadcast, e.g. android.media.AUDIO_BECOMING_NOISY)
 *   artwork-server <port> (a local artwork host answering a 1280x720 PNG) | wait <ms> (real time, for background fetches)
 *   page-pip-bounds <left> <top> <width> <height> | page-pip-blocked <true|false> (the page's picture-in-picture calls)
 *   leave (the user leaves the app) | pip-changed <true|false> (the system reports the mode, which Robolectric doesn't)
 * After every line the host does what Android does with started and stopped services, and the
 * page's NouTube.* calls that a line caused are printed.
 */
class PlaybackCalls(private val activity: Activity, private val view: NouTubeView, private val out: (String) -> Unit) {
  private var service: ServiceController<NouService>? = null

  fun run(cmd: String, rest: String): Boolean {
    when (cmd) {
      "page-playback" -> {
        out("engine (driven by the runner): page reports playback $rest")
        view.Bridge().setPlaybackState(view.bridgeToken, rest)
      }
      "notification" -> out(describe(service?.let { shadowOf(it.get()).lastForegroundNotification }))
      "notification-press" -> {
        val button = service?.let { shadowOf(it.get()).lastForegroundNotification }?.actions?.find { it.title == rest }
        if (button == null) out("no button $rest") else button.actionIntent.send()
      }
      "broadcast" -> activity.sendBroadcast(Intent(rest))
      "page-pip-bounds" -> rest.split(Regex("\\s+")).map { it.toDouble() }.let { (left, top, width, height) ->
        out("engine (driven by the runner): page records the player at $rest (CSS px)")
        view.Bridge().setPictureInPictureBounds(view.bridgeToken, left, top, width, height)
      }
      "artwork-server" -> {
        // A local stand-in for the page's artwork host: every path answers a 1280x720 PNG.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
          override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png.toByteArray()))
        }
        server.start(rest.toInt())
        out("artwork server on http://127.0.0.1:${server.port}/")
      }
      "wait" -> Thread.sleep(rest.toLong())
      "page-pip-blocked" -> view.Bridge().setPictureInPictureBlocked(view.bridgeToken, rest.toBoolean())
      "leave" -> {
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        ReflectionHelpers.callInstanceMethod<Any>(activity, "performUserLeaving")
        out("picture-in-picture entered: ${activity.isInPictureInPictureMode}")
      }
      "pip-changed" -> {
        // The shadow keeps the mode it entered; the system's report sets it.
        ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", rest.toBoolean())
        activity.onPictureInPictureModeChanged(rest.toBoolean(), activity.resources.configuration)
        out("player frame ${view.left},${view.top},${view.right},${view.bottom}; saved frames ${PictureInPictureState.savedFrames.size}")
      }
      else -> return false
    }
    return true
  }

  /** Runs after each line, once the main looper is idle. */
  fun afterLine() {
    val app = shadowOf(activity.application)
    while (true) {
      val intent = app.nextStartedService ?: break
      if (intent.component?.className != NouService::class.java.name) continue
      val running = service ?: Robolectric.buildService(NouService::class.java, intent).create().also {
        service = it
        out("service NouService created")
      }
      running.withIntent(intent).startCommand(0, 1)
    }
    service?.let {
      if (shadowOf(it.get()).isStoppedBySelf) {
        it.destroy()
        service = null
        out("service NouService stopped")
      }
    }
    val web = shadowOf(view.webView)
    val script = web.lastEvaluatedJavascript
    if (script?.startsWith("NouTube.") == true) {
      out("page runs $script")
      // Cleared so the same call made again shows again.
      ReflectionHelpers.setField(web, "lastEvaluatedJavascript", null)
    }
  }

  private fun describe(notification: Notification?) =
    if (notification == null) "no notification"
    else "notification title=${notification.extras.getString(Notification.EXTRA_TITLE)} text=${notification.extras.getString(Notification.EXTRA_TEXT)}" +
      " largeIcon=${notification.getLargeIcon()?.let { (it.loadDrawable(activity) as? android.graphics.drawable.BitmapDrawable)?.bitmap?.let { bitmap -> "${bitmap.width}x${bitmap.height}" } }}" +
      " ongoing=${notification.flags and Notification.FLAG_ONGOING_EVENT != 0} buttons=${notification.actions.orEmpty().map { it.title }}"
}

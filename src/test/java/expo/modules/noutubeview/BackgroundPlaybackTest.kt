/*
 * Robolectric tests of background playback. A NouTubeView mounted in an activity claims the media
 * session, and the service it starts posts a notification. The notification buttons, the session's
 * system callbacks, a noisy-audio broadcast and the sleep timer's expiry each end as a script call
 * on the page. The idle helper advances the main looper, then creates or restarts NouService for
 * every service start the app asked for. Events sent through the app context are kept as text so
 * the sleep-timer tests can see what reached JavaScript.
 */
package expo.modules.noutubeview

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.view.ViewGroup
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleHost
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.MediaNotificationSettings
import unnamed.NouRegistry

@RunWith(RobolectricTestRunner::class)
class BackgroundPlaybackTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * Each event is stored as "name body", so the expiry shows up as the map's string form,
   * playbackEvent {type=expired, data=null}.
   */
  private val events = mutableListOf<String>()
  private val appContext = AppContext(activity.applicationContext).apply {
    currentActivity = activity
    onEvent = { name, body -> events += "$name $body" }
  }
  private val host = ModuleHost(NouTubeViewModule(), appContext)
  private val view = host.createView(activity) as NouTubeView
  private var service: ServiceController<NouService>? = null
  /**
   * A rejected call throws and fails the test, while resolved values are ignored.
   */
  private val promise = object : Promise {
    override fun resolve(value: Any?) {}
    override fun reject(code: String, message: String?, cause: Throwable?) = throw AssertionError(message)
  }

  @Before fun mount() {
    activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
    // These settings fix the expected action list as Pause, Next, 1.5x, Close. Previous, rewind
    // and forward are hidden, and the speed button shows playbackRate 1.5.
    MediaNotificationSettings.showPrev = false
    MediaNotificationSettings.showNext = true
    MediaNotificationSettings.showRewind = false
    MediaNotificationSettings.showForward = false
    MediaNotificationSettings.showSpeed = true
    MediaNotificationSettings.showClose = true
    MediaNotificationSettings.playbackRate = 1.5
  }

  @After fun unmount() = host.destroyView(view)

  /** Does what Android does with the services the app started. */
  private fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    // Drains every pending service start. The first one builds and creates the service controller,
    // later ones reuse it, and each intent goes through startCommand.
    while (true) {
      val intent = shadowOf(activity.application).nextStartedService ?: break
      val running = service ?: Robolectric.buildService(NouService::class.java, intent).create().also { service = it }
      running.withIntent(intent).startCommand(0, 1)
    }
  }

  private fun notification(): Notification = shadowOf(service!!.get()).lastForegroundNotification

  private fun pageScript() = shadowOf(view.webView).lastEvaluatedJavascript

  private fun claimAndPlay() {
    host.call("claimMediaSession", listOf(view), promise)
    idle()
    // The state is accepted only with the view's own bridge token; the wrong-token call below
    // shows the other case.
    view.Bridge().setPlaybackState(view.bridgeToken, """{"title":"Song","artist":"Band","duration":200,"position":5,"playing":true}""")
    idle()
  }

  @Test fun claimedSessionPostsNotificationAndButtonsCallThePage() {
    claimAndPlay()
    assertEquals("Song", notification().extras.getString(Notification.EXTRA_TITLE))
    assertEquals(listOf("Pause", "Next", "1.5x", "Close"), notification().actions.map { it.title })
    notification().actions.first { it.title == "Next" }.actionIntent.send()
    idle()
    assertEquals("NouTube.next()", pageScript())
    // A state with a foreign token is dropped, so the notification still shows Song rather than
    // Other.
    view.Bridge().setPlaybackState("wrong token", """{"title":"Other","playing":false}""")
    idle()
    assertEquals("Song", notification().extras.getString(Notification.EXTRA_TITLE))
    // Headphones being unplugged send this broadcast, which pauses the page.
    activity.sendBroadcast(Intent("android.media.AUDIO_BECOMING_NOISY"))
    idle()
    assertEquals("NouTube.pause()", pageScript())
    // Destroying the claiming view stops the service itself and clears the registry's service.
    host.destroyView(view)
    assertEquals(true, shadowOf(service!!.get()).isStoppedBySelf)
    assertNull(NouRegistry.service)
  }

  /** The system's calls on the media session (a headset, a watch, the lock screen) reach the page. */
  @Test fun sessionControlsCallThePage() {
    claimAndPlay()
    // Reaches the framework session's callback stub by reflection, so calls arrive as the system
    // would make them. Each stub method takes the caller's package, pid and uid before its own
    // arguments.
    val system = ReflectionHelpers.getField<Any>((service!!.get().mediaSession!!.impl as MediaSessionCompat.MediaSessionImplApi21).session, "mCbStub")
    val caller = arrayOf(ClassParameter.from(String::class.java, "android"), ClassParameter.from(Int::class.java, 0), ClassParameter.from(Int::class.java, 1000))
    ReflectionHelpers.callInstanceMethod<Any>(system, "onNext", *caller)
    idle()
    assertEquals("NouTube.next()", pageScript())
    ReflectionHelpers.callInstanceMethod<Any>(system, "onSeekTo", *caller, ClassParameter.from(Long::class.java, 42_500L))
    idle()
    assertEquals("NouTube.seekTo(42.5)", pageScript())
  }

  @Test fun sleepTimerPausesThePageOnExpiry() {
    claimAndPlay()
    host.call("setSleepTimer", listOf(60_000), promise)
    // After 20 s of a 60 s timer, 40000 ms remain. After 40 s more the timer expires, pauses the
    // page, sends one expired event and leaves 0 remaining.
    idle(20_000)
    assertEquals(40_000L, host.call("getSleepTimerRemaining", emptyList(), promise))
    idle(40_000)
    assertEquals("NouTube.pause()", pageScript())
    assertEquals(listOf("playbackEvent {type=expired, data=null}"), events)
    assertEquals(0L, host.call("getSleepTimerRemaining", emptyList(), promise))
  }

  @Test fun clearedSleepTimerNeverFires() {
    claimAndPlay()
    host.call("setSleepTimer", listOf(60_000), promise)
    idle(1_000)
    // Cleared after 1 s, the timer stays silent even after 120 s: no event is sent and 0 remains.
    host.call("clearSleepTimer", emptyList(), promise)
    idle(120_000)
    assertEquals(0L, host.call("getSleepTimerRemaining", emptyList(), promise))
    assertEquals(emptyList<String>(), events)
  }
}

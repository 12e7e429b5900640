/*
 * Checks what applySettings does to the proxy, the media notification and forced landscape,
 * calling the module through a ModuleHost bound to a live activity. A proxy with credentials is
 * served through a local relay kept in ProxyStore.lastConnection, and the WebView proxy rule
 * points at that relay's socks5 address. fetch sends plain HTTP through ProxyStore.proxy to the
 * page server, which shows that traffic really crosses the relay and the upstream. Every
 * UpstreamProxy that proxy starts is kept, so tearDown can close it after turning the proxy and ad
 * blocking off.
 */
package expo.modules.noutubeview

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.webkit.ProxyController
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleHost
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import servers.UpstreamProxy

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val host = ModuleHost(NouTubeViewModule(), AppContext(activity.applicationContext).apply { currentActivity = activity })
  /**
   * Answers every path with "page " followed by the path, so the body shows which request got
   * through.
   */
  private val page = MockWebServer().apply { dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
    override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody("page ${request.path}")
  } }
  private val upstreams = mutableListOf<UpstreamProxy>()

  @After
  fun tearDown() {
    applySettings("proxyEnabled" to false, "blockAds" to false)
    upstreams.forEach { it.close() }
    page.shutdown()
  }

  /**
   * A rejection fails the test. Idling the main looper lets work the module posted there finish
   * before the test reads any state.
   */
  private fun applySettings(vararg fields: Pair<String, Any>) {
    host.call("applySettings", listOf(JSONObject(mapOf(*fields))), object : Promise {
      override fun resolve(value: Any?) {}
      override fun reject(code: String, message: String?, cause: Throwable?) = throw AssertionError(message, cause)
    })
    shadowOf(Looper.getMainLooper()).idle()
  }

  /**
   * The host is padded with spaces. The upstream always expects nou and secret, so any other
   * password or user is refused.
   */
  private fun proxy(type: String, password: String = "secret", user: String = "nou") = arrayOf(
    "proxyEnabled" to true, "proxyType" to type, "proxyHost" to " 127.0.0.1 ",
    "proxyPort" to UpstreamProxy(type, "nou", "secret").also { upstreams += it }.port.toString(),
    "proxyUsername" to user, "proxyPassword" to password,
  )

  /**
   * The timeouts keep a refused or stalled relay from hanging the test.
   */
  private fun fetch(path: String) =
    (URL(page.url(path).toString()).openConnection(ProxyStore.proxy) as HttpURLConnection).run {
      connectTimeout = 5000
      readTimeout = 5000
      inputStream.bufferedReader().readText()
    }

  /**
   * The single current proxy rule, or null when no override is set.
   */
  private fun rule() = ProxyController.getInstance().current?.proxyRules?.single()

  @Test
  fun proxyWithCredentialsRelaysAndIsRebuiltOnlyOnChange() {
    val settings = proxy("http")
    applySettings(*settings)
    val relay = ProxyStore.lastConnection!!
    // The WebView points at the relay's own port, not at the upstream; one fetch opens one tunnel
    // through the upstream.
    assertEquals("socks5://127.0.0.1:${relay.port}", rule())
    assertEquals("page /a", fetch("/a"))
    assertEquals(1, upstreams.single().tunnels.get())

    // Applying the same settings keeps the relay. Once the relay is closed the same settings
    // rebuild it, and a changed username builds a new one and closes the old one.
    applySettings(*settings)
    assertSame(relay, ProxyStore.lastConnection)
    relay.close()
    applySettings(*settings)
    val rebuilt = ProxyStore.lastConnection!!
    assertNotSame(relay, rebuilt)
    applySettings(*settings.map { if (it.first == "proxyUsername") it.first to "other" else it }.toTypedArray())
    assertNotSame(rebuilt, ProxyStore.lastConnection)
    assertTrue(rebuilt.isClosed)
  }

  @Test
  fun relayReachesSocksUpstreamAndFailsWhenRefused() {
    applySettings(*proxy("socks"))
    assertEquals("page /b", fetch("/b"))
    applySettings(*proxy("socks", password = "wrong"))
    // A wrong password makes the fetch fail with IOException for both socks and http upstreams.
    assertTrue(runCatching { fetch("/c") }.exceptionOrNull() is IOException)
    applySettings(*proxy("http", password = "wrong"))
    assertTrue(runCatching { fetch("/d") }.exceptionOrNull() is IOException)
  }

  @Test
  fun unparsablePortFallsBackTo8080AndTurningOffClearsOverrideOnce() {
    // The port "abc" falls back to 8080, and with no credentials no relay is built, so the rule
    // points straight at the host.
    applySettings("proxyEnabled" to true, "proxyType" to "http", "proxyHost" to "127.0.0.1", "proxyPort" to "abc")
    assertNull(ProxyStore.lastConnection)
    assertEquals("http://127.0.0.1:8080", rule())
    ShadowLog.clear()
    // Turning the proxy off twice logs "proxy override cleared" only once.
    applySettings("proxyEnabled" to false)
    applySettings("proxyEnabled" to false)
    assertNull(rule())
    assertEquals(1, ShadowLog.getLogsForTag("NouTube").count { it.msg == "proxy override cleared" })
  }

  @Test
  fun notificationButtonsRefreshTheServiceNotification() {
    // With the service created, applySettings refreshes its foreground notification, showing Play,
    // Next and the 1.5 rate as "1.5x".
    val service = Robolectric.buildService(NouService::class.java).create().get()
    applySettings("showMediaNotificationNextButton" to true, "showMediaNotificationSpeedButton" to true, "playbackRate" to 1.5)
    val titles = shadowOf(service).lastForegroundNotification!!.actions.map { it.title.toString() }
    assertEquals(listOf("Play", "Next", "1.5x"), titles)
    service.stop()
  }

  @Test
  fun forcedLandscapeIsSavedAndAppliedToNewViews() {
    val prefs = activity.getSharedPreferences("nou_tube_orientation", Context.MODE_PRIVATE)
    // forceLandscape is held both by the policy and in preferences, and a view created afterwards
    // applies sensor landscape.
    applySettings("forceLandscape" to true)
    assertTrue(nouOrientationPolicy.forceLandscape && prefs.getBoolean("forceLandscape", false))
    host.createView(activity)
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    applySettings("forceLandscape" to false)
    assertFalse(prefs.getBoolean("forceLandscape", true))
  }
}

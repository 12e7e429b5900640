/*
 * Calls the module's feed fetch, feed notifications, notification permission,
 * launch-from-notification flag and translation through a ModuleHost, in the same way the JS side
 * would call them. All tests share one AppContext, whose event hook records event names, and one
 * MockWebServer that answers as the feed, the proxy or the translation endpoint. The proxy test
 * makes an unresolvable feed host reachable by pointing the settings proxy at the server. The
 * translation test redirects the service with a system property. stop undoes both settings after
 * every test, so no state carries into the next test.
 */
package expo.modules.noutubeview

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import expo.modules.interfaces.permissions.Permissions
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleHost
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The feed, feed notifications and translation through the module definition. */
@RunWith(RobolectricTestRunner::class)
class FeedNotificationsTest {
  private val app = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<String>()
  /**
   * Only the event name is kept, so tests can assert which events were sent and how many times
   * each was sent.
   */
  private val appContext = AppContext(app).apply { onEvent = { name, _ -> events += name } }
  private val host = ModuleHost(NouTubeViewModule(), appContext)
  private val server = MockWebServer()

  /**
   * Turns the proxy off before the server it may point at is shut down, so a later test does not
   * route through a closed port.
   */
  @After fun stop() {
    call("applySettings", JSONObject(mapOf("proxyEnabled" to false)))
    server.shutdown()
    System.clearProperty("noutube.translate.url")
  }

  /**
   * outcome answers with the resolved value for async functions and with the returned value for
   * sync ones.
   */
  private fun call(name: String, vararg args: Any?) = host.outcome(name, *args)

  @Test fun fetchFeedAnswersTheFeedThroughTheSettingsProxy() {
    server.enqueue(MockResponse().setBody("<feed>one</feed>"))
    // feed.invalid cannot resolve, so the 200 answer only arrives if fetchFeed sends its request
    // through the proxy at server.port.
    call("applySettings", JSONObject(mapOf("proxyEnabled" to true, "proxyType" to "http", "proxyHost" to "127.0.0.1", "proxyPort" to "${server.port}")))
    assertEquals(mapOf("ok" to true, "status" to 200, "statusText" to "OK", "body" to "<feed>one</feed>"), call("fetchFeed", "http://feed.invalid/feed.xml"))
    // The absolute URL in the request line shows that the server received the request as a proxy
    // request.
    assertEquals("GET http://feed.invalid/feed.xml HTTP/1.1", server.takeRequest().requestLine)
  }

  @Test fun fetchFeedReadsTheErrorBodyOfANon2xxAnswer() {
    server.enqueue(MockResponse().setResponseCode(404).setBody("no such feed"))
    // A 404 still resolves instead of rejecting: ok is false, statusText is the server's reason
    // phrase for the code, and the body is the error body.
    assertEquals(mapOf("ok" to false, "status" to 404, "statusText" to "Client Error", "body" to "no such feed"), call("fetchFeed", server.url("/gone.xml").toString()))
  }

  @Test fun postNotificationShowsEachInTheManagerAndOpensTheFeed() {
    // Posts ids 1 and 2 on the "feed" channel; each post answers true.
    assertEquals(listOf(true, true), listOf(1, 2).map { call("postNotification", "feed", "Feed", it, "New video", "Channel $it uploaded") })
    // Sorting by id makes the check independent of the order in which the manager lists
    // notifications.
    val shown = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.sortedBy { it.id }
    assertEquals(listOf("Channel 1 uploaded", "Channel 2 uploaded"), shown.map { it.notification.extras.getString(Notification.EXTRA_TEXT) })
    // The intent saved in the first notification's contentIntent carries EXTRA_FEED as true.
    assertEquals(true, shadowOf(shown[0].notification.contentIntent).savedIntent.getBooleanExtra(NouNotifications.EXTRA_FEED, false))
  }

  @Test fun permissionAndEnabledFollowTheSystem() {
    appContext.permissions = Permissions(app)
    // Without the POST_NOTIFICATIONS grant the request answers false, and after the grant it
    // answers true; areNotificationsEnabled follows the manager's switch.
    assertEquals(false, call("requestNotificationPermission"))
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    assertEquals(true, call("requestNotificationPermission"))
    shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
    assertEquals(false, call("areNotificationsEnabled"))
  }

  @Test fun theLaunchFlagIsConsumedOnce() {
    appContext.currentActivity = Robolectric.buildActivity(Activity::class.java, Intent().putExtra(NouNotifications.EXTRA_FEED, true)).get()
    // The first call reads true from the activity's intent and the second reads false, so reading
    // the flag consumes it.
    assertEquals(listOf(true, false), List(2) { call("wasLaunchedFromFeedNotification") })
  }

  @Test fun aNewIntentWithTheFlagSendsFeedNotificationOpenedOnce() {
    val tap = Intent().putExtra(NouNotifications.EXTRA_FEED, true)
    // The same flagged intent is delivered twice but yields one feedNotificationOpened event.
    repeat(2) { host.newIntent(tap) }
    assertEquals(listOf("feedNotificationOpened"), events)
  }

  @Test fun translateTextJoinsTheServicesParts() {
    // The body is a nested array in which each part holds a translated piece followed by its
    // source piece.
    server.enqueue(MockResponse().setBody("""[[["Hola mundo. ","Hello world. ",null,null,1],["Buenos días","Good morning",null,null,1]],null,"en"]"""))
    System.setProperty("noutube.translate.url", server.url("/").toString())
    // The result joins the first element of each part: "Hola mundo. " followed by "Buenos días".
    assertEquals("Hola mundo. Buenos días", call("translateText", "Hello world. Good morning", "es"))
    val asked = server.takeRequest().requestUrl!!
    // The target language is sent in tl and the whole source text in q.
    assertEquals(listOf("es", "Hello world. Good morning"), listOf(asked.queryParameter("tl"), asked.queryParameter("q")))
  }
}

/*
 * Drives the module's view through ModuleCalls, a line-based script runner bound to a real
 * activity, which hands each output line to out. run clears out, feeds the joined script lines and
 * drops output that starts with "> ", so each test sees only the lines its own script produced.
 * The tests cover props and page loads, the view functions and their promise forms, the retry of
 * failed main-frame loads, host rules and permission requests, fullscreen orientation, and texts,
 * theme and playback state. Several checks read module-wide objects such as NouRegistry,
 * PresenceManager and nouController, so the order of steps within a test matters.
 */
package expo.modules.noutubeview

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.webkit.WebSettingsCompat
import expo.modules.kotlin.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runner.ModuleCalls
import unnamed.NouRegistry
import unnamed.PresenceManager

@RunWith(RobolectricTestRunner::class)
class NouTubeViewModuleTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val out = mutableListOf<String>()
  private val calls = ModuleCalls(activity) { out += it }

  private fun run(vararg lines: String): List<String> {
    out.clear()
    calls.run(lines.joinToString("\n").reader().buffered())
    return out.filter { !it.startsWith("> ") }
  }

  @Test
  fun propsAndLoadsGoThroughTheDefinition() {
    // A desktop agent string; loading with it is expected to set client hints that match it.
    val ua = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) Chrome/126.0.0.0 Safari/537.36"
    // The props are applied before any load, and pullToRefreshEnabled turns the swipe layout on.
    run("prop userAgent \"Agent/1\"", "prop textZoom 150", "prop pullToRefreshEnabled true", "prop scriptOnStart \"s()\"")
    val settings = calls.view.webView.settings
    assertEquals("Agent/1", settings.userAgentString)
    assertEquals(150, settings.textZoom)
    assertTrue(calls.view.swipeRefreshLayout.isEnabled)
    // loadUrl takes a URL and an agent. The two page-load lines finish pages, and the second one,
    // a watch page, produces the onLoad event checked below.
    val lines = run("loadUrl [\"https://m.youtube.com/\", \"$ua\"]", "page-load https://m.youtube.com/", "page-load https://m.youtube.com/watch?v=1")
    assertEquals(ua, settings.userAgentString)
    val hints = WebSettingsCompat.getUserAgentMetadata(settings)
    // With this agent the hints report the Windows platform and not mobile.
    assertEquals("Windows" to false, hints.platform to hints.isMobile)
    assertEquals("Google Chrome/126 (126.0.0.0)", hints.brandVersionList[2].toString())
    assertTrue(lines.contains("webview asked to load https://m.youtube.com/"))
    assertTrue(lines.contains("event onLoad {\"url\":\"https://m.youtube.com/watch?v=1\"}"))
    // After the loads the swipe layout is disabled, even though the prop had set it true.
    assertTrue(!calls.view.swipeRefreshLayout.isEnabled)
    // A page start sets the token, then runs the start script; each user script follows.
    val web = shadowOf(calls.view.webView)
    web.webViewClient.onPageStarted(calls.view.webView, "https://m.youtube.com/", null)
    // A single evaluation holds the bridge token, then a background flag of false, then the start
    // script.
    assertEquals("window.NouTubeToken = '${calls.view.bridgeToken}';window.NouTubeBackground = false;s()", web.lastEvaluatedJavascript)
    run("prop userScriptsOnStart [\"u()\", \"v()\"]")
    web.webViewClient.onPageStarted(calls.view.webView, "https://m.youtube.com/", null)
    // Once user scripts are set they are evaluated after the start script, so the last evaluation
    // is the last user script, "v()".
    assertEquals("v()", web.lastEvaluatedJavascript)
  }

  @Test
  fun viewFunctions() {
    // Claims the media session and loads two pages so goBackOrFinish has history to go back to. It
    // answers eval with js-result and evalAwait with page-settle, then clears data and reports
    // playback.
    val lines = run("claimMediaSession []", "page-load https://m.youtube.com/a", "page-load https://m.youtube.com/b", "goBackOrFinish []",
      "eval [\"1+1\"]", "js-result 2", "evalAwait [\"return await f()\"]", "page-settle {\"a\":1}", "clearData []",
      "page-playback {\"title\":\"Song\",\"playing\":false}")
    // With two pages in history, goBackOrFinish goes back exactly once.
    assertEquals(1, shadowOf(calls.view.webView).goBackInvocations)
    assertTrue(lines.contains("resolve eval \"2\""))
    // evalAwait resolves with the settled object as a JSON string, which is why the quotes are
    // escaped.
    assertTrue(lines.contains("resolve evalAwait \"{\\\"a\\\":1}\""))
    assertTrue(shadowOf(calls.view.webView).wasClearCacheCalled())
    assertNotNull(NouRegistry.service)
    // Claiming the session and the playback message register a service and a current track;
    // unmount clears both.
    assertNotNull(PresenceManager.currentTrack)
    run("unmount")
    assertNull(NouRegistry.service)
    assertNull(PresenceManager.currentTrack)
  }

  /** The promise forms of the view functions and the sleep timer read their arguments, act, then resolve. */
  @Test
  fun promiseFormsActThenResolve() {
    // Each promise records its name when it resolves; reject does nothing, so only resolution is
    // counted.
    val resolved = mutableListOf<String>()
    fun promise(name: String) = object : Promise {
      override fun resolve(value: Any?) { resolved += name }
      override fun reject(code: String, message: String?, cause: Throwable?) = Unit
    }
    // Each function receives its arguments as an array, and the view functions receive the view
    // itself.
    ClaimMediaSessionPromiseFunction()(arrayOf(calls.view), promise("claim"))
    SetSleepTimerPromiseFunction()(arrayOf(60_000), promise("sleep"))
    ClearDataPromiseFunction()(arrayOf(calls.view), promise("clear"))
    GoBackOrFinishPromiseFunction()(arrayOf(calls.view), promise("back"))
    assertEquals(listOf("claim", "sleep", "clear", "back"), resolved)
    // No page was loaded in this test, so goBackOrFinish finishes the activity.
    assertTrue(shadowOf(calls.view.webView).wasClearCacheCalled() && activity.isFinishing)
  }

  @Test
  fun mainFrameErrorsRetryWithBackOffThenReport() {
    // A main-frame error with code -2 on the start page.
    val fail = "load-error https://m.youtube.com/ -2"
    // The first retry reloads after 1000 ms.
    assertEquals("webview asked to load https://m.youtube.com/", run(fail, "advance 1000").last())
    // The second failure waits longer: 2999 ms does nothing, and the next 1 ms reloads. A third
    // failure reloads again within 10000 ms, which makes two reloads in this run.
    assertEquals(2, run(fail, "advance 2999", "advance 1", fail, "advance 10000").count { it.startsWith("webview asked") })
    // After the next failure nothing reloads within 60000 ms; the page gets a load-error message
    // with canReload true instead.
    val lines = run(fail, "advance 60000")
    assertTrue(lines.none { it.startsWith("webview") })
    assertTrue(lines.contains("event onMessage {\"type\":\"load-error\",\"data\":{\"url\":\"https://m.youtube.com/\",\"code\":-2,\"description\":\"net::ERR\",\"canReload\":true}}"))
    // An error that retrying can't mend is reported at once; the next clean load clears it.
    assertTrue(run("load-error https://m.youtube.com/x -12").any { "load-error" in it })
    assertTrue(run("page-load https://m.youtube.com/x").any { "load-error-cleared" in it })
  }

  @Test
  fun hostRules() {
    // The analytics host always gets an empty answer, while the ad host is fetched normally until
    // blockAds is on.
    assertTrue(run("intercept https://www.google-analytics.com/a.js").last().endsWith("empty answer (text/plain, 0 bytes)"))
    assertTrue(run("intercept https://googleads.g.doubleclick.net/x").last().endsWith("fetched normally"))
    assertTrue(run("applySettings [{\"blockAds\":true}]", "intercept https://googleads.g.doubleclick.net/x").last().endsWith("empty answer (text/plain, 0 bytes)"))
    // Switches blockAds back off so the later navigation checks run without ad blocking.
    run("applySettings [{\"blockAds\":false}]")
    // The music host stays in the view, a foreign https link goes to an ACTION_VIEW activity, and
    // the music app scheme becomes a yt-music-desktop message to the page.
    assertTrue(run("navigate https://music.youtube.com/").last().endsWith("loads in the view"))
    assertEquals("started activity ${Intent.ACTION_VIEW} https://example.com/", run("navigate https://example.com/").last())
    assertEquals("event onMessage {\"type\":\"yt-music-desktop\",\"data\":{}}", run("navigate vnd.youtube.music://x").first())
    // A page of the app's own hosts gets the microphone it asks for; any other origin is denied.
    fun ask(origin: String) = mutableListOf<String>().also { answers ->
      shadowOf(calls.view.webView).webChromeClient.onPermissionRequest(object : PermissionRequest() {
        // A request for audio capture whose grant and deny only record the answer.
        override fun getOrigin() = Uri.parse(origin)
        override fun getResources() = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        override fun grant(resources: Array<String>) { answers += "grant" }
        override fun deny() { answers += "deny" }
      })
    }
    // The first origin is one of the app's hosts and is granted; the second is denied.
    assertEquals(listOf("grant", "deny"), ask("https://m.youtube.com/") + ask("https://ads.example.com/"))
  }

  @Test
  fun fullscreenSetsOrientationThroughThePolicy() {
    // Showing fullscreen switches to sensor landscape.
    run("fullscreen-show 1")
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    // With force landscape on, hiding fullscreen keeps landscape, and the choice is saved in the
    // orientation preferences.
    run("setForceLandscape [true]", "fullscreen-hide")
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
    assertTrue(activity.getSharedPreferences("nou_tube_orientation", 0).getBoolean("forceLandscape", false))
    run("setForceLandscape [false]")
    // Turning force landscape off restores user orientation; setOrientation 1 then gives portrait.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.requestedOrientation)
    run("setOrientation [1]")
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
  }

  @Test
  fun textsThemeAndPlaybackStateHandlers() {
    // setTexts supplies the strings that nouController.t looks up by key.
    run("setTexts [{\"download_complete\":\"Fertig\"}]")
    assertEquals("Fertig", nouController.t("download_complete"))
    // dark, light and system map to AppCompatDelegate night modes YES (2), NO (1) and
    // FOLLOW_SYSTEM (-1).
    assertEquals(listOf(2, 1, -1), listOf("dark", "light", "system").map {
      run("setTheme [\"$it\"]")
      androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
    })
    // A title set directly on the controller appears first in the getPlaybackState JSON.
    nouController.title = "Song"
    assertTrue(run("getPlaybackState []").single().startsWith("result getPlaybackState {\"title\":\"Song\""))
  }
}

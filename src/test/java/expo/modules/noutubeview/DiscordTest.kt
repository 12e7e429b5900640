/*
 * Runs the login flow end to end. The module's login opens DiscordLoginActivity, whose web view is
 * polled for a token once its page has loaded. The login promise resolves only when that activity
 * is destroyed. isLoggedIn then reports true until logout turns it false.
 */
package expo.modules.noutubeview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscordTest {
  @Test
  fun loginStatusLogout() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val host = ModuleHost(NouTubeViewModule(), AppContext(RuntimeEnvironment.getApplication()).also { it.currentActivity = activity })
    val results = mutableListOf<Any?>()
    val promise = object : Promise {
      override fun resolve(value: Any?) { results += value }
      override fun reject(code: String, message: String?, cause: Throwable?) = throw AssertionError(message)
    }
    // Login starts an activity instead of resolving, so nothing is in results yet.
    host.call("login", emptyList(), promise)
    val intent = shadowOf(activity).nextStartedActivity
    val login = Robolectric.buildActivity(DiscordLoginActivity::class.java, intent).setup()
    val webView = login.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
    // the page has no token yet, so it is asked again a second later
    shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
    // The script answers with JSON text, and "null" means no token, so the activity stays open.
    shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("null")
    assertFalse(login.get().isFinishing)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    // A quoted string counts as a token, and the activity finishes.
    shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"abc\"")
    assertTrue(login.get().isFinishing)
    // Finishing alone does not resolve the promise; only destroying the activity does, as the next
    // assertion shows.
    assertEquals(emptyList<Any?>(), results)
    login.destroy()
    assertEquals(listOf(mapOf("loggedIn" to true)), results)
    assertEquals(mapOf("loggedIn" to true), host.call("isLoggedIn", emptyList(), promise))
    host.call("logout", emptyList(), promise)
    assertEquals(mapOf("loggedIn" to false), host.call("isLoggedIn", emptyList(), promise))
  }
}

/*
 * Builds the Expo app context and module host around one activity, mounts the created view, then
 * feeds input lines to its own handlers or to the playback, chat, feed and settings helpers. After
 * every line, even a failed one, the main looper is idled for zero time and the playback and
 * settings helpers run their after-line checks, so whatever a line posted is printed before the
 * next line runs. All output goes through out, which defaults to println.
 */
package runner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import expo.modules.interfaces.permissions.Permissions
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.ModuleHost
import expo.modules.noutubeview.NouTubeView
import expo.modules.noutubeview.NouTubeViewModule
import java.io.BufferedReader
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The JS side's part of the start: creates the module through the Expo stand-in as the host does,
 * mounts one NouTubeView in the activity's content, then runs one call per input line:
 *   <function> <JSON array>      (a view function gets the mounted view as its first argument)
 *   prop <name> <JSON value>
 * Robolectric's WebView runs no page, so these lines play the engine's part on the view's clients:
 *   page-load <url> | load-error <url> <code> [description] | intercept <url> | navigate <url>
 *   js-result <JSON> (answers the last evaluateJavascript) | page-settle <JSON> (the page answers evalAwait)
 *   fullscreen-show <0|1|2> (the orientation script's answer) | fullscreen-hide
 *   advance <ms> | new-intent <JSON extras> | unmount
 *   notifications | tap-notification <id> | grant-permission <name>  (FeedCalls)
 *   upstream-proxies <user> <pass> <ports> | proxy-state  (SettingsCalls; the app's NouTube log lines are printed)
 */
class ModuleCalls(private val activity: Activity, private val out: (String) -> Unit = ::println) {
  /**
   * The current activity and permissions are set before the host is built from this context, so
   * module code run at creation can read them.
   */
  val appContext = AppContext(activity.applicationContext).apply {
    currentActivity = activity
    permissions = Permissions(activity)
  }
  val host = ModuleHost(NouTubeViewModule(), appContext)
  val view = host.createView(activity) as NouTubeView
  private val web = shadowOf(view.webView)
  /**
   * Property initializers run in order before init, so constructing this class already starts the
   * chat server through ChatCalls, before the view is mounted.
   */
  private val playback = PlaybackCalls(activity, view) { out(it) }
  private val chat = ChatCalls(activity) { out(it) }
  private val feed = FeedCalls(activity, host) { out(it) }
  private val settings = SettingsCalls { out(it) }

  init {
    // Every event is printed; names the module definition does not declare are marked so they
    // stand out.
    appContext.onEvent = { name, body ->
      out((if (host.isEventDeclared(name)) "event " else "event (undeclared) ") + "$name ${json(body)}")
    }
    activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
    out("module ${host.definition.name}: view mounted")
  }

  fun run(input: BufferedReader) {
    // Lines are trimmed, and blank lines and lines starting with # are skipped.
    input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
      out("> $line")
      try {
        runLine(line)
      } catch (e: Exception) {
        out("error ${e.javaClass.simpleName}: ${e.message}")
      }
      idle(Duration.ZERO)
      playback.afterLine()
      settings.afterLine()
    }
  }

  private fun runLine(line: String) {
    // Splits into at most two parts: "advance 500" gives cmd "advance" and rest "500", and
    // "unmount" gives rest "".
    val (cmd, rest) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
    val client = web.webViewClient
    when (cmd) {
      "prop" -> rest.split(Regex("\\s+"), 2).let { (name, value) ->
        host.setProp(view, name, parse(value))
        out("prop $name set")
      }
      "page-load" -> {
        engine("loads $rest")
        // The history entry is pushed first, then the client sees started, history update and
        // finished in that order.
        web.pushEntryToHistory(rest)
        client.onPageStarted(view.webView, rest, null)
        client.doUpdateVisitedHistory(view.webView, rest, false)
        client.onPageFinished(view.webView, rest)
      }
      "load-error" -> rest.split(Regex("\\s+"), 3).let { parts ->
        engine("main-frame load of ${parts[0]} fails with ${parts[1]}")
        client.onPageStarted(view.webView, parts[0], null)
        // A missing description becomes "net::ERR"; a missing code throws and is reported as an
        // error.
        client.onReceivedError(view.webView, request(parts[0]), error(parts[1].toInt(), parts.getOrElse(2) { "net::ERR" }))
        client.onPageFinished(view.webView, parts[0])
      }
      "intercept" -> {
        val answer = client.shouldInterceptRequest(view.webView, request(rest))
        engine("request $rest: " + if (answer == null) "fetched normally" else "empty answer (${answer.mimeType}, ${answer.data.available()} bytes)")
      }
      "navigate" -> {
        val overridden = client.shouldOverrideUrlLoading(view.webView, rest)
        engine("link to $rest: " + if (overridden) "not loaded in the view" else "loads in the view")
        // nextStartedActivity consumes the recorded start, so each started activity is printed
        // once.
        shadowOf(activity.application).nextStartedActivity?.let { out("started activity ${it.action} ${it.data}") }
      }
      "js-result" -> {
        engine("script result $rest")
        // Throws if no script has been evaluated yet.
        web.lastEvaluatedJavascriptCallback!!.onReceiveValue(rest)
      }
      "page-settle" -> {
        // The id comes from the last match in the last evaluated script; with no match, last()
        // throws.
        val id = Regex("window.NouTubeToken, (\\d+), true").findAll(web.lastEvaluatedJavascript).last().groupValues[1].toInt()
        engine("page settles evalAwait $id with $rest")
        view.Bridge().settle(view.bridgeToken, id, true, rest)
      }
      "fullscreen-show" -> {
        engine("video enters fullscreen")
        web.webChromeClient.onShowCustomView(View(activity), WebChromeClient.CustomViewCallback {})
        // The orientation answer goes to the callback of the script evaluated last, after the
        // custom view is shown.
        web.lastEvaluatedJavascriptCallback!!.onReceiveValue(rest)
        out("orientation ${activity.requestedOrientation}, custom view shown: ${view.customView != null}")
      }
      "fullscreen-hide" -> {
        engine("video leaves fullscreen")
        web.webChromeClient.onHideCustomView()
        out("orientation ${activity.requestedOrientation}, custom view shown: ${view.customView != null}")
      }
      "advance" -> idle(Duration.ofMillis(rest.toLong()))
      "new-intent" -> {
        val extras = JSONObject(rest)
        // Each extra is read as a boolean; any other JSON value throws.
        host.newIntent(Intent(Intent.ACTION_MAIN).apply { extras.keys().forEach { putExtra(it, extras.getBoolean(it)) } })
      }
      "page-playback", "notification", "notification-press", "broadcast", "artwork-server", "wait", "page-pip-bounds", "page-pip-blocked", "leave", "pip-changed" -> playback.run(cmd, rest)
      "login-page", "gateway-run", "gateway-reconnect", "gateway-invalid-session" -> chat.run(cmd, rest)
      "notifications", "tap-notification", "grant-permission" -> feed.run(cmd, rest)
      "upstream-proxies", "proxy-state" -> settings.run(cmd, rest)
      "unmount" -> {
        (view.parent as ViewGroup).removeView(view)
        host.destroyView(view)
        out("view unmounted")
      }
      else -> {
        // Empty rest means no arguments; otherwise each array element is passed as its JSON value.
        val jsArgs = JSONArray(rest.ifEmpty { "[]" }).let { array -> List(array.length()) { array.get(it) } }
        // A name counts as a view function only when the module has no function of that name and
        // the view declares one; then the mounted view goes first in the arguments.
        val isViewFunction = host.definition.functions[cmd] == null && host.definition.view?.functions?.containsKey(cmd) == true
        val result = host.call(cmd, if (isViewFunction) listOf(view) + jsArgs else jsArgs, promise(cmd))
        // Only module functions marked not async print a result here; async ones answer through
        // the promise, and view functions print nothing here.
        if (host.definition.functions[cmd]?.async == false) out("result $cmd ${json(result)}")
        shadowOf(activity.application).nextStartedActivity?.let { out("started activity ${it.component?.className ?: it.action} ${it.data} ${it.type} flags=0x${Integer.toHexString(it.flags)}") }
      }
    }
  }

  private fun idle(duration: Duration) {
    shadowOf(Looper.getMainLooper()).idleFor(duration)
    val loaded = web.lastLoadedUrl
    if (loaded != null) out("webview asked to load $loaded")
    // Clearing the shadow's lastUrl field keeps one load from being reported again after later
    // lines.
    ReflectionHelpers.setField(web, "lastUrl", null)
  }

  private fun engine(what: String) = out("engine (driven by the runner): $what")

  private fun promise(fn: String) = object : Promise {
    // Each call gets its own promise, so resolve and reject lines carry the function name.
    override fun resolve(value: Any?) = out("resolve $fn ${json(value)}")
    override fun reject(code: String, message: String?, cause: Throwable?) = out("reject $fn $code: $message")
  }

  private fun request(url: String) = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    // Every request is a main-frame GET with no redirect, gesture or headers.
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
  }

  private fun error(code: Int, description: String) = object : WebResourceError() {
    override fun getErrorCode() = code
    override fun getDescription() = description
  }

  companion object {
    fun parse(text: String): Any? = JSONTokener(text).nextValue()

    fun json(value: Any?): String = when (value) {
      // Strings are quoted and other values wrapped as JSON when they can be, else printed with
      // toString; escaped slashes are turned back, so a/b prints "a/b".
      null, Unit -> "null"
      is String -> JSONObject.quote(value).replace("\\/", "/")
      else -> (JSONObject.wrap(value)?.toString() ?: value.toString()).replace("\\/", "/")
    }
  }
}

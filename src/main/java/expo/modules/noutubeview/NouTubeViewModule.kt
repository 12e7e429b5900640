/*
 * Defines the JavaScript-facing module "NouTubeView": its events, functions, coroutines and a web
 * view type. Each export's body is a separate callable object, and most of them get the module
 * itself so they can read its shared state: the main-thread handler, the last proxy override, the
 * lazily built yt-dlp runner and the ready flag. OnCreate restores the saved orientation and
 * initialises the Discord presence, then publishes the module to PlaybackEvents and sets ready, so
 * isReady reports false until creation has run.
 */
package expo.modules.noutubeview

import android.os.Environment
import android.os.Handler
import android.os.Looper
import expo.modules.kotlin.modules.Module
import kotlin.reflect.typeOf
import expo.modules.kotlin.jni.JavaScriptObject
import unnamed.CallbackDispatcher
import unnamed.NouBridgeHandler
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import unnamed.YtDlpCoroutine
import unnamed.YtDlpRunner

/** The module definition, named as the JS side knows it. */
class NouTubeViewModule : Module() {
  /**
   * Bound to the main looper, so any Runnable posted here runs on the UI thread.
   */
  @JvmField val handler = Handler(Looper.getMainLooper())
  @JvmField var lastProxyOverride: String? = null
  private var ready = false
  /**
   * The runner is built on the first ytDlp() call, not at construction; the !! throws if
   * reactContext is null at that moment, and lazy's default synchronized mode yields one shared
   * instance.
   */
  private val ytDlp by lazy { YtDlpRunner(appContext.reactContext!!) }

  fun isReady() = ready

  fun ytDlp() = ytDlp

  /** A path under the shared storage (e.g. "Download") made absolute; an absolute path stays. */
  fun resolvePath(path: String): String =
    if (path.startsWith("/")) path else Environment.getExternalStoragePublicDirectory(path).absolutePath

  /** Saves the forced landscape (from the JS side or the settings, ModuleTask) and applies it. */
  fun setForceLandscape(forceLandscape: Boolean) {
    // The preference is saved only when a React context exists, but the policy below is updated
    // either way.
    appContext.reactContext?.let { NouOrientationPreferences.save(it, forceLandscape) }
    // The callback sets the requested orientation only if an activity is current; without one the
    // new value is dropped.
    nouOrientationPolicy.update(forceLandscape) { appContext.currentActivity?.requestedOrientation = it }
  }

  /** The feed page's answer {ok, status, statusText, body}: YtDlpCoroutine case 1, a GET through the settings' proxy. */
  @Suppress("UNCHECKED_CAST")
  suspend fun fetchFeed(url: String): Any? =
    (YtDlpCoroutine(null, this, 1) as suspend (CoroutineScope, Array<Any?>) -> Any?)(CoroutineScope(coroutineContext), arrayOf(url))

  override fun definition() = ModuleDefinition {
    // Inside the builder, this is the definition scope, so the module is captured here for the
    // body objects and the OnCreate block.
    val module = this@NouTubeViewModule
    Name("NouTubeView")
    Events("downloadProgress", "feedNotificationOpened", "playbackEvent")
    OnCreate {
      appContext.reactContext?.let {
        NouOrientationPreferences.restore(it)
        NouDiscord.init(it)
      }
      // The module is published before ready is set, so code that has seen isReady() true also
      // finds PlaybackEvents.module set.
      unnamed.PlaybackEvents.module = module
      ready = true
    }

    Function("setSleepTimer", LongType, body = SetSleepTimerFunction())
    Function("clearSleepTimer", body = ClearSleepTimer())
    Function("getSleepTimerRemaining", body = GetSleepTimerRemaining())
    Function("getDownloadsDirectory", body = GetDownloadsDirectory())
    Function("logout", body = LogoutFunction())
    Function("isLoggedIn", body = LoggedInStatusFunction())
    // The ::invoke reference adapts the body object to the function type that Coroutine expects.
    Coroutine("fetchFeed", FeedUrlType, body = FetchFeedCoroutine(module)::invoke)
    Coroutine("translateText", StringType, TargetLanguageType, body = TranslateTextCoroutine()::invoke)
    Coroutine(
      "downloadVideo", DownloadUrlType, FormatIdType, MergeAudioIdType, DownloadSubsType,
      body = DownloadVideoCoroutine(module)::invoke,
    )
    // The same YtDlpCoroutine class as fetchFeed, selected with case 2 instead of 1; the unchecked
    // cast adapts it to the coroutine body type.
    @Suppress("UNCHECKED_CAST")
    Coroutine("getFormats", FormatsUrlType, BooleanType, body = YtDlpCoroutine(null, module, 2) as suspend (CoroutineScope, Array<Any?>) -> Any?)
    // The first argument is cast straight to Boolean, and the call goes through setForceLandscape
    // so the value is saved as well as applied.
    Function("setForceLandscape", BooleanType) { setForceLandscape(it[0] as Boolean) }
    // The handler is invoked synchronously with only the first argument, not registered as a body.
    Function("setOrientation", IntType) { NouBridgeHandler(module, 0).invoke(it[0]) }
    AsyncFunction("openFile", StringType, body = NouBridgeHandler(module, 1))
    AsyncFunction("login", PromiseType, body = NouBridgeHandler(module, 2))
    AsyncFunction("requestNotificationPermission", PromiseType, body = NouBridgeHandler(module, 3))
    Function("resolvePath", StringType, body = NouBridgeHandler(module, 4))
    AsyncFunction("updateYtDlp", body = NouBridgeHandler(module, 5))
    Function("applySettings", { typeOf<NouSettings>() }, body = NouBridgeHandler(module, 6))
    Function("postNotification", StringType, StringType, IntType, StringType, StringType, body = NouBridgeHandler(module, 7))
    Function("areNotificationsEnabled", body = NouBridgeHandler(module, 8))
    Function("wasLaunchedFromFeedNotification", body = NouBridgeHandler(module, 9))
    Function("isReady", body = NouBridgeHandler(module, 10))
    Function("getWindowInfo", body = NouBridgeHandler(module, 11))
    // The lambda supplies the argument's KType, so the JS value arrives as a JavaScriptObject
    // without conversion to a Kotlin type.
    Function("setTexts", { typeOf<JavaScriptObject>() }, body = CallbackDispatcher(1))
    Function("setTheme", StringType, body = CallbackDispatcher(2))
    Function("stopService", body = CallbackDispatcher(3))
    Function("getPlaybackState", body = CallbackDispatcher(4))
    // New intents go to the same handler class as the functions above, with its own selector, 12.
    OnNewIntent(NouBridgeHandler(module, 12))

    View(NouTubeView::class) {
      Events("onLoad", "onMessage")
      Prop("userAgent", UserAgentType, setUserAgent)
      Prop("scriptOnStart", ScriptOnStartType, setScriptOnStart)
      Prop("userScriptsOnStart", StringListType, setUserScriptsOnStart)
      Prop("textZoom", IntType, setTextZoom)
      Prop("pullToRefreshEnabled", BooleanType, setPullToRefreshEnabled)
      AsyncFunction("loadUrl", LoadUrlViewType, StringType, NullableStringType, body = LoadUrlFunction())
      AsyncFunction("goBackOrFinish", GoBackOrFinishViewType, body = GoBackOrFinishFunction())
      Coroutine("eval", EvalViewType, EvalCodeType, body = EvalFunction()::invoke)
      Coroutine("evalAwait", EvalAwaitViewType, EvalAwaitCodeType, body = EvalAwaitFunction()::invoke)
      AsyncFunction("clearData", ClearDataViewType, body = ClearDataFunction())
      AsyncFunction("claimMediaSession", ClaimMediaSessionViewType, body = ClaimMediaSessionFunction())
      // A listener runs when a NouTubeView instance is destroyed.
      OnViewDestroys(DestroyServiceListener())
    }
  }
}

package expo.modules.noutubeview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.OrientationEventListener
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.EventDispatcher
import expo.modules.kotlin.views.ExpoView
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DispatchRunnable
import unnamed.FullscreenOrientationState
import unnamed.MediaSessionAttacher
import unnamed.NouRegistry
import unnamed.PictureInPictureState
import unnamed.ScheduledTask
import unnamed.NouTubeWebViewClient
import unnamed.VideoChromeClient

/** The video view: a NouWebView in a pull-to-refresh layout, with its load-retry and fullscreen state. */
class NouTubeView(context: Context, appContext: AppContext) : ExpoView(context, appContext) {
  internal val webView = NouWebView(context)
  @JvmField val swipeRefreshLayout = SwipeRefreshLayout(context)
  val onLoad by EventDispatcher()
  val onMessage by EventDispatcher()

  @JvmField var pageUrl: String? = null
  @JvmField var hasLoadError = false
  @JvmField var loadErrorShown = false
  @JvmField var loadRetryCount = 0
  @JvmField var loadRetryUrl: String? = null
  @JvmField val retryHandler = Handler(Looper.getMainLooper())
  @JvmField var loadScript = ""
  @JvmField var loadScriptUrl: String? = null
  @JvmField var scriptOnStart = ""
  @JvmField var userScriptsOnStart: List<String> = emptyList()
  @JvmField var isWindowInBackground = false

  /** The page reads it as window.NouTubeToken; the JS bridge answers only calls that carry it. */
  @JvmField val bridgeToken = UUID.randomUUID().toString()
  private val pendingEvals = HashMap<Int, CancellableContinuation<String?>>()
  private var nextEvalId = 0

  @JvmField var customView: View? = null
  @JvmField var orientationListener: OrientationEventListener? = null
  @JvmField val fullscreenOrientation = FullscreenOrientationState()
  @JvmField var service: NouService? = null
  private var pullToRefreshEnabled = false
  private var textZoom = 100

  internal val currentActivity: Activity?
    get() = appContext.currentActivity

  init {
    swipeRefreshLayout.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    addView(swipeRefreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    swipeRefreshLayout.setOnRefreshListener { webView.reload() }
    updateSwipeRefreshEnabled()
    webView.webViewClient = NouTubeWebViewClient(this, webView)
    webView.webChromeClient = VideoChromeClient(this, webView)
    webView.addJavascriptInterface(Bridge(), "NouTubeNative")
    // The forced landscape restored by the module applies to the activity the view starts in.
    nouOrientationPolicy.reapplyForced { currentActivity?.requestedOrientation = it }
  }

  /** What the page calls; a call without the view's token is ignored. */
  inner class Bridge {
    @JavascriptInterface
    fun postMessage(token: String, type: String, data: String?) {
      if (token == bridgeToken) post { emit(type, data) }
    }

    @JavascriptInterface
    fun settle(token: String, id: Int, ok: Boolean, result: String?) {
      if (token != bridgeToken) return
      post {
        val cont = pendingEvals.remove(id) ?: return@post
        if (ok) cont.resume(result) else cont.resumeWithException(Exception(result))
      }
    }

    /** What plays, as JSON: title, artist, artwork (URL), duration and position (seconds), playing. */
    @JavascriptInterface
    fun setPlaybackState(token: String, state: String) {
      if (token == bridgeToken) post { nouController.updatePlayback(state) }
    }

    /** The player's box in CSS pixels, kept in window pixels for picture-in-picture; a zero size forgets it. */
    @JavascriptInterface
    fun setPictureInPictureBounds(token: String, left: Double, top: Double, width: Double, height: Double) {
      if (token != bridgeToken) return
      post {
        val at = IntArray(2).also(webView::getLocationInWindow)
        val d = resources.displayMetrics.density
        PictureInPictureState.view = this@NouTubeView
        PictureInPictureState.bounds = if (width <= 0 || height <= 0) null else Rect(
          at[0] + (left * d).toInt(), at[1] + (top * d).toInt(), at[0] + ((left + width) * d).toInt(), at[1] + ((top + height) * d).toInt(),
        )
      }
    }

    /** The page blocks picture-in-picture while it must not start. */
    @JavascriptInterface
    fun setPictureInPictureBlocked(token: String, blocked: Boolean) {
      if (token == bridgeToken) post { PictureInPictureState.blocked = blocked }
    }
  }

  fun emit(type: String, data: Any?) = onMessage(mapOf("type" to type, "data" to data))

  fun loadUrl(url: String, userAgent: String?) {
    if (userAgent != null) webView.setUserAgent(userAgent)
    webView.loadUrl(url)
  }

  /** Runs the code as an async function body in the page and resumes with its awaited result as JSON. */
  suspend fun evalAwait(code: String): String? = suspendCancellableCoroutine { cont ->
    val id = nextEvalId++
    pendingEvals[id] = cont
    cont.invokeOnCancellation { pendingEvals.remove(id) }
    webView.evaluateJavascript(
      "(async () => { ${code} })().then(r => NouTubeNative.settle(window.NouTubeToken, $id, true, JSON.stringify(r ?? null))," +
        " e => NouTubeNative.settle(window.NouTubeToken, $id, false, String(e)))",
      null,
    )
  }

  fun clearData() {
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()
    WebStorage.getInstance().deleteAllData()
    webView.clearCache(true)
    webView.clearFormData()
    webView.clearHistory()
  }

  fun setScriptOnStart(script: String) { scriptOnStart = script }

  fun setUserScriptsOnStart(scripts: List<String>) { userScriptsOnStart = scripts }

  fun setPullToRefreshEnabled(enabled: Boolean) {
    pullToRefreshEnabled = enabled
    post(DispatchRunnable(14, this))
  }

  fun setTextZoom(zoom: Int) {
    textZoom = zoom
    post(DispatchRunnable(14, this))
  }

  /** Pull-to-refresh is off in fullscreen and on the watch and shorts pages, whose players take vertical swipes. */
  fun updateSwipeRefreshEnabled() {
    val url = pageUrl ?: ""
    swipeRefreshLayout.isEnabled = pullToRefreshEnabled && customView == null && "/watch" !in url && "/shorts" !in url
  }

  fun clearLoadScript() {
    loadScript = ""
    loadScriptUrl = null
  }

  /** Gives the page the display cutout's safe insets as CSS variables (in CSS pixels). */
  fun applyCutoutInsets() {
    val cutout = rootWindowInsets?.displayCutout
    val density = resources.displayMetrics.density
    val sides = mapOf("top" to cutout?.safeInsetTop, "right" to cutout?.safeInsetRight, "bottom" to cutout?.safeInsetBottom, "left" to cutout?.safeInsetLeft)
    val css = sides.entries.joinToString("") { (side, px) -> "s.setProperty('--nou-cutout-$side','${((px ?: 0) / density).toInt()}px');" }
    webView.evaluateJavascript("(() => {const s = document.documentElement.style;$css})()", null)
  }

  /** Makes this view the media session's owner, starts the service and points its session at this view. */
  fun claimMediaSession() {
    mediaSessionOwner = this
    val intent = Intent(context, NouService::class.java)
    if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
    MediaSessionAttacher.attachMediaSession(null)
  }

  fun destroyService() {
    if (mediaSessionOwner !== this) return
    mediaSessionOwner = null
    (NouRegistry.service as NouService?)?.stop()
    service = null
    // Nothing plays once the view goes: the presence is cleared.
    NouDiscord.handler.post(ScheduledTask(10))
  }

  override fun onWindowVisibilityChanged(visibility: Int) {
    super.onWindowVisibilityChanged(visibility)
    isWindowInBackground = visibility != View.VISIBLE
  }

  companion object {
    @JvmField val RETRYABLE_LOAD_ERRORS = setOf(
      WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_TIMEOUT, WebViewClient.ERROR_IO,
    )
    @JvmField val LOAD_RETRY_DELAYS_MS = longArrayOf(1_000, 3_000, 10_000)
    @JvmField var mediaSessionOwner: NouTubeView? = null

    /** Applies the props that change the page's look together, once they are all set. */
    @JvmStatic fun applyPendingState(view: NouTubeView) {
      view.webView.settings.textZoom = view.textZoom
      view.updateSwipeRefreshEnabled()
    }
  }
}

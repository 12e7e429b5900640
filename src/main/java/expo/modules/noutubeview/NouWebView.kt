/*
 * Sets up a WebView that runs scripted media pages and always tells the page its window is
 * visible. Construction enables scripts, storage, gesture-free playback, zoom and cookies.
 * setUserAgent swaps the user agent string. Where the WebView supports it, setUserAgent also
 * rewrites the client-hint metadata to match, building from a cached copy of the first metadata it
 * read. eval turns evaluateJavascript into a suspending call.
 */
package expo.modules.noutubeview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.webkit.UserAgentMetadata
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NouWebView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr) {
  /**
   * Filled on the first supported setUserAgent call and reused as the base for every later call,
   * so rewrites never stack.
   */
  private var defaultUserAgentMetadata: UserAgentMetadata? = null

  /**
   * Cookies are enabled on the process-wide CookieManager, not only for this view.
   */
  init {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    settings.supportZoom()
    settings.builtInZoomControls = true
    settings.displayZoomControls = false
    CookieManager.getInstance().setAcceptCookie(true)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Passing false keeps the important priority even while the view is not visible.
      setRendererPriorityPolicy(RENDERER_PRIORITY_IMPORTANT, false)
    }
    // Focus from touch lets key events reach the page after a tap.
    setFocusable(true)
    setFocusableInTouchMode(true)
  }

  // Always report the window as visible to the page, whatever the real visibility is.
  override fun onWindowVisibilityChanged(visibility: Int) = super.onWindowVisibilityChanged(View.VISIBLE)

  /**
   * Re-runs the override, which reports VISIBLE whatever the current window visibility is.
   */
  fun keepPageVisible() = onWindowVisibilityChanged(windowVisibility)

  /** Lays the view out again after a fullscreen video leaves it. */
  fun restoreLayout() {
    requestLayout()
    invalidate()
  }

  fun setUserAgent(ua: String) {
    settings.userAgentString = ua
    // Without the feature, only the string changes and the cache stays empty.
    if (!WebViewFeature.isFeatureSupported(WebViewFeature.USER_AGENT_METADATA)) return
    val metadata = defaultUserAgentMetadata
      ?: WebSettingsCompat.getUserAgentMetadata(settings).also { defaultUserAgentMetadata = it }
    val chromeVersion = CHROME_VERSION_REGEX.find(ua)?.groupValues?.get(1)
    val isOtherBrowser = OTHER_BROWSER_REGEX.containsMatchIn(ua)
    // Strings with no Chrome token, or with one of the other-browser tokens, get the cached
    // original metadata back.
    if (chromeVersion == null || isOtherBrowser) {
      WebSettingsCompat.setUserAgentMetadata(settings, metadata)
      return
    }
    // Make the client hints match the Chrome version and platform of the user agent string.
    val fullVersion = "$chromeVersion.0.0.0"
    // Only the Chromium and Android WebView brands take the new version, and the latter is also
    // renamed. Other brands pass through unchanged.
    val brandVersionList = metadata.brandVersionList.map { brand ->
      UserAgentMetadata.BrandVersion.Builder(brand)
        .apply {
          when (brand.brand) {
            "Chromium" -> setMajorVersion(chromeVersion).setFullVersion(fullVersion)
            "Android WebView" -> setBrand("Google Chrome").setMajorVersion(chromeVersion).setFullVersion(fullVersion)
          }
        }
        .build()
    }
    // Mobile is true only when " Mobile " appears with a space on each side.
    val builder = UserAgentMetadata.Builder(metadata)
      .setBrandVersionList(brandVersionList)
      .setFullVersion(fullVersion)
      .setMobile(ua.contains(" Mobile "))
    // Non-Android strings get a platform guessed from the string, with platform version and model
    // blanked. Macintosh is checked before Windows.
    if (!ua.contains("Android")) {
      builder.setPlatform(
        when {
          ua.contains("Macintosh") -> "macOS"
          ua.contains("Windows") -> "Windows"
          else -> "Linux"
        }
      ).setPlatformVersion("").setModel("")
    }
    WebSettingsCompat.setUserAgentMetadata(settings, builder.build())
  }

  /**
   * Resumes with the JSON-encoded result string. Like other WebView calls, it must be made on the
   * UI thread.
   */
  suspend fun eval(script: String): String = suspendCancellableCoroutine { cont ->
    evaluateJavascript(script) { result -> cont.resume(result) }
  }

  private companion object {
    /**
     * Captures only the major version digits.
     */
    val CHROME_VERSION_REGEX = Regex("Chrome/(\\d+)")
    val OTHER_BROWSER_REGEX = Regex("Edg/|OPR/|SamsungBrowser/")
  }
}

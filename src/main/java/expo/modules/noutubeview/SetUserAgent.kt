/*
 * Setter lambda that writes the string into the view's WebView user agent setting.
 */
package expo.modules.noutubeview

internal val setUserAgent: (NouTubeView, String) -> Unit = { view, ua ->
  view.webView.settings.userAgentString = ua
}

/*
 * Setter lambda that passes the enabled flag straight to the view's setPullToRefreshEnabled.
 */
package expo.modules.noutubeview

internal val setPullToRefreshEnabled: (NouTubeView, Boolean) -> Unit = { view, enabled ->
  view.setPullToRefreshEnabled(enabled)
}

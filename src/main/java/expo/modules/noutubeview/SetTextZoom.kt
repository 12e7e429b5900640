/*
 * Setter lambda that passes the zoom integer straight to the view's setTextZoom.
 */
package expo.modules.noutubeview

internal val setTextZoom: (NouTubeView, Int) -> Unit = { view, zoom ->
  view.setTextZoom(zoom)
}

/*
 * Setter lambda that passes the script string straight to the view's setScriptOnStart.
 */
package expo.modules.noutubeview

internal val setScriptOnStart: (NouTubeView, String) -> Unit = { view, script ->
  view.setScriptOnStart(script)
}

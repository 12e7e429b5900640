/*
 * Setter lambda that passes the script list straight to the view's setUserScriptsOnStart.
 */
package expo.modules.noutubeview

internal val setUserScriptsOnStart: (NouTubeView, List<String>) -> Unit = { view, scripts ->
  view.setUserScriptsOnStart(scripts)
}

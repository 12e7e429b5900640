package expo.modules.noutubeview

/**
 * Sets the agent and its client hints; later page loads use this agent.
 */
internal val setUserAgent: (NouTubeView, String) -> Unit = { view, ua ->
  view.webView.setUserAgent(ua)
}

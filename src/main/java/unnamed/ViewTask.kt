package unnamed

import expo.modules.noutubeview.NouTubeView

/** A task on a view; kind 22 loads the URL again (the load retry). */
class ViewTask(private val view: NouTubeView, private val kind: Int, private val url: String) : Runnable {
  override fun run() {
    if (kind == 22) view.webView.loadUrl(url)
  }
}

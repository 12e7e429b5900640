package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class GoBackOrFinishPromiseFunction : Function2<Array<Any?>, Promise, Unit> {
  // Goes back in the web history, or closes the activity when there is nothing to go back to
  override fun invoke(args: Array<Any?>, promise: Promise) {
    val view = args[0] as NouTubeView
    val wv = view.webView
    // History is tried first, so the activity closes only after the last page is left.
    if (wv.canGoBack()) {
      wv.goBack()
    } else {
      view.currentActivity?.finish()
    }
    promise.resolve(null)
  }
}

package expo.modules.noutubeview

class GoBackOrFinishFunction : Function1<Array<Any?>, Any?> {
    // Goes back in the web history, or closes the activity; yields null when there is no activity
    override fun invoke(args: Array<Any?>): Any? {
        val view = args[0] as NouTubeView
        val wv = view.webView
        // Both branches yield Unit; only a null currentActivity makes the result null.
        return if (wv.canGoBack()) {
            wv.goBack()
        } else {
            view.currentActivity?.finish()
        }
    }
}

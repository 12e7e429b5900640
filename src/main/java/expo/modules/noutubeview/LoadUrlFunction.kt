package expo.modules.noutubeview

class LoadUrlFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>) {
        // Expects three elements in order: the view, the URL, then a user agent or null.
        val view = args[0] as NouTubeView
        val url = args[1] as String
        // The user agent is optional and may be null
        val userAgent = args[2] as String?
        view.loadUrl(url, userAgent)
    }
}

/*
 * Casts the first argument to NouTubeView and claims its media session; any other type throws
 * ClassCastException.
 */
package expo.modules.noutubeview

class ClaimMediaSessionFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>) {
        val view = args[0] as NouTubeView
        view.claimMediaSession()
    }
}

package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class ClaimMediaSessionPromiseFunction : Function2<Array<Any?>, Promise, Unit> {
    /**
     * The target view is the first argument; promise resolves once the session is claimed.
     */
    override fun invoke(args: Array<Any?>, promise: Promise) {
        val view = args[0] as NouTubeView
        view.claimMediaSession()
        promise.resolve(null)
    }
}

package expo.modules.noutubeview

import expo.modules.kotlin.Promise
import kotlin.Unit

class ClaimMediaSessionPromiseFunction : Function2<Array<Any?>, Promise, Unit> {
    /**
     * The target view is the first argument; p1 resolves once the session is claimed.
     */
    override fun invoke(os: Array<Any?>, p1: Promise) {
        val view = os[0] as NouTubeView
        view.claimMediaSession()
        p1.resolve(null)
    }
}

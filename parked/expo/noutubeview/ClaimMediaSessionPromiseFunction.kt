package expo.modules.noutubeview

import expo.modules.kotlin.Promise
import kotlin.Unit

class ClaimMediaSessionPromiseFunction : Function2<Array<Any?>, Promise, Unit> {
    /**
     * The argument array is never read; the target view comes from p1.
     */
    override fun invoke(os: Array<Any?>, p1: Promise) {
        val view = p1 as NouTubeView
        view.claimMediaSession()
    }
}

package expo.modules.noutubeview

import expo.modules.kotlin.Promise
import kotlin.Unit

class ClearDataFunction : Function2<Array<Any?>, Promise, Unit> {
    /**
     * The target view is the first argument; p1 resolves once the data is cleared.
     */
    override fun invoke(os: Array<Any?>, p1: Promise) {
        val view = os[0] as NouTubeView
        view.clearData()
        p1.resolve(null)
    }
}

package expo.modules.noutubeview

import expo.modules.kotlin.Promise

class ClearDataPromiseFunction : Function2<Array<Any?>, Promise, Unit> {
    /**
     * The target view is the first argument; promise resolves once the data is cleared.
     */
    override fun invoke(args: Array<Any?>, promise: Promise) {
        val view = args[0] as NouTubeView
        view.clearData()
        promise.resolve(null)
    }
}

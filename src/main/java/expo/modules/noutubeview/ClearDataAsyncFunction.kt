package expo.modules.noutubeview

import kotlin.Unit

class ClearDataAsyncFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(os: Array<Any?>) {
        // An empty array throws ArrayIndexOutOfBoundsException here rather than returning null.
        val view = os[0] as NouTubeView
        view.clearData()
    }
}

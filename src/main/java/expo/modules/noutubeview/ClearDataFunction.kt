/*
 * Casts the first argument to NouTubeView and clears its data; returns nothing useful.
 */
package expo.modules.noutubeview

class ClearDataFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>) {
        val view = args[0] as NouTubeView
        view.clearData()
    }
}

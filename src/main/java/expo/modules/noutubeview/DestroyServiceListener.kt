/*
 * Treats the given View as a NouTubeView and destroys its service; a different View type throws.
 */
package expo.modules.noutubeview

import android.view.View

class DestroyServiceListener : Function1<View, Unit> {
    override fun invoke(it: View) {
        val view = it as NouTubeView
        view.destroyService()
    }
}

/*
 * Supplies the NouTubeView KType that describes the view argument for loading a URL.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object LoadUrlViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

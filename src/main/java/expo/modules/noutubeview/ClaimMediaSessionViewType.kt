/*
 * Supplies the NouTubeView KType that describes the view argument for claiming the media session.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object ClaimMediaSessionViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

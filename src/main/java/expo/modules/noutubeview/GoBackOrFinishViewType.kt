/*
 * Supplies the NouTubeView KType that describes the view argument for going back or finishing.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object GoBackOrFinishViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

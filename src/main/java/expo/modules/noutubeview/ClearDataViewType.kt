/*
 * Supplies the NouTubeView KType that describes the view argument for clearing data.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object ClearDataViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

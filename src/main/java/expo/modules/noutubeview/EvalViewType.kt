/*
 * Supplies the NouTubeView KType that describes the view argument for plain evaluation.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object EvalViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

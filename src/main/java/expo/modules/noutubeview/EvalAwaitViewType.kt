/*
 * Supplies the NouTubeView KType that describes the view argument for awaited evaluation.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object EvalAwaitViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

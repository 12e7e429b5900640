/*
 * Supplies the NouTubeView KType, rebuilt through typeOf on every invocation.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object NouTubeViewType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<NouTubeView>()
}

/*
 * Supplies the non-null String KType that describes the code argument for awaited evaluation.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object EvalAwaitCodeType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}

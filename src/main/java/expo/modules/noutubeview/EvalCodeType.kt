/*
 * Supplies the non-null String KType that describes the code argument for plain evaluation.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object EvalCodeType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}

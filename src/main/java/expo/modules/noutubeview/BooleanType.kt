/*
 * Supplies the reflected KType for Boolean, built anew on each call.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object BooleanType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<Boolean>()
}

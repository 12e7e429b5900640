/*
 * Supplies the non-null String KType that describes a user agent value.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object UserAgentType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}

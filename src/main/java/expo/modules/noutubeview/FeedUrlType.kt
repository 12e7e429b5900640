/*
 * Supplies the non-null String KType that describes a feed URL value.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object FeedUrlType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}

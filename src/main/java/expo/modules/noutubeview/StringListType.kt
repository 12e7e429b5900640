/*
 * Supplies the KType for a List of non-null String elements.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object StringListType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<List<String>>()
}

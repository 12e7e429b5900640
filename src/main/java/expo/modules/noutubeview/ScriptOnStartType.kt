/*
 * Supplies the non-null String KType that describes the script run on start.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType

object ScriptOnStartType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String>()
}

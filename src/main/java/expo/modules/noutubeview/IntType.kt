/*
 * Supplies the reflected KType of Int on each call.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object IntType : Function0<KType> {
  override fun invoke(): KType = typeOf<Int>()
}

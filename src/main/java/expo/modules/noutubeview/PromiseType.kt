/*
 * KType of the expo Promise class, built with typeOf each time it is invoked.
 */
package expo.modules.noutubeview

import expo.modules.kotlin.Promise
import kotlin.reflect.KType
import kotlin.reflect.typeOf

object PromiseType : () -> KType {
  override fun invoke(): KType {
    return typeOf<Promise>()
  }
}

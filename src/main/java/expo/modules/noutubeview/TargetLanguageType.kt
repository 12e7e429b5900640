/*
 * Non-null String KType, built with typeOf each time it is invoked.
 */
package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object TargetLanguageType : () -> KType {
  override fun invoke(): KType {
    return typeOf<String>()
  }
}

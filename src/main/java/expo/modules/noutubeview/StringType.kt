package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object StringType : () -> KType {
  override fun invoke(): KType {
    // Non-null String KType, the same value that TargetLanguageType returns.
    return typeOf<String>()
  }
}

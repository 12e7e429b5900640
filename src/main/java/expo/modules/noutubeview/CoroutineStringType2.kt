package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object CoroutineStringType2 : () -> KType {
  override fun invoke(): KType {
    // Non-null String KType, the same value as CoroutineStringType.
    return typeOf<String>()
  }
}

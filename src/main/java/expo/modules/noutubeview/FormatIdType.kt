package expo.modules.noutubeview

import kotlin.reflect.KType
import kotlin.reflect.typeOf

object FormatIdType : () -> KType {
  override fun invoke(): KType {
    // Non-null String KType, the same value as DownloadUrlType.
    return typeOf<String>()
  }
}

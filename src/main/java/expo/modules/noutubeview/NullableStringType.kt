package expo.modules.noutubeview

import kotlin.reflect.KType

/**
 * Unlike ScriptOnStartType, this type admits null as a valid value.
 */
object NullableStringType : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String?>()
}

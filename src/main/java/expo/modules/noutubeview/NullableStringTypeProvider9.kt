package expo.modules.noutubeview

import kotlin.reflect.KType

/**
 * Unlike StringTypeProvider8, this type admits null as a valid value.
 */
object NullableStringTypeProvider9 : Function0<KType> {
    override fun invoke(): KType = kotlin.reflect.typeOf<String?>()
}

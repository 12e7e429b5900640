/*
 * Casts the first two arguments to String and returns NouTranslation.translateText's result for
 * them, in the same order.
 */
package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class TranslateTextCoroutine {
  suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? =
    NouTranslation.translateText(args[0] as String, args[1] as String)
}

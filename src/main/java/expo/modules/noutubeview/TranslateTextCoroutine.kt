package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class TranslateTextCoroutine {
  /**
   * Both arguments are cast to String by position; another type throws.
   */
  suspend operator fun invoke(scope: CoroutineScope, os: Array<Any?>): Any? =
    NouTranslation.translateText(os[0] as String, os[1] as String)
}

/*
 * Casts the first argument to String and returns the module's fetchFeed result for it.
 */
package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class FetchFeedCoroutine(
  private val module: NouTubeViewModule,
) {
  suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? =
    module.fetchFeed(args[0] as String)
}

/*
 * Callback that first runs any previous callback, then resolves the promise with a loggedIn flag
 * read from NouDiscord.
 */
package expo.modules.noutubeview

import expo.modules.kotlin.Promise

internal class LoggedInResolver(
  private val previous: (() -> Unit)?,
  private val promise: Promise,
) : () -> Unit {
  override fun invoke() {
    previous?.invoke()
    promise.resolve(mapOf("loggedIn" to NouDiscord.isLoggedIn()))
  }
}

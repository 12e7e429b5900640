/*
 * Ignores its arguments, calls NouDiscord.logout() and returns whatever that call yields.
 */
package expo.modules.noutubeview

class LogoutFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>) = NouDiscord.logout()
}

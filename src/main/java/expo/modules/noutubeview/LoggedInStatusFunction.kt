/*
 * Ignores its arguments and returns a map whose single loggedIn key holds NouDiscord.isLoggedIn().
 */
package expo.modules.noutubeview

class LoggedInStatusFunction : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>) = mapOf("loggedIn" to NouDiscord.isLoggedIn())
}

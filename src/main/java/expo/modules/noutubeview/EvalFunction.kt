/*
 * Passes the code string in args[1] straight to the webView of the NouTubeView in args[0],
 * bypassing evalAwait, and returns the suspended result.
 */
package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class EvalFunction {
    suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        val view = args[0] as NouTubeView
        val code = args[1] as String
        return view.webView.eval(code)
    }
}

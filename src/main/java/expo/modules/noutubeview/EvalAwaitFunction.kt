/*
 * Suspends while the NouTubeView in args[0] runs evalAwait on the code string in args[1], then
 * returns that result unchanged.
 */
package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class EvalAwaitFunction {
    suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        val view = args[0] as NouTubeView
        val code = args[1] as String
        return view.evalAwait(code)
    }
}

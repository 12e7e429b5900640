package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope

class EvalFunction {
    /**
     * Suspends while webView.eval runs and hands back its result unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope, os: Array<Any?>): Any? {
        val view = os[0] as NouTubeView
        val code = os[1] as String
        return view.webView.eval(code)
    }
}

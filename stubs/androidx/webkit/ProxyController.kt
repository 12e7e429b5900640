// Stand-in for AndroidX webkit's ProxyController: keeps the proxy override that every WebView of
// the process would use (`current`, null when cleared) and runs the listener on the executor once
// the override is in place, as the WebView does.
package androidx.webkit

import java.util.concurrent.Executor

class ProxyController private constructor() {
  @Volatile var current: ProxyConfig? = null
    private set

  fun setProxyOverride(config: ProxyConfig, executor: Executor, listener: Runnable) {
    current = config
    executor.execute(listener)
  }

  fun clearProxyOverride(executor: Executor, listener: Runnable) {
    current = null
    executor.execute(listener)
  }

  companion object {
    private val instance = ProxyController()

    @JvmStatic
    fun getInstance(): ProxyController = instance
  }
}

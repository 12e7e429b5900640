// Stand-in for Expo's module base (expo.modules.kotlin.modules.Module).
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  /**
   * In this stub the event only reaches appContext.onEvent, which drops it unless something has
   * set that field, while Expo sends it to the JS side.
   */
  fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.onEvent(name, body)
}

// Stand-in for Expo's view events (expo.modules.kotlin.viewevent.EventDispatcher):
// `val onLoad by EventDispatcher()` sends the event named after the property.
package expo.modules.kotlin.viewevent

import expo.modules.kotlin.views.ExpoView
import kotlin.reflect.KProperty

class EventDispatcher {
  private lateinit var view: ExpoView
  private lateinit var name: String

  operator fun getValue(thisRef: ExpoView, property: KProperty<*>): EventDispatcher {
    view = thisRef
    name = property.name
    return this
  }

  operator fun invoke(arg: Map<String, Any?>) = view.appContext.onEvent(name, arg)
}

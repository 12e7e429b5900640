package unnamed

import expo.modules.kotlin.modules.Module

/** Playback events for the JS side (the sleep timer's expiry), sent through the module once it is created. */
object PlaybackEvents {
  @JvmField var module: Module? = null

  fun emit(data: Any?, type: String) {
    module?.sendEvent("playbackEvent", mapOf("type" to type, "data" to data))
  }
}

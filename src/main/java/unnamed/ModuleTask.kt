package unnamed

import expo.modules.noutubeview.NouSettings
import expo.modules.noutubeview.NouTubeViewModule

/**
 * Posted to the main thread by NouBridgeHandler 6 (kind 12): the forced landscape of the new
 * settings goes through the module's setForceLandscape.
 */
class ModuleTask(private val module: NouTubeViewModule, flag: Boolean, private val settings: NouSettings, kind: Int) : Runnable {
  override fun run() {
    module.setForceLandscape(settings.forceLandscape)
  }
}

/*
 * Runs one video download through the module's ytDlp helper, passing a ProgressListener built from
 * the module and url. It then sends one final downloadProgress event with done set to true. On
 * success that event has progress 100 and the saved path. On failure it has progress 0, error set
 * to true and the exception message.
 */
package expo.modules.noutubeview

import kotlinx.coroutines.CoroutineScope
import unnamed.ProgressListener

class DownloadVideoCoroutine(
  private val module: NouTubeViewModule,
) {
  suspend operator fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
    // Arguments are positional: url, format id, merge-audio id, then the subtitle flag; a short or
    // wrongly typed array throws here, before any event is sent.
    val url = args[0] as String
    val formatId = args[1] as String
    val mergeAudioId = args[2] as String
    val downloadSubs = args[3] as Boolean
    try {
      val result = module.ytDlp().downloadVideo(
        url,
        formatId,
        mergeAudioId,
        downloadSubs,
        ProgressListener(module, url),
      )
      module.sendEvent(
        "downloadProgress",
        mapOf(
          "url" to url,
          "progress" to 100f,
          "eta" to 0L,
          "line" to result.lastLine.ifBlank { nouController.t("download_complete") },
          "done" to true,
          "error" to false,
          "filePath" to result.savedPath,
        ),
      )
    } catch (e: Exception) {
      module.sendEvent(
        "downloadProgress",
        mapOf(
          "url" to url,
          "progress" to 0f,
          "eta" to 0L,
          "line" to (e.message ?: nouController.t("download_failed")),
          "done" to true,
          "error" to true,
        ),
      )
      // Rethrown after the error event, so the caller's promise also fails.
      throw e
    }
    return Unit
  }
}

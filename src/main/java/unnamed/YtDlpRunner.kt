package unnamed

import android.content.Context
import android.os.Environment
import android.webkit.CookieManager
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import expo.modules.noutubeview.NouTubeViewModule
import expo.modules.noutubeview.ProxyStore
import java.io.File
import java.lang.reflect.Method
import java.util.Locale
import org.json.JSONObject

/** The module's yt-dlp: downloads and the helpers of the format list, over the yt-dlp library. */
class YtDlpRunner(@JvmField val context: Context) {
  private var initialized = false

  fun ensureInitialized() {
    if (!initialized) {
      YoutubeDL.init(context)
      initialized = true
    }
  }

  /** The web view's YouTube cookies in the Netscape format that `--cookies` reads. */
  fun createCookiesFile(): File {
    val file = File.createTempFile("cookies", ".txt", context.cacheDir)
    val cookies = CookieManager.getInstance().getCookie("https://www.youtube.com").orEmpty()
    file.writeText("# Netscape HTTP Cookie File\n" + cookies.split("; ").filter { "=" in it }.joinToString("") {
      ".youtube.com\tTRUE\t/\tTRUE\t2147483647\t${it.substringBefore('=')}\t${it.substringAfter('=')}\n"
    })
    return file
  }

  /**
   * Downloads [url] in [formatId], merged with the audio format [mergeAudioId] when one is given, into the shared
   * Download folder, with subtitles when [downloadSubs]; "bestaudio-mp3" extracts the best audio to MP3.
   */
  fun downloadVideo(url: String, formatId: String, mergeAudioId: String, downloadSubs: Boolean, callback: (Float, Long, String) -> Unit): YtDlpDownloadResult {
    ensureInitialized()
    val request = YoutubeDLRequest(url)
    if (formatId == "bestaudio-mp3") {
      request.addOption("-f", "bestaudio/best")
      request.addOption("-x")
      request.addOption("--audio-format", "mp3")
    } else {
      request.addOption("-f", if (mergeAudioId.isBlank()) formatId else "$formatId+$mergeAudioId")
    }
    if (downloadSubs) request.addOption("--embed-subs")
    request.addOption("--no-playlist")
    request.addOption("-P", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
    request.addOption("-o", "%(title)s.%(ext)s")
    // Prints the final file's path last; --progress keeps the progress lines that --print would silence.
    request.addOption("--print", "after_move:filepath")
    request.addOption("--progress")
    ProxyStore.currentProxyUrl()?.let { request.addOption("--proxy", it) }
    val lines = YoutubeDL.execute(request, callback).out.lines().filter { it.isNotBlank() }
    return YtDlpDownloadResult(lines.dropLast(1).lastOrNull().orEmpty(), lines.lastOrNull())
  }

  companion object {
    @JvmStatic
    fun codecName(codec: String): String = when {
      codec.startsWith("avc") -> "H.264"
      codec.startsWith("hev") || codec.startsWith("hvc") -> "H.265"
      codec.startsWith("vp9") || codec.startsWith("vp09") -> "VP9"
      codec.startsWith("av01") -> "AV1"
      codec.startsWith("mp4a") -> "AAC"
      codec.startsWith("opus") -> "Opus"
      else -> codec.substringBefore('.')
    }

    /** "12.3 MB" from filesize or filesize_approx; "" when yt-dlp knows neither. */
    @JvmStatic
    fun sizeLabel(format: JSONObject): String {
      val bytes = format.optLong("filesize", format.optLong("filesize_approx", 0L))
      return if (bytes > 0) String.format(Locale.ROOT, "%.1f MB", bytes / 1048576.0) else ""
    }

    @JvmStatic
    fun getUpdateChannel(): Any = YoutubeDL.UpdateChannel.STABLE

    /** The library's update method that [filter] accepts ([channel] is what the filters compare with). */
    @JvmStatic
    fun findMethod(channel: Any?, filter: (Method) -> Boolean): Method? =
      YoutubeDL::class.java.methods.firstOrNull(filter)
  }
}

class YtDlpDownloadResult(@JvmField val lastLine: String, @JvmField val savedPath: String?)

/** Sends each progress line of a download as a `downloadProgress` event. */
class ProgressListener(private val module: NouTubeViewModule, private val url: String) : (Float, Long, String) -> Unit {
  override fun invoke(progress: Float, eta: Long, line: String) =
    module.sendEvent("downloadProgress", mapOf("url" to url, "progress" to progress, "eta" to eta, "line" to line, "done" to false, "error" to false))
}

object FormatInfo {
  /** A video format without sound (acodec "none"). */
  @JvmStatic
  fun isVideoOnly(format: JSONObject) = format.optString("acodec") == "none"
}

/** Orders video formats by height, then fps. */
class FormatSortKey(private val kind: Int) : (JSONObject) -> Int {
  override fun invoke(format: JSONObject) = format.optInt("height", 0) * 1000 + format.optDouble("fps", 0.0).toInt()
}

/** Kind 1 compares by a [FormatSortKey]; kind 2 reverses another comparator (best first). */
class FormatComparator(private val kind: Int, private val inner: Any) : Comparator<JSONObject> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(a: JSONObject, b: JSONObject): Int =
    if (kind == 1) compareValues((inner as FormatSortKey)(a), inner(b)) else (inner as Comparator<JSONObject>).compare(b, a)
}

/** updateYoutubeDL(Context, channel) for kind 0, updateYoutubeDL(channel) for kind 1. */
class UpdateMethodFilter(private val runner: YtDlpRunner, private val channel: Any, private val kind: Int) : (Method) -> Boolean {
  override fun invoke(method: Method): Boolean {
    val types = method.parameterTypes
    return method.name == "updateYoutubeDL" && if (kind == 0) {
      types.size == 2 && types[0].isInstance(runner.context) && types[1].isInstance(channel)
    } else {
      types.size == 1 && types[0].isInstance(channel)
    }
  }
}

/** updateYoutubeDL(Context) with a runner, updateYoutubeDL() without. */
class MethodFilter(private val runner: YtDlpRunner?) : (Method) -> Boolean {
  constructor(kind: Int) : this(null)

  override fun invoke(method: Method): Boolean {
    val types = method.parameterTypes
    return method.name == "updateYoutubeDL" &&
      if (runner != null) types.size == 1 && types[0].isInstance(runner.context) else types.isEmpty()
  }
}

// Stand-in for the yt-dlp Android library (its YoutubeDL object, request, response and update channel):
// runs the real yt-dlp program (Debian's; -Dytdlp.program=<path> names another) with the request's flags.
package unnamed

import android.content.Context
import java.io.File

class YtDlpRequest(private val url: String?) {
  val args = ArrayList<String>()

  fun addFlag(flag: String) = args.add(flag)

  fun addOption(name: String, value: String) = args.addAll(listOf(name, value))

  fun command(program: String) = listOf(program) + args + listOfNotNull(url)
}

class YtDlpResponse(@JvmField val output: String, @JvmField val error: String)

class UpdateChannel(val name: String) {
  companion object {
    @JvmField val STABLE = UpdateChannel("stable")
  }
}

object YoutubeDlClient {
  private var program = "yt-dlp"
  private val PROGRESS = Regex("""^\[download]\s+([\d.]+)%.*?(?:ETA (\d+):(\d+))?$""")

  fun init(context: Context) {
    program = System.getProperty("ytdlp.program", "yt-dlp")
  }

  /** Streams stdout line by line; `[download] NN.N% ... ETA mm:ss` lines go to the callback as (percent, eta seconds, line). */
  @JvmOverloads
  fun execute(request: YtDlpRequest, callback: ((Float, Long, String) -> Unit)? = null): YtDlpResponse {
    val errFile = File.createTempFile("yt-dlp", ".err")
    val command = request.command(program) + if (callback != null) listOf("--newline") else emptyList()
    val process = ProcessBuilder(command).redirectError(errFile).start()
    val out = StringBuilder()
    process.inputStream.bufferedReader().forEachLine { line ->
      out.append(line).append('\n')
      val m = PROGRESS.find(line)
      if (m != null && callback != null) {
        val eta = if (m.groupValues[2].isEmpty()) 0L else m.groupValues[2].toLong() * 60 + m.groupValues[3].toLong()
        callback(m.groupValues[1].toFloat(), eta, line)
      }
    }
    val code = process.waitFor()
    val error = errFile.readText()
    errFile.delete()
    if (code != 0) throw Exception(error.lines().lastOrNull { it.startsWith("ERROR") } ?: "yt-dlp exited with $code")
    return YtDlpResponse(out.toString(), error)
  }

  /**
   * Debian's yt-dlp is updated by apt, not by itself (and no run reaches the internet), so this
   * checks that the installed program runs and returns its version.
   */
  fun updateYoutubeDL(context: Context, channel: UpdateChannel): String =
    execute(YtDlpRequest(null).apply { addFlag("--version") }).output.trim()
}

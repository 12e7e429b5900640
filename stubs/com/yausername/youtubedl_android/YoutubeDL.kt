// Stand-in for the yt-dlp Android library (its YoutubeDL object, request, response and update channel):
// runs the real yt-dlp program (Debian's; -Dytdlp.program=<path> names another) with the request's flags.
package com.yausername.youtubedl_android

import android.content.Context
import java.io.File

class YoutubeDLRequest(private val url: String?) {
  val args = ArrayList<String>()

  fun addOption(flag: String) = args.add(flag)

  fun addOption(name: String, value: String) = args.addAll(listOf(name, value))

  fun command(program: String) = listOf(program) + args + listOfNotNull(url)
}

class YoutubeDLResponse(@JvmField val out: String, @JvmField val err: String)

object YoutubeDL {
  private var program = "yt-dlp"
  private val PROGRESS = Regex("""^\[download]\s+([\d.]+)%.*?(?:ETA (\d+):(\d+))?$""")

  class UpdateChannel(val name: String) {
    companion object {
      @JvmField val STABLE = UpdateChannel("stable")
    }
  }

  fun init(context: Context) {
    program = System.getProperty("ytdlp.program", "yt-dlp")
  }

  /** Streams stdout line by line; `[download] NN.N% ... ETA mm:ss` lines go to the callback as (percent, eta seconds, line). */
  @JvmOverloads
  fun execute(request: YoutubeDLRequest, callback: ((Float, Long, String) -> Unit)? = null): YoutubeDLResponse {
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
    return YoutubeDLResponse(out.toString(), error)
  }

  /**
   * Debian's yt-dlp is updated by apt, not by itself (and no run reaches the internet), so this
   * checks that the installed program runs and returns its version.
   */
  fun updateYoutubeDL(context: Context, channel: UpdateChannel): String =
    execute(YoutubeDLRequest(null).apply { addOption("--version") }).out.trim()
}

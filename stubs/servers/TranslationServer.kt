// Stand-in for the translation service that NouTranslation calls (it can't be had here): a small
// local server on 127.0.0.1 answering /translate_a/single?tl=<lang>&q=<text> in the service's
// array shape, one part per sentence. It translates word by word from a small built-in dictionary
// (ja, es, fr); unknown words stay as they are, an unknown language gets a 400.
// Start: mvn -q -B -o test-compile exec:java -Dexec.mainClass=servers.TranslationServer [-Dexec.args=PORT]
// and point the app at it with -Dnoutube.translate.url=http://127.0.0.1:PORT
package servers

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object TranslationServer {
  private val words = mapOf(
    "ja" to mapOf("hello" to "こんにちは", "world" to "世界", "good" to "良い", "morning" to "おはよう", "video" to "動画", "music" to "音楽", "new" to "新しい"),
    "es" to mapOf("hello" to "hola", "world" to "mundo", "good" to "buenos", "morning" to "días", "video" to "vídeo", "music" to "música", "new" to "nuevo"),
    "fr" to mapOf("hello" to "bonjour", "world" to "monde", "good" to "bon", "morning" to "matin", "video" to "vidéo", "music" to "musique", "new" to "nouveau"),
  )

  /** One [translated, original] part per sentence, as the service answers; null for an unknown language. */
  fun translate(text: String, target: String): List<Pair<String, String>>? = words[target]?.let { dict ->
    text.split(Regex("(?<=[.!?] )")).map { part -> Regex("\\p{L}+").replace(part) { dict[it.value.lowercase()] ?: it.value } to part }
  }

  private fun json(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\""

  fun start(port: Int = 0): HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
    createContext("/translate_a/single") { ex ->
      val query = (ex.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
      val text = query["q"]
      val translated = text?.let { translate(it, query["tl"] ?: "") }
      val (code, body) = if (translated == null) 400 to "unsupported language or missing text"
        else 200 to translated.joinToString(",", "[[", "],null,\"en\"]") { (to, from) -> "[${json(to)},${json(from)},null,null,1]" }
      val bytes = body.toByteArray()
      ex.sendResponseHeaders(code, bytes.size.toLong())
      ex.responseBody.use { it.write(bytes) }
    }
    start()
  }

  @JvmStatic
  fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 0)
    println("translation server on http://127.0.0.1:${server.address.port}")
  }
}

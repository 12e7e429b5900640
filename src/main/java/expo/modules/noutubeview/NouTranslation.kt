package expo.modules.noutubeview

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Client of the translation service. The system property `noutube.translate.url` replaces the
 * service's base URL (a local replacement server in runs and tests).
 */
object NouTranslation {
  private val client = OkHttpClient()

  /** Blocks for the answer; the host runs the translateText coroutine off the main thread. */
  fun translateText(text: String, targetLanguage: String): String {
    val url = System.getProperty("noutube.translate.url", "https://translate.googleapis.com").toHttpUrl().newBuilder()
      .addPathSegments("translate_a/single")
      .addQueryParameter("client", "gtx")
      .addQueryParameter("sl", "auto")
      .addQueryParameter("tl", targetLanguage)
      .addQueryParameter("dt", "t")
      .addQueryParameter("q", text)
      .build()
    return client.newCall(Request.Builder().url(url).build()).execute().use { response ->
      val body = response.body!!.string()
      if (!response.isSuccessful) throw Exception("translate failed: ${response.code} $body")
      // The answer is [[[translated, original, ...], ...], ...]; the text comes in sentence parts.
      val parts = JSONArray(body).getJSONArray(0)
      (0 until parts.length()).joinToString("") { parts.getJSONArray(it).optString(0) }
    }
  }
}

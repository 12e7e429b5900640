package expo.modules.noutubeview

import android.content.Intent
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.modules.ModuleHost
import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Downloads through the module definition, with the real yt-dlp and ffmpeg on files served from 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
  @get:Rule val tmp = TemporaryFolder()
  private val app = RuntimeEnvironment.getApplication()
  private val events = mutableListOf<Map<String, Any?>>()
  private val host = ModuleHost(NouTubeViewModule(), AppContext(app).apply { onEvent = { _, body -> events += body!! } })
  private val server = MockWebServer()

  @After fun stop() {
    server.shutdown()
    System.clearProperty("ytdlp.program")
  }

  /**
   * Returns whatever outcome gives: the resolved value, or the exception for a rejected call, as
   * the failed-download test relies on.
   */
  private fun call(name: String, vararg args: Any?) = host.outcome(name, *args)

  /** A DASH manifest with a video-only and an audio-only stream and English subtitles (made with ffmpeg when [media] is set). */
  private fun serveClip(media: Boolean) {
    // The manifest holds a 320x240, 30 fps H.264 video-only stream v240, an AAC audio stream a70
    // and English WebVTT subtitles.
    val files = mutableMapOf("/clip.mpd" to Buffer().writeUtf8("""<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT1S"><Period>
      <AdaptationSet mimeType="video/mp4"><Representation id="v240" codecs="avc1.64000d" bandwidth="46000" width="320" height="240" frameRate="30"><BaseURL>video.mp4</BaseURL></Representation></AdaptationSet>
      <AdaptationSet mimeType="audio/mp4"><Representation id="a70" codecs="mp4a.40.2" bandwidth="70000"><BaseURL>audio.m4a</BaseURL></Representation></AdaptationSet>
      <AdaptationSet mimeType="text/vtt" lang="en"><Representation id="en" bandwidth="100"><BaseURL>subs.vtt</BaseURL></Representation></AdaptationSet>
      </Period></MPD>"""), "/subs.vtt" to Buffer().writeUtf8("WEBVTT\n\n00:00:00.000 --> 00:00:00.900\nHello\n"))
    if (media) {
      for ((name, input) in listOf("video.mp4" to listOf("-f", "lavfi", "-i", "testsrc=size=320x240:rate=30", "-an"), "audio.m4a" to listOf("-f", "lavfi", "-i", "sine", "-vn"))) {
        val file = File(tmp.root, name)
        // Each file is one second long, a lavfi test pattern without audio or a sine tone without
        // video. A nonzero ffmpeg exit fails the test.
        val code = ProcessBuilder(listOf("ffmpeg", "-loglevel", "error", "-y") + input + listOf("-t", "1", file.path)).inheritIO().start().waitFor()
        assertEquals(0, code)
        files["/$name"] = Buffer().write(file.readBytes())
      }
    }
    server.dispatcher = object : Dispatcher() {
      // The buffer is cloned because setting it as a body consumes it, and repeated requests each
      // need the full bytes.
      override fun dispatch(request: RecordedRequest) =
        files[request.path]?.let { MockResponse().setBody(it.clone()) } ?: MockResponse().setResponseCode(404)
    }
    // Port 0 lets the system pick a free port, which server.url then uses.
    server.start(InetAddress.getByName("127.0.0.1"), 0)
  }

  @Suppress("UNCHECKED_CAST")
  private fun formatIds(result: Any?) = (result as Map<String, Any?>)["formats"].let { it as List<Map<String, Any?>> }.map { it["formatId"] }

  @Test fun listsTheFormatsOfAUrl() {
    serveClip(media = false)
    val result = call("getFormats", server.url("/clip.mpd").toString(), false) as Map<*, *>
    assertEquals("clip", result["title"])
    // The video-only v240 gets bestaudio added, and the audio-only a70 is listed by its own id
    // after the two audio choices. No leading best entry appears at 240p.
    assertEquals(listOf("bestaudio/best", "bestaudio-mp3", "v240+bestaudio/best", "a70"), formatIds(result))
  }

  @Test fun downloadMergesTheAudioAndSubtitlesIntoTheDownloadsFolder() {
    serveClip(media = true)
    call("downloadVideo", server.url("/clip.mpd").toString(), "v240", "a70", true)
    // Every event before the last one is an unfinished progress line starting with [download].
    assertTrue(events.dropLast(1).isNotEmpty() && events.dropLast(1).all { it["done"] == false && (it["line"] as String).startsWith("[download]") })
    val last = events.last()
    assertEquals(listOf(true, false, 100f), listOf(last["done"], last["error"], last["progress"]))
    // The output template names the file after the title, so the merged clip lands as clip.mp4 in
    // the resolved Download folder.
    val file = File(call("resolvePath", call("getDownloadsDirectory")) as String, "clip.mp4")
    assertEquals(file.path, last["filePath"])
    val probe = ProcessBuilder("ffprobe", "-loglevel", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file.path).start()
    // Three streams show that the audio was merged and the subtitles were embedded.
    assertEquals(listOf("video", "audio", "subtitle"), probe.inputStream.bufferedReader().readLines())
  }

  @Test fun failedDownloadSendsTheErrorAndRejects() {
    serveClip(media = false)
    // The server answers 404 for this path, so the call rejects and the last event is done with
    // error set.
    val outcome = call("downloadVideo", server.url("/missing.mp4").toString(), "best", "", false)
    assertTrue(outcome is Exception)
    assertEquals(listOf(true, true), listOf(events.last()["done"], events.last()["error"]))
    assertTrue((events.last()["line"] as String).contains("HTTP Error 404"))
  }

  @Test fun formatListRules() {
    val json = File(tmp.root, "info.json")
    val program = tmp.newFile("yt-dlp").apply { writeText("#!/bin/sh\ncat '${json.path}'\n"); setExecutable(true) }
    System.setProperty("ytdlp.program", program.path)
    // Every format from this helper is mp4 at 60 fps; abr is given only for the audio ones.
    fun f(id: String, height: Int, vcodec: String, acodec: String, tbr: Double, abr: Double? = null) =
      JSONObject(mapOf("format_id" to id, "ext" to "mp4", "height" to height, "fps" to 60, "vcodec" to vcodec, "acodec" to acodec, "tbr" to tbr, "abr" to abr))
    json.writeText(JSONObject(mapOf("title" to "t", "formats" to JSONArray(listOf(
      f("18", 2160, "avc1.1", "mp4a.40.2", 900.0), f("137", 2160, "avc1.2", "none", 500.0), f("299", 2160, "avc1.3", "none", 800.0),
      f("140", 0, "none", "mp4a.40.2", 1.0, 128.0), f("141", 0, "none", "mp4a.40.5", 1.0, 256.0), f("139", 0, "none", "mp4a.40.5", 1.0, 48.0),
    )))).toString())
    // Above 1080 the best entry leads; one 2160p60 H.264 entry (video-only wins, then the higher tbr), with audio added; the 256 kbps AAC wins.
    assertEquals(listOf("bestvideo+bestaudio/best", "bestaudio/best", "bestaudio-mp3", "299+bestaudio/best", "141"), formatIds(call("getFormats", "u", false)))
    // With a single muxed 1080p format, the list is the best entry capped at 1080 followed by 22
    // itself, with no audio-only entries.
    json.writeText("""{"title":"t","formats":[{"format_id":"22","height":1080,"vcodec":"avc1","acodec":"mp4a"}]}""")
    assertEquals(listOf("bestvideo[height<=1080]+bestaudio/best[height<=1080]", "22"), formatIds(call("getFormats", "u", false)))
  }
  @Test fun downloadsDirectoryResolvesToAnAbsolutePath() {
    val dir = call("getDownloadsDirectory") as String
    // The downloads directory is the relative name Download. resolvePath puts relative names under
    // public external storage and returns absolute paths unchanged.
    assertEquals("Download", dir)
    assertEquals(android.os.Environment.getExternalStoragePublicDirectory(dir).path, call("resolvePath", dir))
    assertEquals("/sdcard/x.mp4", call("resolvePath", "/sdcard/x.mp4"))
  }

  @Test fun openFileStartsAViewer() {
    val file = File(call("resolvePath", "Download") as String, "clip.mp4").apply { parentFile!!.mkdirs(); writeText("clip") }
    call("openFile", file.path)
    val intent = shadowOf(app).nextStartedActivity
    // The viewer gets a content URI of the app's provider (a file URI would crash on Android 7 and later) and reads the file through it.
    assertEquals(listOf(Intent.ACTION_VIEW, "content://jp.nordario.noutube.fileprovider/external/Download/clip.mp4", "video/mp4"), listOf(intent.action, intent.dataString, intent.type))
    assertEquals("clip", app.contentResolver.openInputStream(intent.data!!)!!.reader().readText())
    // The viewer starts in a new task and gets read access to the content URI.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
  }

  @Test fun updateYtDlpFindsTheLibrarysUpdate() {
    // Resolving to Unit means the call found and ran one of the library's update methods by
    // reflection.
    assertEquals(Unit, call("updateYtDlp"))
  }
}

/*
 * Tests the presence code: gateway message handling on a GatewaySession, the rule for when a
 * presence update is sent, and a full run against a local ChatServer. The first two tests attach a
 * GatewaySocket wired to a fake WebSocket, which parses every sent text into sent, and feed raw
 * messages through GatewayDispatchTask synchronously. The end-to-end test uses real threads and
 * polls with until. reset closes the gateway and clears the PresenceManager globals and the stored
 * token after every test.
 */
package unnamed

import android.os.Looper
import expo.modules.noutubeview.NouDiscord
import expo.modules.noutubeview.nouController
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.ChatServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PresenceTest {
  private val sent = mutableListOf<JSONObject>()
  private val socket = object : WebSocket {
    // Each outgoing text frame is parsed as JSON, and binary frames are refused.
    override fun send(text: String) = sent.add(JSONObject(text))
    override fun send(bytes: ByteString) = false
    override fun close(code: Int, reason: String?) = true
    override fun cancel() {}
    override fun queueSize() = 0L
    override fun request() = Request.Builder().url("http://127.0.0.1/").build()
  }

  /**
   * Links the session and the socket both ways, as the dispatch code reads them.
   */
  private fun attach(session: GatewaySession) = GatewaySocket(session, false).also { it.socket = socket; session.webSocket = it }

  /**
   * Runs one dispatch on the calling thread; resumed picks a resume over an identify.
   */
  private fun message(session: GatewaySession, raw: String, resumed: Boolean = false) =
    GatewayDispatchTask(session, session.webSocket, raw, resumed).run()

  @After
  fun reset() {
    PresenceManager.gateway?.close()
    PresenceManager.gateway = null
    PresenceManager.enabled = false
    PresenceManager.lastActivity = null
    PresenceManager.currentTrack = null
    NouDiscord.storeToken("")
  }

  @Test
  fun gatewayMessageRules() {
    val session = GatewaySession("tok")
    attach(session)
    // A hello without d, or with an interval of 0, keeps 41250 ms. An interval of 5000 is adopted
    // and an identify (op 2) carrying the token is sent.
    message(session, """{"op":10}""")
    assertEquals(41250L, session.heartbeatInterval)
    message(session, """{"op":10,"d":{"heartbeat_interval":0}}""")
    assertEquals(41250L, session.heartbeatInterval)
    message(session, """{"op":10,"d":{"heartbeat_interval":5000}}""")
    assertEquals(5000L, session.heartbeatInterval)
    assertEquals(2, sent.last().getInt("op"))
    assertEquals("tok", sent.last().getJSONObject("d").getString("token"))
    // the sequence is kept from any message that has one, and heartbeats carry it
    message(session, """{"op":0,"t":"READY","s":4,"d":{"session_id":"abc","sessions":[{"session_id":"all","status":"idle"}]}}""")
    message(session, """{"op":11}""")
    message(session, """{"op":1}""")
    assertEquals(4, sent.last().getInt("d"))
    assertTrue(session.ready)
    assertEquals("idle", session.status)
    // A resumed hello sends the token, the session id and seq 4.
    message(session, """{"op":10,"d":{"heartbeat_interval":5000}}""", resumed = true)
    assertEquals(JSONObject("""{"token":"tok","session_id":"abc","seq":4}""").toString(), sent.last().getJSONObject("d").toString())
    // invalid session: a resumable one is kept, another forgotten
    message(session, """{"op":9,"d":true}""")
    assertEquals("abc", session.sessionId)
    assertEquals(4, session.sequence)
    assertNull(session.webSocket)
    attach(session)
    message(session, """{"op":9,"d":false}""")
    assertEquals("", session.sessionId)
    assertNull(session.sequence)
  }

  @Test
  fun presenceChangeRule() {
    val session = GatewaySession("tok").also { it.ready = true }
    attach(session)
    PresenceManager.gateway = session
    PresenceManager.isPlaying = true
    // A 180000 ms track at 30000 ms sends an activity whose end minus start equals the duration.
    PresenceManager.currentTrack = NowPlaying("A song", "A singer", "", 180000L, true)
    PresenceManager.positionMs = 30000L
    ScheduledTask(5).run()
    val activity = sent.last().getJSONObject("d").getJSONArray("activities").getJSONObject(0)
    assertEquals(180000L, activity.getJSONObject("timestamps").let { it.getLong("end") - it.getLong("start") })
    // a shift of up to 3 s is no change; more is
    PresenceManager.positionMs = 32000L
    ScheduledTask(5).run()
    assertEquals(1, sent.size)
    PresenceManager.positionMs = 36000L
    ScheduledTask(5).run()
    assertEquals(2, sent.size)
    // a live track sends no end
    PresenceManager.currentTrack = NowPlaying("Live now", null, "", 0L, false)
    ScheduledTask(5).run()
    val live = sent.last().getJSONObject("d").getJSONArray("activities").getJSONObject(0)
    assertFalse(live.getJSONObject("timestamps").has("end"))
    assertEquals(3, live.getInt("type"))
  }

  @Test
  fun presenceOverGateway() {
    // Starts a quiet server, stores its token and turns presence on.
    ChatServer.quiet = true
    ChatServer.start()
    NouDiscord.storeToken(ChatServer.TOKEN)
    PresenceSettingsTask(1.0, true).run()
    val playing = """{"title":"A song","artist":"A singer","artwork":"https://i.ytimg.com/vi/x/hq.jpg","duration":180,"position":30,"playing":true,"music":true}"""
    nouController.updatePlayback(playing)
    fun received(op: Int) = ChatServer.received.filter { it.getInt("op") == op }
    // Waits for a presence (op 3) with external artwork, then checks that the single identify
    // carried the token and that a heartbeat arrived.
    until { received(3).any { it.toString().contains("mp:external") } }
    assertEquals(ChatServer.TOKEN, received(2).single().getJSONObject("d").getString("token"))
    until { received(1).isNotEmpty() }
    // Pausing sends an empty activities list.
    nouController.updatePlayback(playing.replace("\"playing\":true", "\"playing\":false"))
    until { received(3).last().getJSONObject("d").getJSONArray("activities").length() == 0 }
    // After the server reconnects, the client resumes (op 6) with the server's session id.
    ChatServer.reconnect()
    until { received(6).isNotEmpty() }
    assertEquals("local-session", received(6).single().getJSONObject("d").getString("session_id"))
  }

  /**
   * Polls up to 300 times, each time running 200 ms of main looper time and then sleeping 20 ms,
   * because the server works on other threads; on timeout it fails and shows every message
   * received.
   */
  private fun until(done: () -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
      if (done()) return
      Thread.sleep(20)
    }
    throw AssertionError("timed out: ${ChatServer.received}")
  }
}

// Stand-in for the chat service (Discord) that NouDiscord, DiscordLoginActivity and the presence
// reach (it can't be had here): a small local server on 127.0.0.1 with the login page and its
// login call (which gives a token), the gateway WebSocket (hello, ready, heartbeat ack, resumed;
// reconnect and invalid session on request) and the external-assets answer. start() sets the
// system property noutube.chat.server, which points the code's fixed hosts at it; each gateway
// message it gets is printed ("chat-server: ...") and kept in [received].
package servers

import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList

object ChatServer {
  const val TOKEN = "local-chat-token"
  const val LOGIN_PAGE = "<html><body><form id=f><input name=login><input name=password type=password><button>Log in</button></form>" +
    "<script>f.onsubmit = async (e) => { e.preventDefault(); const r = await fetch('/api/v9/auth/login', {method: 'POST', body: JSON.stringify(Object.fromEntries(new FormData(f)))});" +
    " localStorage.setItem('token', JSON.stringify((await r.json()).token)); };</script></body></html>"
  val received = CopyOnWriteArrayList<JSONObject>()
  var heartbeatInterval = 1000L
  var quiet = false
  private var socket: WebSocket? = null
  private var sequence = 0

  fun start(): MockWebServer = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
    System.setProperty("noutube.chat.server", "http://127.0.0.1:$port/")
  }

  private fun answer(request: RecordedRequest): MockResponse {
    val path = request.requestUrl!!.encodedPath
    return when {
      request.getHeader("Upgrade") == "websocket" -> MockResponse().withWebSocketUpgrade(Gateway())
      path == "/login" -> MockResponse().setBody(LOGIN_PAGE).setHeader("Content-Type", "text/html")
      path == "/api/v9/auth/login" -> MockResponse().setBody(JSONObject().put("token", TOKEN).toString())
      path.endsWith("/external-assets") && request.getHeader("Authorization") == TOKEN -> {
        val urls = JSONObject(request.body.readUtf8()).getJSONArray("urls")
        val assets = JSONArray()
        for (i in 0 until urls.length()) {
          assets.put(JSONObject().put("url", urls[i]).put("external_asset_path", "external/${urls.getString(i).hashCode().toUInt()}/art.jpg"))
        }
        MockResponse().setBody(assets.toString())
      }
      path.endsWith("/external-assets") -> MockResponse().setResponseCode(401)
      else -> MockResponse().setResponseCode(404)
    }
  }

  /** Asks the connected client to reconnect (op 7). */
  fun reconnect() = socket?.send("""{"op":7,"d":null}""")

  /** Tells the connected client its session is invalid (op 9). */
  fun invalidSession(resumable: Boolean) = socket?.send("""{"op":9,"d":$resumable}""")

  private class Gateway : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
      socket = webSocket
      webSocket.send(JSONObject().put("op", 10).put("d", JSONObject().put("heartbeat_interval", heartbeatInterval)).toString())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
      val message = JSONObject(text)
      received.add(message)
      val op = message.optInt("op")
      if (!quiet) println("chat-server: " + (mapOf(1 to "heartbeat", 2 to "identify", 3 to "presence", 6 to "resume")[op] ?: "op $op") + " " + message.opt("d"))
      when (op) {
        1 -> webSocket.send("""{"op":11,"d":null}""")
        2 -> {
          sequence = 1
          val ready = JSONObject().put("v", 10).put("session_id", "local-session").put("resume_gateway_url", "wss://gateway-resume.discord.gg")
            .put("sessions", JSONArray().put(JSONObject().put("session_id", "all").put("status", "dnd")))
          webSocket.send(JSONObject().put("op", 0).put("t", "READY").put("s", sequence).put("d", ready).toString())
        }
        6 -> webSocket.send(JSONObject().put("op", 0).put("t", "RESUMED").put("s", ++sequence).put("d", JSONObject.NULL).toString())
        3 -> webSocket.send(JSONObject().put("op", 0).put("t", "SESSIONS_REPLACE").put("s", ++sequence)
          .put("d", JSONArray().put(JSONObject().put("session_id", "all").put("status", "dnd"))).toString())
      }
    }
  }
}

package unnamed

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject

object GatewayManager {
  @JvmField val handler = PresenceManager.handler
  @JvmField var connected = false

  // A new or resumed session gets the presence again.
  @JvmStatic
  fun notifyStateChanged() {
    PresenceManager.forceUpdate = true
    PresenceManager.requestUpdate()
  }
}

/**
 * One account's session on the chat gateway, kept across connections so that a lost connection
 * resumes it; GatewayDispatchTask kind 1 handles each message on [GatewayManager.handler].
 */
class GatewaySession(@JvmField val token: String) {
  @JvmField var webSocket: GatewaySocket? = null
  @JvmField var sequence: Int? = null
  @JvmField var sessionId = ""
  @JvmField var resumeGatewayUrl = ""
  @JvmField var ready = false
  @JvmField var reconnectAttempts = 0
  @JvmField var heartbeatInterval = 41250L
  @JvmField var heartbeatAcked = false
  @JvmField var status = "online"
  private var closed = false

  // A heartbeat that was never acknowledged means a dead connection: resume on a new one.
  @JvmField val heartbeatTask: Runnable = object : Runnable {
    override fun run() {
      if (!heartbeatAcked) return reconnect(0L)
      heartbeatAcked = false
      send(1, sequence ?: JSONObject.NULL)
      GatewayManager.handler.postDelayed(this, heartbeatInterval)
    }
  }

  // The presence keeps the status the user's own clients set ("all" sums them up).
  fun updateSessions(sessions: JSONArray?) {
    if (sessions == null || sessions.length() == 0) return
    val all = (0 until sessions.length()).map { sessions.getJSONObject(it) }.firstOrNull { it.optString("session_id") == "all" }
    status = (all ?: sessions.getJSONObject(0)).optString("status", status)
  }

  fun send(op: Int, data: Any) {
    webSocket?.socket?.send(JSONObject().put("op", op).put("d", data).toString())
  }

  fun connect(resume: Boolean) {
    val url = if (resume && resumeGatewayUrl.isNotEmpty()) resumeGatewayUrl else "wss://gateway.discord.gg"
    val socket = GatewaySocket(this, resume)
    webSocket = socket
    socket.socket = PresenceManager.httpClient().newWebSocket(Request.Builder().url("$url/?v=10&encoding=json").build(), socket)
  }

  // Drops the connection (with a code that keeps the session resumable) and opens a new one after
  // delay ms, resuming while a session id is kept.
  fun reconnect(delay: Long) {
    drop(4000)
    GatewayManager.handler.postDelayed({ if (!closed && webSocket == null) connect(sessionId.isNotEmpty()) }, delay)
  }

  fun close() {
    closed = true
    drop(1000)
  }

  private fun drop(code: Int) {
    ready = false
    GatewayManager.connected = false
    GatewayManager.handler.removeCallbacks(heartbeatTask)
    webSocket?.socket?.close(code, null)
    webSocket = null
  }
}

/** One connection of a session; messages go to the handler, a lost connection reconnects. */
class GatewaySocket(private val session: GatewaySession, private val resumed: Boolean) : WebSocketListener() {
  @JvmField var socket: WebSocket? = null

  override fun onMessage(webSocket: WebSocket, text: String) {
    GatewayManager.handler.post(GatewayDispatchTask(session, this, text, resumed))
  }

  override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    webSocket.close(code, null)
    lost()
  }

  override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost()

  // Each failed attempt in a row doubles the wait, from 2 s up to a minute.
  private fun lost() {
    GatewayManager.handler.post {
      if (session.webSocket == this) {
        session.reconnectAttempts++
        session.reconnect(minOf(60000L, 1000L shl minOf(session.reconnectAttempts, 6)))
      }
    }
  }
}

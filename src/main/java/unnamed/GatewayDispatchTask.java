/*
 * Handles one text message received on a realtime gateway socket for a session. It ignores
 * messages from sockets the session has replaced, parses the JSON, records the sequence number and
 * then acts on the op code. Dispatch events update session and connection state, heartbeat codes
 * keep heartbeating going, and reconnect and invalid-session codes schedule reconnects. Hello sets
 * up heartbeating and then sends either a resume or an identify. State is shared through session
 * fields and static GatewayManager fields.
 */
package unnamed;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 1 handles one raw gateway message for a session.
 */
public final class GatewayDispatchTask implements Runnable {
    /**
     * The only constructor sets this to 1, so run always takes the default branch.
     */
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object payload;
    /**
     * True when the connection should resume the earlier session; it is read only when hello
     * arrives.
     */
    public final boolean flag;

    public GatewayDispatchTask(GatewaySession session, GatewaySocket socket, String raw, boolean resumed) {
        this.kind = 1;
        this.target = session;
        this.source = socket;
        this.payload = raw;
        this.flag = resumed;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                default: {
                    GatewaySession session = (GatewaySession) this.target;
                    GatewaySocket socket = (GatewaySocket) this.source;
                    String raw = (String) this.payload;
                    // messages from a socket that is no longer the session's are ignored
                    if (session.webSocket == socket) {
                        // The token and the heartbeat task are read once here and used later by
                        // the hello handling.
                        String token = session.token;
                        Runnable heartbeat = session.heartbeatTask;
                        JSONObject message;
                        try {
                            // Malformed JSON is dropped without notice, and the sequence and
                            // session state stay unchanged.
                            message = new JSONObject(raw);
                        } catch (Exception e) {
                            return;
                        }
                        // Any message with a non-null "s" updates the stored sequence, which later
                        // heartbeats and resumes send back.
                        if (!message.isNull("s")) {
                            session.sequence = message.optInt("s");
                        }
                        // A missing op gives -1 and falls to the default branch, which does
                        // nothing.
                        switch (message.optInt("op", -1)) {
                            case 0: {
                                // dispatch event
                                String type = message.optString("t");
                                Object data = message.opt("d");
                                // optString returns an empty string when "t" is absent, which
                                // matches no case.
                                switch (type) {
                                    // RESUMED and READY both mark the session ready, reset the
                                    // reconnect attempts, set the global connected flag and notify
                                    // listeners. READY does this only when "d" is an object, and
                                    // it first stores the session id, the resume URL and the
                                    // session list.
                                    case "RESUMED":
                                        session.ready = true;
                                        session.reconnectAttempts = 0;
                                        GatewayManager.connected = true;
                                        GatewayManager.notifyStateChanged();
                                        break;
                                    case "READY": {
                                        JSONObject ready = data instanceof JSONObject ? (JSONObject) data : null;
                                        if (ready != null) {
                                            session.sessionId = ready.optString("session_id");
                                            session.resumeGatewayUrl = ready.optString("resume_gateway_url");
                                            session.updateSessions(ready.optJSONArray("sessions"));
                                            session.ready = true;
                                            session.reconnectAttempts = 0;
                                            GatewayManager.connected = true;
                                            GatewayManager.notifyStateChanged();
                                        }
                                        break;
                                    }
                                    case "SESSIONS_REPLACE":
                                        // A payload that is not an array passes null to
                                        // updateSessions.
                                        session.updateSessions(data instanceof JSONArray ? (JSONArray) data : null);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                            case 1: {
                                // heartbeat requested by the server
                                Object sequence = session.sequence;
                                // Before any sequence has been seen, the heartbeat carries JSON
                                // null instead.
                                if (sequence == null) {
                                    sequence = JSONObject.NULL;
                                }
                                session.send(1, sequence);
                                break;
                            }
                            case 7:
                                // Reconnects with no delay.
                                session.reconnect(0L);
                                break;
                            case 9:
                                // invalid session; forget it unless it is resumable, then reconnect after 1 to 5 seconds
                                if (!message.optBoolean("d", false)) {
                                    session.sessionId = "";
                                    session.sequence = null;
                                }
                                // For example, Math.random() returning 0.25 gives 1000 + 1000 =
                                // 2000 ms.
                                session.reconnect(1000L + (long) (Math.random() * 4000.0));
                                break;
                            case 10: {
                                // hello: start heartbeating, then resume or identify
                                JSONObject hello = message.optJSONObject("d");
                                Long interval = null;
                                long heartbeatInterval;
                                if (hello != null) {
                                    // A missing, zero or negative heartbeat_interval falls back to
                                    // 41250 ms.
                                    long requested = hello.optLong("heartbeat_interval", 0L);
                                    if (requested > 0L) {
                                        interval = requested;
                                    }
                                    if (interval != null) {
                                        heartbeatInterval = interval;
                                    } else {
                                        heartbeatInterval = 41250L;
                                    }
                                } else {
                                    heartbeatInterval = 41250L;
                                }
                                session.heartbeatInterval = heartbeatInterval;
                                session.heartbeatAcked = true;
                                Handler handler = GatewayManager.handler;
                                // Removing any pending heartbeat before posting keeps a single one
                                // scheduled. The first heartbeat fires after a random delay within
                                // the interval; for example, 0.2 × 41250 gives 8250 ms.
                                handler.removeCallbacks(heartbeat);
                                double maxDelay = session.heartbeatInterval;
                                handler.postDelayed(heartbeat, (long) (Math.random() * maxDelay));
                                // A resumed connection sends op 6 with the token, the session id
                                // and the last sequence, or JSON null when there is none.
                                // Otherwise op 2 identifies afresh with the token, the capability
                                // value 65, compression off and fixed client properties.
                                if (this.flag) {
                                    Object sequence = session.sequence;
                                    JSONObject resume = new JSONObject().put("token", token)
                                            .put("session_id", session.sessionId)
                                            .put("seq", sequence == null ? JSONObject.NULL : sequence);
                                    session.send(6, resume);
                                    break;
                                }
                                JSONObject identify = new JSONObject().put("token", token)
                                        .put("capabilities", 65).put("compress", false)
                                        .put("properties",
                                        new JSONObject().put("os", "Android")
                                        .put("browser", "Discord Client").put("device", "noutube"));
                                session.send(2, identify);
                                break;
                            }
                            case 11:
                                // Op 11 only records the acknowledgment.
                                session.heartbeatAcked = true;
                                break;
                            default:
                                break;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // JSONObject.put can throw the checked JSONException, which run() cannot declare;
            // sneakyThrow rethrows any Throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is, and the
     * return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Callable with two jobs chosen by mode, both run while holding the HeartbeatSource's lock. Mode 0
 * reads the stored heartbeats, submits a StoreTask to the store's writer, and returns the
 * heartbeats as a gzipped, Base64-encoded JSON string. Any other mode queues a StoreUpdate that
 * pairs the date string for the current time with the current user agent, then returns null.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
  public final int mode;
  public final HeartbeatSource container;

  public HeartbeatTask(HeartbeatSource container, int mode) {
    this.mode = mode;
    this.container = container;
  }

  @Override
  public final Object call() throws IOException, JSONException {
    switch (this.mode) {
      case 0:
        HeartbeatSource source = this.container;
        synchronized (source) {
          HeartbeatStore store = (HeartbeatStore) source.storeProvider.get();
          ArrayList<HeartbeatEntry> list = store.getHeartbeats();
          synchronized (store) {
            store.writer.submit(new StoreTask(4, store));
          }
          JSONArray array = new JSONArray();
          for (int x = 0; x < list.size(); x++) {
            HeartbeatEntry entry = (HeartbeatEntry) list.get(x);
            JSONObject entryJson = new JSONObject();
            entryJson.put("agent", entry.agent);
            entryJson.put("dates", new JSONArray(entry.dates));
            array.put(entryJson);
          }
          JSONObject payload = new JSONObject();
          payload.put("heartbeats", array);
          // The payload has the shape {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"};
          // an empty list gives an empty heartbeats array.
          payload.put("version", "2");
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          // Gzip the JSON payload and Base64-encode the compressed bytes
          try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
            try (OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
              gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
            }
          }
          // The buffer is read only after both try blocks close: closing the gzip stream writes
          // its trailer, and closing the Base64 stream flushes the last encoded bytes.
          return byteArrayOutputStream.toString("UTF-8");
        }
      default:
        break;
    }
    HeartbeatSource source = this.container;
    synchronized (source) {
      HeartbeatStore store = (HeartbeatStore) source.storeProvider.get();
      long now = System.currentTimeMillis();
      String userAgent = ((UserAgentSource) source.userAgentProvider.get()).getUserAgent();
      synchronized (store) {
        String date = store.dateString(now);
        // A null user agent throws NullPointerException here, before any StoreUpdate is queued.
        userAgent.getClass();
        store.writer.submit(new StoreUpdate(store, date, userAgent, new AgentEntry(userAgent), 2));
      }
      return null;
    }
  }
}

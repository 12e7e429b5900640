/*
 * Runs one of several presence jobs chosen by a numeric id, all working on shared static state in
 * PresenceManager. The main job builds an activity from the current track and compares it with the
 * last one sent. When it differs or an update is forced, and the gateway is ready, the job sends
 * it as a presence payload and records what was sent. Other ids stop playback, request or resync
 * updates, clear the artwork asset cache, apply proxy settings or log. Any throwable from a job is
 * rethrown unchecked.
 */
package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The taskId selects which job run performs. Ids without a case do nothing.
 */
public final class ScheduledTask implements Runnable {
    /**
     * Fixed at construction, so each run of an instance performs the same job.
     */
    public final int taskId;

    public ScheduledTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        try {
            switch (this.taskId) {
                case 5: {
                    // Cleared at the start of the job, before any early exit.
                    PresenceManager.updatePending = false;
                    GatewaySession gateway = PresenceManager.gateway;
                    // With no gateway, the job does nothing beyond clearing the pending flag.
                    if (gateway != null) {
                        // Stays null when there is no track or playback is paused, which leads to
                        // an empty activities array if a send happens.
                        PresenceActivity activity = null;
                        NowPlaying track = PresenceManager.currentTrack;
                        if (track != null) {
                            long duration = track.duration;
                            if (PresenceManager.isPlaying) {
                                // A duration of zero or less is treated as live: there is no end
                                // time and no speed scaling.
                                boolean live = duration <= 0L;
                                long now = System.currentTimeMillis();
                                long position = PresenceManager.positionMs;
                                // the position is scaled by the playback speed unless the track has no duration
                                long start = now - (!live ? (long) (position / PresenceManager.playbackSpeed) : position);
                                boolean music = track.music;
                                String appName = music ? "YouTube Music" : "YouTube";
                                // Music tracks get activity type 2 and the music app name; other
                                // tracks get type 3.
                                int activityType = music ? 2 : 3;
                                String details = PresenceText.sanitize(track.title);
                                String state = PresenceText.sanitize(track.artist);
                                String artworkUrl = track.artworkUrl;
                                String largeImage;
                                // An empty artwork url skips the asset lookup and leaves no large
                                // image.
                                if (artworkUrl.length() != 0) {
                                    HashMap<String, String> assetCache = PresenceManager.assetCache;
                                    largeImage = assetCache.get(artworkUrl);
                                    if (largeImage != null) {
                                        // an empty entry marks an upload that is still pending
                                        if (largeImage.length() == 0) {
                                            largeImage = null;
                                        }
                                    } else {
                                        // The cache is emptied once it passes 100 entries, which
                                        // bounds its size at the cost of requesting earlier
                                        // artwork again.
                                        if (assetCache.size() > 100) {
                                            assetCache.clear();
                                        }
                                        // The placeholder goes in before the request is enqueued,
                                        // so a later run finds it and does not post the same url
                                        // again.
                                        assetCache.put(artworkUrl, "");
                                        String body = new JSONObject().put("urls", new JSONArray().put(artworkUrl)).toString();
                                        Request.Builder builder = new Request.Builder();
                                        builder.url("https://discord.com/api/v10/applications/YOUR_DISCORD_APPLICATION_ID/external-assets");
                                        builder.header("Authorization", PresenceManager.authorizationHeader());
                                        MediaType contentType = MediaType.get("application/json");
                                        builder.method("POST", RequestBody.create(body, contentType));
                                        Request request = builder.build();
                                        OkHttpClient client = PresenceManager.httpClient();
                                        // The upload runs asynchronously, so this update is sent
                                        // without a large image.
                                        client.newCall(request).enqueue(new ArtworkAssetCallback(artworkUrl));
                                        largeImage = null;
                                    }
                                } else {
                                    largeImage = null;
                                }
                                // Example: position 30000 ms at speed 1.5 gives start = now -
                                // 20000. A duration of 180000 then gives end = start + 120000, so
                                // the shown span shrinks with speed.
                                long end = live ? 0L : start + (long) (duration / PresenceManager.playbackSpeed);
                                activity = new PresenceActivity(activityType, start, end, appName, details, state, largeImage);
                            }
                        }
                        PresenceActivity previous = PresenceManager.lastActivity;
                        // With both activities present, a change in name, details, state or image
                        // counts as different, while start and end shifts of up to 3000 ms are
                        // ignored to absorb timing drift between runs. Otherwise Objects.equals
                        // decides, so going to or from null counts as a change.
                        if (((activity != null && previous != null
                                ? !activity.name.equals(previous.name) || !Objects.equals(activity.details, previous.details)
                                || !Objects.equals(activity.state, previous.state)
                                || !Objects.equals(activity.largeImage, previous.largeImage)
                                || Math.abs(activity.start - previous.start) > 3000L
                                || Math.abs(activity.end - previous.end) > 3000L
                                : !Objects.equals(activity, previous))
                                || PresenceManager.forceUpdate) && gateway.ready) {
                            JSONArray activities = new JSONArray();
                            if (activity != null) {
                                String activityDetails = activity.details;
                                JSONObject timestamps = new JSONObject().put("start", activity.start);
                                long activityEnd = activity.end;
                                // A live activity has end 0 and so sends only a start timestamp.
                                if (activityEnd > 0L) {
                                    timestamps.put("end", activityEnd);
                                }
                                JSONObject activityJson = new JSONObject().put("name", activity.name).put("type", activity.type)
                                        .put("timestamps", timestamps);
                                // Details and state are omitted when null; the large text reuses
                                // details only when an image is present.
                                if (activityDetails != null) {
                                    activityJson.put("details", activityDetails);
                                }
                                String activityState = activity.state;
                                if (activityState != null) {
                                    activityJson.put("state", activityState);
                                }
                                activityJson.put("application_id", "YOUR_DISCORD_APPLICATION_ID");
                                String image = activity.largeImage;
                                if (image != null) {
                                    JSONObject assets = new JSONObject().put("large_image", image);
                                    if (activityDetails != null) {
                                        assets.put("large_text", activityDetails);
                                    }
                                    activityJson.put("assets", assets);
                                }
                                activities.put(activityJson);
                            }
                            // The payload always carries the gateway's status and afk true; with
                            // no activity, the activities array is empty.
                            JSONObject presence = new JSONObject().put("since", 0).put("activities", activities)
                                    .put("status", gateway.status).put("afk", true);
                            gateway.send(3, presence);
                            // Recorded only after sending, so the next comparison is made against
                            // what was actually sent, and the force flag is consumed.
                            PresenceManager.lastActivity = activity;
                            PresenceManager.lastUpdateTime = SystemClock.uptimeMillis();
                            PresenceManager.forceUpdate = false;
                        }
                    }
                    return;
                }
                case 6:
                    PresenceManager.sync();
                    return;
                case 7:
                    // Marks playback as stopped before requesting an update, so the next update
                    // builds no activity.
                    PresenceManager.isPlaying = false;
                    PresenceManager.requestUpdate();
                    return;
                case 8:
                    PresenceManager.assetCache.clear();
                    return;
                case 9:
                    PresenceManager.requestUpdate();
                    return;
                case 10:
                    // Removes any queued update before clearing the track and resyncing, so a
                    // stale queued update cannot run afterwards.
                    PresenceManager.handler.removeCallbacks(PresenceManager.updateTask);
                    PresenceManager.currentTrack = null;
                    PresenceManager.isPlaying = false;
                    PresenceManager.sync();
                    return;
                case 11:
                    ProxyConfigurator.apply();
                    return;
                case 12:
                    NouLogger.log("proxy override cleared");
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ScheduledTask(int taskId, Object source) {
        this.taskId = taskId;
    }

    // rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

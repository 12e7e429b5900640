package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The taskId selects which job run performs. Ids without a case, including negative ones, take the
 * default branch.
 */
public final class ScheduledTask implements Runnable {
    public final int taskId;

    public ScheduledTask(int taskId) {
        this.taskId = taskId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every Throwable leaves run unwrapped through sneakyThrow, checked ones included.
        try {
            int i = 0;
            switch (this.taskId) {
                case 0:
                    // reading the field makes sure the receiver class is initialized
                    int receiverState = AlarmManagerSchedulerBroadcastReceiver.a;
                    return;
                case 1:
                    ObjectVector hostViews = ComposeHostView.instances;
                    synchronized (hostViews) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Object[] views = hostViews.content;
                        int count = hostViews.size;
                        // Below API 30 each view gets the current layout-bounds flag, and
                        // HostViewAction 2 is posted only where the flag changed. From API 30 on,
                        // every view gets HostViewAction 3 without any check.
                        if (sdkInt < 30) {
                            while (i < count) {
                                ComposeHostView view = (ComposeHostView) views[i];
                                boolean showLayoutBounds = view.getShowLayoutBounds();
                                view.setShowLayoutBounds(DebugLayoutFlags.current());
                                if (showLayoutBounds != view.getShowLayoutBounds()) {
                                    view.post(new HostViewAction(view, 2));
                                }
                                i++;
                            }
                        } else {
                            while (i < count) {
                                ComposeHostView otherView = (ComposeHostView) views[i];
                                otherView.post(new HostViewAction(otherView, 3));
                                i++;
                            }
                        }
                        return;
                    }
                case 2:
                    ConcurrentHashMap adjustments = RenderQualityMonitor.pendingAdjustments;
                    // getAndSet(0) reads and resets each counter in one step. Samples counted
                    // during this pass go to the next window.
                    float good = RenderQualityMonitor.goodSamples.getAndSet(0);
                    float slow = RenderQualityMonitor.slowSamples.getAndSet(0);
                    float bad = RenderQualityMonitor.badSamples.getAndSet(0);
                    float total = good + slow + bad;
                    // With no samples nothing is decided and pending adjustments are kept. The
                    // task still reschedules itself after 2000 ms.
                    if (total > 0.0f) {
                        float goodShare = good / total;
                        // Example with 100 samples: 26 slow (0.26 > 0.25) or 11 bad (0.11 > 0.1)
                        // reverts every pending adjustment by its negated value. Otherwise
                        // adjustments are applied only when more than 98 are good.
                        if (!(slow / total > 0.25f) && !(bad / total > 0.1f)) {
                            if (goodShare > 0.98f) {
                                for (Map.Entry entry : (Set<Map.Entry>) adjustments.entrySet()) {
                                    RenderQualityMonitor.adjust((TuningKey) entry.getKey(), ((Number) entry.getValue()).intValue());
                                }
                            }
                        } else {
                            for (Map.Entry entry2 : (Set<Map.Entry>) adjustments.entrySet()) {
                                RenderQualityMonitor.adjust((TuningKey) entry2.getKey(), -((Number) entry2.getValue()).intValue());
                            }
                        }
                        // Pending adjustments are dropped after any window that had samples, even
                        // when neither threshold fired.
                        adjustments.clear();
                    }
                    ((Handler) RenderQualityMonitor.handler.getValue()).postDelayed(RenderQualityMonitor.statsTask, 2000L);
                    return;
                case 3:
                    // Entries older than 10000 ms count as expired. The sweep repeats every 10000
                    // ms, so an entry can outlive its cutoff by up to one interval.
                    long cutoff = System.currentTimeMillis() - 10000;
                    ConcurrentHashMap registryEntries = ExpiringRegistry.entries;
                    Date date = new Date(cutoff);
                    synchronized (registryEntries) {
                        // Expired entries are gathered first and removed in a second pass. Each
                        // resource is released before its key leaves the map.
                        LinkedHashMap expired = new LinkedHashMap<>();
                        for (Map.Entry entry3 : (Set<Map.Entry>) registryEntries.entrySet()) {
                            if (((TimedEntry) entry3.getValue()).timestamp.compareTo(date) < 0) {
                                expired.put(entry3.getKey(), entry3.getValue());
                            }
                        }
                        for (Map.Entry entry4 : (Set<Map.Entry>) expired.entrySet()) {
                            ((TimedEntry) entry4.getValue()).resource.release();
                            registryEntries.remove(entry4.getKey());
                        }
                    }
                    ((Handler) RenderQualityMonitor.handler.getValue()).postDelayed(RenderQualityMonitor.cleanupTask, 10000L);
                    return;
                case 4:
                    throw null;
                case 5: {
                    // The pending flag is cleared first, even when there is no gateway.
                    PresenceManager.updatePending = false;
                    GatewayConnection gateway = PresenceManager.gateway;
                    if (gateway != null) {
                        PresenceActivity activity = null;
                        NowPlaying track = PresenceManager.currentTrack;
                        // With no track, or while paused, activity stays null. That clears a
                        // presence that was sent before.
                        if (track != null) {
                            long duration = track.duration;
                            if (PresenceManager.isPlaying) {
                                boolean live = duration <= 0L;
                                long now = System.currentTimeMillis();
                                long position = PresenceManager.positionMs;
                                // the position is scaled by the playback speed unless the track has no duration
                                long start = now - (!live ? (long) (position / PresenceManager.playbackSpeed) : position);
                                boolean music = track.music;
                                String appName = music ? "YouTube Music" : "YouTube";
                                int activityType = music ? 2 : 3;
                                String details = PresenceText.sanitize(track.title);
                                String state = PresenceText.sanitize(track.artist);
                                String artworkUrl = track.artworkUrl;
                                String largeImage;
                                if (artworkUrl.length() != 0) {
                                    HashMap assetCache = PresenceManager.assetCache;
                                    largeImage = (String) assetCache.get(artworkUrl);
                                    if (largeImage != null) {
                                        // an empty entry marks an upload that is still pending
                                        if (largeImage.length() == 0) {
                                            largeImage = null;
                                        }
                                    } else {
                                        // The cache is emptied whole once it exceeds 100 entries;
                                        // single URLs are never evicted.
                                        if (assetCache.size() > 100) {
                                            assetCache.clear();
                                        }
                                        // The empty marker goes in before the request is queued,
                                        // so later passes do not upload the same URL again. The
                                        // image stays out until a non-empty value replaces the
                                        // marker.
                                        assetCache.put(artworkUrl, "");
                                        String body = new JSONObject().put("urls", new JSONArray().put(artworkUrl)).toString();
                                        RequestBuilder builder = new RequestBuilder(5);
                                        builder.url("https://discord.com/api/v10/applications/YOUR_DISCORD_APPLICATION_ID/external-assets");
                                        builder.header("Authorization", PresenceManager.authorizationHeader());
                                        ContentType contentType = ContentTypes.parse("application/json");
                                        builder.method("POST", RequestPayloadFactory.create(body, contentType));
                                        Definition request = builder.build();
                                        HttpClient client = PresenceManager.httpClient();
                                        new HttpCall(client, request, false).enqueue(new NamedTask(artworkUrl, 4));
                                        largeImage = null;
                                    }
                                } else {
                                    largeImage = null;
                                }
                                // A duration of zero or less is live and sends no end. Example:
                                // position 30000 ms at speed 1.5 starts 20000 ms before now, and a
                                // 90000 ms track then ends 60000 ms after start.
                                long end = live ? 0L : start + (long) (duration / PresenceManager.playbackSpeed);
                                activity = new PresenceActivity(activityType, start, end, appName, details, state, largeImage);
                            }
                        }
                        PresenceActivity previous = PresenceManager.lastActivity;
                        // When both activities exist, start or end shifts up to 3000 ms do not
                        // count as a change. Otherwise any difference counts, including to or from
                        // null. forceUpdate sends even without a change. Nothing is sent until
                        // gateway.ready.
                        if (((activity != null && previous != null
                                ? !activity.name.equals(previous.name) || !Checks.areEqual(activity.details, previous.details)
                                || !Checks.areEqual(activity.state, previous.state)
                                || !Checks.areEqual(activity.largeImage, previous.largeImage)
                                || Math.abs(activity.start - previous.start) > 3000L
                                || Math.abs(activity.end - previous.end) > 3000L
                                : !Checks.areEqual(activity, previous))
                                || PresenceManager.forceUpdate) && gateway.ready) {
                            JSONArray activities = new JSONArray();
                            if (activity != null) {
                                String activityDetails = activity.details;
                                JSONObject timestamps = new JSONObject().put("start", activity.start);
                                long activityEnd = activity.end;
                                // End is sent only when positive, which a live track never is.
                                if (activityEnd > 0L) {
                                    timestamps.put("end", activityEnd);
                                }
                                JSONObject activityJson = new JSONObject().put("name", activity.name).put("type", activity.type)
                                        .put("timestamps", timestamps);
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
                                    // large_text reuses details and is left out when details is
                                    // null.
                                    if (activityDetails != null) {
                                        assets.put("large_text", activityDetails);
                                    }
                                    activityJson.put("assets", assets);
                                }
                                activities.put(activityJson);
                            }
                            JSONObject presence = new JSONObject().put("since", 0).put("activities", activities)
                                    .put("status", gateway.status).put("afk", true);
                            gateway.send(3, presence);
                            // State is recorded only after a send. A skipped send leaves
                            // forceUpdate set for the next pass.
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
                    // The queued update is removed first so it cannot publish the track being
                    // cleared.
                    PresenceManager.handler.removeCallbacks(PresenceManager.updateTask);
                    PresenceManager.currentTrack = null;
                    PresenceManager.isPlaying = false;
                    PresenceManager.sync();
                    return;
                case 11:
                    ProxyConfigurator.apply();
                    return;
                case 12:
                    ProxyLog.logger.debug("proxy override cleared");
                    return;
                case 13:
                    return;
                case 14:
                    throw null;
                default:
                    AtomicInteger hostCounter = ReactHostImpl.y;
                    ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * source is not stored; the task depends on taskId alone.
     */
    public ScheduledTask(int taskId, Object source) {
        this.taskId = taskId;
    }

    // rethrows checked exceptions such as JSONException without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

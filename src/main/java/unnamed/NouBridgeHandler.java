/*
 * Serves many bridge functions of NouTubeViewModule through one Function1 class. The caseIndex
 * chosen at construction selects the branch invoke runs, and each branch expects its own shape of
 * args: a Number, an Intent or an Object array. Branches cover screen orientation, opening a file
 * in another app, the Discord login, notification permission, posting and status, youtube-dl
 * updates, applying settings, and queries for readiness and feed-notification launches. State
 * shared between calls lives in static holders such as ProxyStore, MediaNotificationSettings and
 * NouDiscord, plus the module's lastProxyOverride. Any throwable leaves invoke unchanged through
 * sneakyRethrow, without a wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;

import com.yausername.youtubedl_android.YoutubeDL;

import expo.modules.interfaces.permissions.Permissions;
import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.noutubeview.DiscordLoginActivity;
import expo.modules.noutubeview.LoggedInResolver;
import expo.modules.noutubeview.NouDiscord;
import expo.modules.noutubeview.NouNotifications;
import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeViewModule;
import expo.modules.noutubeview.NouSettings;
import expo.modules.noutubeview.ProxyEndpoint;
import expo.modules.noutubeview.ProxyRelay;
import expo.modules.noutubeview.ProxyStore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NouBridgeHandler implements Function1 {
    /**
     * Fixed per instance. Values 0 to 11 each have their own branch; every other value, including
     * negatives, runs the Intent branch.
     */
    public final int caseIndex;
    public final NouTubeViewModule module;

    public NouBridgeHandler(final NouTubeViewModule module, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    /**
     * Branches return Unit, a Boolean, or a value from the module. If args has the wrong shape for
     * the index, a cast throws ClassCastException.
     */
    @Override
    public final Object invoke(final Object args) {
        try {
            final int caseIndex = this.caseIndex;
            if (caseIndex == 0) {
                // Index 0 takes the orientation constant as a Number. With no current activity the
                // request is dropped and Unit is still returned.
                final int orientation = ((Number)args).intValue();
                final Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.setRequestedOrientation(orientation);
                }
                return Unit.INSTANCE;
            }
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        if (caseIndex != 4) {
                            if (caseIndex != 5) {
                                if (caseIndex != 6) {
                                    if (caseIndex != 7) {
                                        if (caseIndex != 8) {
                                            if (caseIndex != 9) {
                                                if (caseIndex != 10) {
                                                    if (caseIndex != 11) {
                                                        // Indexes outside 0 to 11 handle an incoming Intent.
                                                        // The feed extra is removed before the event is
                                                        // sent, so the same Intent cannot raise
                                                        // feedNotificationOpened twice.
                                                        final Intent intent = (Intent)args;
                                                        intent.getClass();
                                                        if (intent.getBooleanExtra(NouNotifications.EXTRA_FEED, false)) {
                                                            intent.removeExtra(NouNotifications.EXTRA_FEED);
                                                            this.module.sendEvent("feedNotificationOpened", MapsKt.emptyMap());
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                    // Index 11 builds the window helper from the current
                                                    // activity, or from the React context when no
                                                    // activity is attached.
                                                    final Object[] callArgs = (Object[])args;
                                                    callArgs.getClass();
                                                    final ContextWrapper activity = this.module.getAppContext().getCurrentActivity();
                                                    return WindowHelper.fromContext(activity == null ? this.module.getAppContext().getReactContext() : activity);
                                                }
                                                else {
                                                    // Index 10 reports whether the module is ready.
                                                    final Object[] callArgs = (Object[])args;
                                                    callArgs.getClass();
                                                    return this.module.isReady();
                                                }
                                            }
                                            else {
                                                // Index 9 reads and then clears the feed extra on
                                                // the activity's launch Intent, so only the first
                                                // call on that Intent returns true. With no activity
                                                // or no Intent it returns false.
                                                final Object[] callArgs = (Object[])args;
                                                callArgs.getClass();
                                                final Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                                                final Intent intent = currentActivity != null ? currentActivity.getIntent() : null;
                                                boolean launchedFromFeed = intent != null && intent.getBooleanExtra(NouNotifications.EXTRA_FEED, false);
                                                if (launchedFromFeed) {
                                                    intent.removeExtra(NouNotifications.EXTRA_FEED);
                                                }
                                                return launchedFromFeed;
                                            }
                                        }
                                        else {
                                            // Index 8 returns false when there is no React
                                            // context; otherwise it returns the current
                                            // notification-enabled state.
                                            final Object[] callArgs = (Object[])args;
                                            callArgs.getClass();
                                            final Context context = this.module.getAppContext().getReactContext();
                                            return context != null && NouNotifications.INSTANCE.areEnabled(context);
                                        }
                                    }
                                    else {
                                        // Index 7 posts a notification. The args hold, in order,
                                        // channel id, channel name, numeric id, title and body. It
                                        // returns false when there is no context or when posting
                                        // throws; the error message goes to the registered logger
                                        // if one exists.
                                        final Object[] callArgs = (Object[])args;
                                        callArgs.getClass();
                                        final String body = (String)callArgs[4];
                                        final String title = (String)callArgs[3];
                                        final int id = ((Number)callArgs[2]).intValue();
                                        final String channelName = (String)callArgs[1];
                                        final String channelId = (String)callArgs[0];
                                        final Context context = this.module.getAppContext().getReactContext();
                                        if (context == null) {
                                            return false;
                                        }
                                        boolean posted;
                                        try {
                                            posted = NouNotifications.INSTANCE.post(context, channelId, channelName, id, title, body);
                                        }
                                        catch (Exception e) {
                                            final String message = "postNotification failed: " + e.getMessage();
                                            final NouLogger logger = (NouLogger)NouRegistry.INSTANCE.logger;
                                            if (logger != null) {
                                                logger.invoke(message);
                                            }
                                            return false;
                                        }
                                        return posted;
                                    }
                                }
                                else {
                                    // Index 6 applies one NouSettings object to each subsystem in
                                    // turn: the module task, the proxy store and relay, ad
                                    // blocking, presence, the WebView proxy override and the media
                                    // notification buttons.
                                    final Object[] callArgs = (Object[])args;
                                    callArgs.getClass();
                                    final NouSettings settings = (NouSettings)callArgs[0];
                                    // The task is only queued on the module's handler, so it runs
                                    // on that handler's looper and not within this call.
                                    this.module.handler.post(new ModuleTask(this.module, false, settings, 12));
                                    final ProxyStore proxyStore = ProxyStore.INSTANCE;
                                    // Holding the ProxyStore monitor means the endpoint, the relay
                                    // and the four raw fields change together for any other code
                                    // that also locks ProxyStore.
                                    synchronized (proxyStore) {
                                        settings.getClass();
                                        ProxyEndpoint proxy;
                                        // An endpoint exists only when the proxy is enabled and
                                        // the host is not blank. The host is stripped, and a port
                                        // that does not parse as an integer becomes 8080, so
                                        // "1080" gives 1080 while "" or "abc" give 8080.
                                        if (settings.getProxyEnabled() && !settings.getProxyHost().isBlank()) {
                                            Integer port;
                                            proxy = new ProxyEndpoint(settings.getProxyType(), settings.getProxyHost().strip(),
                                                    (port = StringsKt.toIntOrNull(settings.getProxyPort())) != null ? port.intValue() : 8080,
                                                    settings.getProxyUsername(), settings.getProxyPassword());
                                        }
                                        else {
                                            proxy = null;
                                        }
                                        // The relay is rebuilt when the endpoint differs from the
                                        // stored one (Objects.equals also covers null on either
                                        // side) or when the stored relay has closed. So
                                        // re-applying identical settings keeps an open relay.
                                        if (!Objects.equals(proxy, ProxyStore.lastConfig) || (ProxyStore.lastConnection != null && ProxyStore.lastConnection.isClosed())) {
                                            // A local proxy connection is only needed when credentials are set
                                            final ProxyEndpoint relayEndpoint = (proxy != null && (proxy.getUsername().length() > 0 || proxy.getPassword().length() > 0)) ? proxy : null;
                                            ProxyRelay connection;
                                            if (relayEndpoint != null) {
                                                connection = new ProxyRelay(relayEndpoint, () -> { NouLogger.log("proxy relay failed"); return Unit.INSTANCE; });
                                            }
                                            else {
                                                connection = null;
                                            }
                                            // The new relay is stored before the old one is
                                            // closed, so ProxyStore never points at a relay that
                                            // this code has already closed.
                                            final ProxyRelay previousConnection = ProxyStore.lastConnection;
                                            ProxyStore.lastConnection = connection;
                                            ProxyStore.lastConfig = proxy;
                                            if (previousConnection != null) {
                                                previousConnection.close();
                                            }
                                        }
                                        // The raw fields are stored even when no endpoint was
                                        // built. For example, enabled true with a blank host keeps
                                        // enabled true while lastConfig is null.
                                        ProxyStore.enabled = settings.getProxyEnabled();
                                        ProxyStore.type = settings.getProxyType();
                                        ProxyStore.host = settings.getProxyHost();
                                        ProxyStore.port = settings.getProxyPort();
                                    }
                                    // Ad blocking takes the new flag at once, through a static
                                    // field.
                                    AdBlockSettings.blockAds = settings.getBlockAds();
                                    final boolean discordPresence = settings.getDiscordPresence();
                                    final double playbackRate = settings.getPlaybackRate();
                                    // Presence and playback rate go to NouDiscord's handler as a
                                    // queued task instead of being set directly.
                                    NouDiscord.handler.post(new PresenceSettingsTask(playbackRate, discordPresence));
                                    final ProxyController controller = ProxyController.getInstance();
                                    // Without PROXY_OVERRIDE support the change is only logged,
                                    // and lastProxyOverride is left unchanged.
                                    if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                                        final NouLogger logger = (NouLogger)NouRegistry.INSTANCE.logger;
                                        if (logger != null) {
                                            logger.invoke("proxy override is not supported");
                                        }
                                    }
                                    else {
                                        // A null URL becomes the empty string, so the comparison
                                        // below works and "no proxy" is remembered as "".
                                        String proxyUrl = proxyStore.currentProxyUrl();
                                        if (proxyUrl == null) {
                                            proxyUrl = "";
                                        }
                                        // Only touch the WebView proxy when the effective proxy changed
                                        if (!proxyUrl.equals(this.module.lastProxyOverride)) {
                                            // The stored URL is updated before the override call.
                                            // A failed set or clear is therefore not retried until
                                            // the URL changes again.
                                            this.module.lastProxyOverride = proxyUrl;
                                            // Runs the WebView's completion callback directly on
                                            // whichever thread the controller uses to run it.
                                            final Executor executor = Runnable::run;
                                            // The same enabled and non-blank-host test as for the
                                            // endpoint decides between setting and clearing. If
                                            // the URL is null here, nothing is set.
                                            if (settings.getProxyEnabled() && !settings.getProxyHost().isBlank()) {
                                                final String rule = proxyStore.currentProxyUrl();
                                                if (rule != null) {
                                                    final ProxyConfig config = new ProxyConfig.Builder().addProxyRule(rule).build();
                                                    try {
                                                        // The repeated feature check turns lack of support
                                                        // into an exception that the catch below logs, so it
                                                        // does not leave invoke.
                                                        if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                                                            throw new UnsupportedOperationException("Proxy override not supported");
                                                        }
                                                        controller.setProxyOverride(config, executor, new ProxyOverrideListener(rule, 1));
                                                    }
                                                    catch (Exception e) {
                                                        final String message = "setProxyOverride failed: " + e.getMessage();
                                                        final NouLogger logger = (NouLogger)NouRegistry.INSTANCE.logger;
                                                        if (logger != null) {
                                                            logger.invoke(message);
                                                        }
                                                    }
                                                }
                                            }
                                            else {
                                                try {
                                                    if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                                                        throw new UnsupportedOperationException("Proxy override not supported");
                                                    }
                                                    // Clearing uses the same executor; failures are only
                                                    // logged, like a failed set.
                                                    controller.clearProxyOverride(executor, new ScheduledTask(12));
                                                }
                                                catch (Exception e) {
                                                    final String message = "clearProxyOverride failed: " + e.getMessage();
                                                    final NouLogger logger = (NouLogger)NouRegistry.INSTANCE.logger;
                                                    if (logger != null) {
                                                        logger.invoke(message);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The change check runs before the static fields are
                                    // overwritten, because it compares old against new values. The
                                    // playback rate counts only while the speed button is shown:
                                    // going from 1.0 to 1.5 with the speed button hidden causes no
                                    // refresh.
                                    final boolean buttonsChanged = MediaNotificationSettings.showPrev != settings.getShowMediaNotificationPrevButton() || MediaNotificationSettings.showNext != settings.getShowMediaNotificationNextButton() || MediaNotificationSettings.showRewind != settings.getShowMediaNotificationRewindButton() || MediaNotificationSettings.showForward != settings.getShowMediaNotificationForwardButton() || MediaNotificationSettings.showSpeed != settings.getShowMediaNotificationSpeedButton() || MediaNotificationSettings.showClose != settings.getShowMediaNotificationCloseButton() || (settings.getShowMediaNotificationSpeedButton() && MediaNotificationSettings.playbackRate != settings.getPlaybackRate());
                                    MediaNotificationSettings.showPrev = settings.getShowMediaNotificationPrevButton();
                                    MediaNotificationSettings.showNext = settings.getShowMediaNotificationNextButton();
                                    MediaNotificationSettings.showRewind = settings.getShowMediaNotificationRewindButton();
                                    MediaNotificationSettings.showForward = settings.getShowMediaNotificationForwardButton();
                                    MediaNotificationSettings.showSpeed = settings.getShowMediaNotificationSpeedButton();
                                    MediaNotificationSettings.showClose = settings.getShowMediaNotificationCloseButton();
                                    MediaNotificationSettings.playbackRate = settings.getPlaybackRate();
                                    // The notification is rebuilt only on a real change, and only
                                    // if a service is registered.
                                    if (buttonsChanged) {
                                        final NouService service = (NouService)NouRegistry.INSTANCE.service;
                                        if (service != null) {
                                            service.refreshNotification();
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            else {
                                // Index 5 updates youtube-dl through reflection. ensureInitialized
                                // runs first, so the runner's context is set up before any update
                                // method is invoked.
                                final Object[] callArgs = (Object[])args;
                                // Index 5. Every lookup below passes the possibly null channel to
                                // findMethod.
                                callArgs.getClass();
                                final YtDlpRunner runner = this.module.ytDlp();
                                final Context runnerContext = runner.context;
                                runner.ensureInitialized();
                                final YoutubeDL client = YoutubeDL.INSTANCE;
                                Object channel;
                                try {
                                    // If reading the channel fails, the failure is kept as a
                                    // Result.Failure and then turned into null, so the signatures
                                    // that take a channel are skipped.
                                    channel = YtDlpRunner.getUpdateChannel();
                                }
                                catch (Throwable e) {
                                    channel = ResultKt.createFailure(e);
                                }
                                if (channel instanceof Result.Failure) {
                                    channel = null;
                                }
                                // Try the known updateYoutubeDL signatures one after another
                                Method withContextAndChannel;
                                if (channel != null) {
                                    // First choice: an update method that takes both the context
                                    // and the channel.
                                    withContextAndChannel = YtDlpRunner.findMethod(channel, new UpdateMethodFilter(runner, channel, 0));
                                }
                                else {
                                    withContextAndChannel = null;
                                }
                                if (withContextAndChannel != null) {
                                    // The method is invoked on the YoutubeDL singleton with the
                                    // runner's context.
                                    withContextAndChannel.invoke(client, runnerContext, channel);
                                }
                                else {
                                    Method withChannel;
                                    if (channel != null) {
                                        // Second choice: an update method that takes only the
                                        // channel.
                                        withChannel = YtDlpRunner.findMethod(channel, new UpdateMethodFilter(runner, channel, 1));
                                    }
                                    else {
                                        withChannel = null;
                                    }
                                    if (withChannel != null) {
                                        withChannel.invoke(client, channel);
                                    }
                                    else {
                                        // Third choice: an update method that takes only the
                                        // context.
                                        final Method withContext = YtDlpRunner.findMethod(channel, new MethodFilter(runner));
                                        if (withContext != null) {
                                            withContext.invoke(client, runnerContext);
                                        }
                                        else {
                                            // Last choice: an update method found with this
                                            // filter, invoked with no arguments.
                                            final Method withoutArgs = YtDlpRunner.findMethod(channel, new MethodFilter(24));
                                            if (withoutArgs == null) {
                                                // This checked exception leaves invoke through
                                                // sneakyRethrow, so the caller sees the failure.
                                                throw new Exception("updateYoutubeDL method not found");
                                            }
                                            // A null argument array is accepted by Method.invoke
                                            // for a method with no parameters.
                                            withoutArgs.invoke(client, null);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        else {
                            // Index 4 returns whatever the module resolves for the given path.
                            final Object[] callArgs = (Object[])args;
                            callArgs.getClass();
                            final String path = (String)callArgs[0];
                            return this.module.resolvePath(path);
                        }
                    }
                    else {
                        // Index 3 requests notification permission and resolves the promise with a
                        // Boolean. A failure to get the permissions module counts as no module.
                        final Object[] callArgs = (Object[])args;
                        callArgs.getClass();
                        final Promise promise = (Promise)callArgs[0];
                        final Context context = this.module.getAppContext().getReactContext();
                        final AppContext appContext = this.module.getAppContext();
                        appContext.getClass();
                        Object permissionModule;
                        try {
                            permissionModule = appContext.getPermissions();
                        }
                        catch (Exception ex) {
                            permissionModule = null;
                        }
                        final Permissions permissions = (Permissions)permissionModule;
                        if (context == null) {
                            // Without a context the promise resolves false, and no permission is
                            // requested.
                            promise.resolve(false);
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permissions != null) {
                            final NotificationPermissionListener listener = new NotificationPermissionListener(promise, context);
                            final String[] requested = { "android.permission.POST_NOTIFICATIONS" };
                            permissions.askForPermissions(listener, requested);
                        }
                        else {
                            // On older versions, or without a permissions module, the current
                            // enabled state is returned with no prompt.
                            promise.resolve(NouNotifications.INSTANCE.areEnabled(context));
                        }
                        return Unit.INSTANCE;
                    }
                }
                else {
                    // Index 2 starts the Discord login, or reports login state if there is no
                    // activity to start it from.
                    final Object[] callArgs = (Object[])args;
                    callArgs.getClass();
                    final Promise promise = (Promise)callArgs[0];
                    final Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                    if (currentActivity == null) {
                        // A non-empty stored token counts as logged in; the promise gets a map
                        // with the single key loggedIn.
                        final Boolean loggedIn = NouDiscord.loadToken().length() > 0;
                        promise.resolve(MapsKt.mapOf(new Pair<>("loggedIn", loggedIn)));
                    }
                    else {
                        // The promise is chained onto pendingLogin, so earlier waiting
                        // promises are kept.
                        NouDiscord.pendingLogin = new LoggedInResolver(NouDiscord.pendingLogin, promise);
                        // The promise is left unresolved here; the resolver chained just above
                        // handles it later.
                        currentActivity.startActivity(new Intent(currentActivity, DiscordLoginActivity.class));
                    }
                    return Unit.INSTANCE;
                }
            }
            else {
                final Object[] callArgs = (Object[])args;
                callArgs.getClass();
                final String path = (String)callArgs[0];
                final Context context = this.module.getAppContext().getReactContext();
                if (context == null) {
                    // This checked exception leaves invoke through sneakyRethrow.
                    throw new Exception("Application context is unavailable");
                }
                // A file goes out as a content URI of the app's FileProvider, which the viewer
                // reads through the granted permission.
                Uri uri;
                if (!path.startsWith("content://")) {
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                            new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path));
                }
                else {
                    uri = Uri.parse(path);
                }
                String type;
                if ((type = context.getContentResolver().getType(uri)) == null) {
                    type = "video/*";
                }
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, type);
                // NEW_TASK is needed because an application context starts the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no app can handle the Intent, ActivityNotFoundException propagates to the
                // caller.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
        catch (Throwable t) {
            // Checked exceptions from reflection, FileProvider or the explicit throws leave invoke
            // unwrapped.
            throw sneakyRethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught throwable is rethrown as is.
        throw (T)thrown;
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.FileProvider;
import androidx.webkit.ProxyConfig;
import androidx.webkit.ProxyController;
import androidx.webkit.WebViewFeature;

import com.facebook.react.bridge.ReactApplicationContext;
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

/**
 * One handler type serves many bridge calls, and caseIndex fixes which one this instance runs. The
 * argument is a Number for index 0, an Intent for any index above 11, and an Object[] for all
 * other indexes.
 */
public final class NouBridgeHandler implements Function1 {
    public final int caseIndex;
    public final NouTubeViewModule module;

    public NouBridgeHandler(final NouTubeViewModule module, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object invoke(final Object args) {
        // Any Throwable, including checked exceptions from the reflective calls, is rethrown
        // unchanged through sneakyRethrow rather than wrapped.
        try {
            final int caseIndex = this.caseIndex;
            // Index 0 sets the screen orientation from the given int. If no activity is current,
            // the call is silently ignored.
            if (caseIndex == 0) {
                final int intValue = ((Number)args).intValue();
                final Activity currentActivity = this.module.getAppContext().getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.setRequestedOrientation(intValue);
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
                                                        // Any index above 11 handles an incoming Intent. The
                                                        // extra is removed before the event is sent, so the
                                                        // same intent delivered again does not fire
                                                        // feedNotificationOpened a second time.
                                                        final Intent it = (Intent)args;
                                                        it.getClass();
                                                        if (it.getBooleanExtra("jp.nordario.noutube.FEED_NOTIFICATION", false)) {
                                                            it.removeExtra("jp.nordario.noutube.FEED_NOTIFICATION");
                                                            final NouTubeViewModule module = this.module;
                                                            module.sendEvent("feedNotificationOpened", MapsKt.emptyMap());
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                    // Index 11 wraps the current activity, or the React
                                                    // context when no activity is current.
                                                    final Object[] objArray = (Object[])args;
                                                    objArray.getClass();
                                                    final NouTubeViewModule module2 = this.module;
                                                    final ContextWrapper wrapper = module2.getAppContext().getCurrentActivity();
                                                    return WindowHelper.fromContext(wrapper == null ? module2.getAppContext().getReactContext() : wrapper);
                                                }
                                                else {
                                                    // Index 10 reports whether the module is ready.
                                                    final Object[] objArray2 = (Object[])args;
                                                    objArray2.getClass();
                                                    return this.module.isReady();
                                                }
                                            }
                                            else {
                                                // Index 9 reports and consumes the feed flag on the
                                                // current activity's intent. Because the extra is
                                                // removed, a second call returns false. It also
                                                // returns false when there is no activity.
                                                final Object[] objArray3 = (Object[])args;
                                                objArray3.getClass();
                                                final Activity currentActivity2 = this.module.getAppContext().getCurrentActivity();
                                                final Intent intent = currentActivity2 != null ? currentActivity2.getIntent() : null;
                                                boolean b = intent != null && intent.getBooleanExtra("jp.nordario.noutube.FEED_NOTIFICATION", false);
                                                if (b) {
                                                    intent.removeExtra("jp.nordario.noutube.FEED_NOTIFICATION");
                                                }
                                                return b;
                                            }
                                        }
                                        else {
                                            // Index 8 reports whether notifications are enabled,
                                            // and returns false when the React context is missing.
                                            final Object[] objArray4 = (Object[])args;
                                            objArray4.getClass();
                                            final Context context = this.module.getAppContext().getReactContext();
                                            return context != null && NouNotifications.INSTANCE.areEnabled(context);
                                        }
                                    }
                                    else {
                                        // Index 7 expects args as [String, String, Number, String,
                                        // String]. They are passed to post in that order, with the
                                        // Number narrowed to an int. A missing context or a failed
                                        // post returns false rather than throwing.
                                        final Object[] objArray5 = (Object[])args;
                                        objArray5.getClass();
                                        final Object value = objArray5[0];
                                        final Object value2 = objArray5[1];
                                        final Object o = objArray5[2];
                                        final Object value3 = objArray5[3];
                                        final String s = (String)objArray5[4];
                                        final String s3 = (String)value3;
                                        final int i = ((Number)o).intValue();
                                        final String s2 = (String)value2;
                                        final String s4 = (String)value;
                                        final Context context2 = this.module.getAppContext().getReactContext();
                                        if (context2 == null) {
                                            return false;
                                        }
                                        boolean posted;
                                        try {
                                            posted = NouNotifications.INSTANCE.post(context2, s4, s2, i, s3, s);
                                        }
                                        catch (Exception e) {
                                            final NouRegistry state = NouRegistry.INSTANCE;
                                            final String message = "postNotification failed: " + e.getMessage();
                                            final NouLogger logger = (NouLogger)state.logger;
                                            if (logger != null) {
                                                logger.invoke(message);
                                            }
                                            return false;
                                        }
                                        return posted;
                                    }
                                }
                                else {
                                    // Index 6 applies a settings object. The proxy store is
                                    // updated before the WebView override reads currentProxyUrl(),
                                    // so the override sees the new settings.
                                    final Object[] objArray6 = (Object[])args;
                                    objArray6.getClass();
                                    final NouSettings s5 = (NouSettings)objArray6[0];
                                    final NouTubeViewModule module3 = this.module;
                                    module3.handler.post(new ModuleTask(module3, false, s5, 12));
                                    final ProxyStore instance = ProxyStore.INSTANCE;
                                    // The proxy config and connection are swapped under the
                                    // store's lock. A connection is rebuilt only when the config
                                    // changed or the previous server socket has closed.
                                    synchronized (instance) {
                                        s5.getClass();
                                        ProxyEndpoint proxy;
                                        if (s5.getProxyEnabled() && !s5.getProxyHost().isBlank()) {
                                            Integer port;
                                            // The host is trimmed, and a port that does not parse
                                            // falls back to 8080, e.g. "abc" or "" gives 8080.
                                            proxy = new ProxyEndpoint(s5.getProxyType(), s5.getProxyHost().strip(),
                                                    (port = StringsKt.toIntOrNull(s5.getProxyPort())) != null ? port.intValue() : 8080,
                                                    s5.getProxyUsername(), s5.getProxyPassword());
                                        }
                                        else {
                                            proxy = null;
                                        }
                                        if (!Objects.equals(proxy, ProxyStore.lastConfig) || (ProxyStore.lastConnection != null && ProxyStore.lastConnection.isClosed())) {
                                            // A local proxy connection is only needed when credentials are set
                                            final ProxyEndpoint value4 = (proxy != null && (proxy.getUsername().length() > 0 || proxy.getPassword().length() > 0)) ? proxy : null;
                                            ProxyRelay lastConnection;
                                            if (value4 != null) {
                                                lastConnection = new ProxyRelay(value4, () -> { NouLogger.log("proxy relay failed"); return Unit.INSTANCE; });
                                            }
                                            else {
                                                lastConnection = null;
                                            }
                                            // The new connection is published before the old one
                                            // is closed.
                                            final ProxyRelay lastConnection2 = ProxyStore.lastConnection;
                                            ProxyStore.lastConnection = lastConnection;
                                            ProxyStore.lastConfig = proxy;
                                            if (lastConnection2 != null) {
                                                lastConnection2.close();
                                            }
                                        }
                                        // The raw settings are stored on every call, even when the
                                        // connection was not rebuilt. Note that the host stored
                                        // here is untrimmed.
                                        ProxyStore.enabled = s5.getProxyEnabled();
                                        ProxyStore.type = s5.getProxyType();
                                        ProxyStore.host = s5.getProxyHost();
                                        ProxyStore.port = s5.getProxyPort();
                                    }
                                    DebugFlags.blockAds = s5.getBlockAds();
                                    final Handler handler = NouDiscord.handler;
                                    final boolean discordPresence = s5.getDiscordPresence();
                                    final double playbackRate = s5.getPlaybackRate();
                                    NouDiscord.handler.post(new PresenceSettingsTask(playbackRate, discordPresence));
                                    final NouTubeViewModule module5 = this.module;
                                    final ProxyController controller = ProxyController.getInstance();
                                    // Without PROXY_OVERRIDE support, lastProxyOverride is left
                                    // unchanged and nothing is applied to the WebView.
                                    if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                                        final NouLogger logger = (NouLogger)NouRegistry.INSTANCE.logger;
                                        if (logger != null) {
                                            logger.invoke("proxy override is not supported");
                                        }
                                    }
                                    else {
                                        // A missing URL counts as "". Repeated calls with the
                                        // proxy off therefore clear the override only once.
                                        String proxyUrl = instance.currentProxyUrl();
                                        if (proxyUrl == null) {
                                            proxyUrl = "";
                                        }
                                        // Only touch the WebView proxy when the effective proxy changed
                                        if (!proxyUrl.equals(module5.lastProxyOverride)) {
                                            module5.lastProxyOverride = proxyUrl;
                                            final Executor executor = Runnable::run;
                                            if (s5.getProxyEnabled() && !s5.getProxyHost().isBlank()) {
                                                final String rule = instance.currentProxyUrl();
                                                if (rule != null) {
                                                    final ProxyConfig config = new ProxyConfig.Builder().addProxyRule(rule).build();
                                                    try {
                                                        if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                                                            throw new UnsupportedOperationException("Proxy override not supported");
                                                        }
                                                        controller.setProxyOverride(config, executor, new ProxyOverrideListener(rule, 1));
                                                    }
                                                    catch (Exception e) {
                                                        final NouRegistry state = NouRegistry.INSTANCE;
                                                        final String message = "setProxyOverride failed: " + e.getMessage();
                                                        final NouLogger logger = (NouLogger)state.logger;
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
                                                    controller.clearProxyOverride(executor, new ScheduledTask(12));
                                                }
                                                catch (Exception e) {
                                                    final NouRegistry state = NouRegistry.INSTANCE;
                                                    final String message = "clearProxyOverride failed: " + e.getMessage();
                                                    final NouLogger logger = (NouLogger)state.logger;
                                                    if (logger != null) {
                                                        logger.invoke(message);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The change check must run before the fields below are
                                    // overwritten. A playback-rate change only counts while the
                                    // speed button is shown.
                                    final boolean b2 = MediaNotificationSettings.showPrev != s5.getShowMediaNotificationPrevButton() || MediaNotificationSettings.showNext != s5.getShowMediaNotificationNextButton() || MediaNotificationSettings.showRewind != s5.getShowMediaNotificationRewindButton() || MediaNotificationSettings.showForward != s5.getShowMediaNotificationForwardButton() || MediaNotificationSettings.showSpeed != s5.getShowMediaNotificationSpeedButton() || MediaNotificationSettings.showClose != s5.getShowMediaNotificationCloseButton() || (s5.getShowMediaNotificationSpeedButton() && MediaNotificationSettings.playbackRate != s5.getPlaybackRate());
                                    MediaNotificationSettings.showPrev = s5.getShowMediaNotificationPrevButton();
                                    MediaNotificationSettings.showNext = s5.getShowMediaNotificationNextButton();
                                    MediaNotificationSettings.showRewind = s5.getShowMediaNotificationRewindButton();
                                    MediaNotificationSettings.showForward = s5.getShowMediaNotificationForwardButton();
                                    MediaNotificationSettings.showSpeed = s5.getShowMediaNotificationSpeedButton();
                                    MediaNotificationSettings.showClose = s5.getShowMediaNotificationCloseButton();
                                    MediaNotificationSettings.playbackRate = s5.getPlaybackRate();
                                    // The notification is refreshed only on a change and only
                                    // while the service is running.
                                    if (b2) {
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
                                // runs first, so the bridge context is set up before any update
                                // method is invoked.
                                final Object[] objArray7 = (Object[])args;
                                objArray7.getClass();
                                final YtDlpRunner bridge = this.module.ytDlp();
                                final Context bridgeContext = bridge.context;
                                bridge.ensureInitialized();
                                final YoutubeDL client = YoutubeDL.INSTANCE;
                                Object channel;
                                try {
                                    channel = YtDlpRunner.getUpdateChannel();
                                }
                                catch (Throwable e) {
                                    channel = ResultKt.createFailure(e);
                                }
                                // A failing channel lookup is swallowed. With no channel, only the
                                // context-only and no-argument update methods are tried.
                                if (channel instanceof Result.Failure) {
                                    channel = null;
                                }
                                // Try the known updateYoutubeDL signatures one after another
                                Method withContextAndChannel;
                                if (channel != null) {
                                    withContextAndChannel = YtDlpRunner.findMethod(channel, new UpdateMethodFilter(bridge, channel, 0));
                                }
                                else {
                                    withContextAndChannel = null;
                                }
                                if (withContextAndChannel != null) {
                                    withContextAndChannel.invoke(client, bridgeContext, channel);
                                }
                                else {
                                    Method withChannel;
                                    if (channel != null) {
                                        withChannel = YtDlpRunner.findMethod(channel, new UpdateMethodFilter(bridge, channel, 1));
                                    }
                                    else {
                                        withChannel = null;
                                    }
                                    if (withChannel != null) {
                                        withChannel.invoke(client, channel);
                                    }
                                    else {
                                        final Method withContext = YtDlpRunner.findMethod(channel, new MethodFilter(bridge));
                                        if (withContext != null) {
                                            withContext.invoke(client, bridgeContext);
                                        }
                                        else {
                                            final Method withoutArgs = YtDlpRunner.findMethod(channel, new MethodFilter(24));
                                            if (withoutArgs == null) {
                                                // The call throws only when none of the four
                                                // signatures exists.
                                                throw new Exception("updateYoutubeDL method not found");
                                            }
                                            // Passing null as the varargs array invokes the method
                                            // with no arguments.
                                            withoutArgs.invoke(client, null);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        else {
                            // Index 4 resolves a path string through the module.
                            final Object[] objArray8 = (Object[])args;
                            objArray8.getClass();
                            final String s6 = (String)objArray8[0];
                            return this.module.resolvePath(s6);
                        }
                    }
                    else {
                        // Index 3 always settles the promise. On API 33+ with a permission module,
                        // it asks for POST_NOTIFICATIONS. Otherwise it resolves with the current
                        // enabled state, and with false when there is no context.
                        final Object[] objArray9 = (Object[])args;
                        objArray9.getClass();
                        final Promise promise = (Promise)objArray9[0];
                        final NouTubeViewModule module4 = this.module;
                        final Context context3 = module4.getAppContext().getReactContext();
                        final AppContext appContext = module4.getAppContext();
                        appContext.getClass();
                        Object permissionModule;
                        try {
                            permissionModule = appContext.getPermissions();
                        }
                        catch (Exception ex) {
                            // A lookup that throws is treated the same as a module that is not
                            // registered.
                            permissionModule = null;
                        }
                        final Permissions value5 = (Permissions)permissionModule;
                        if (context3 == null) {
                            promise.resolve(false);
                        }
                        else if (Build.VERSION.SDK_INT >= 33 && value5 != null) {
                            final NotificationPermissionListener listener = new NotificationPermissionListener(promise, context3);
                            final String[] permissions = { "android.permission.POST_NOTIFICATIONS" };
                            value5.askForPermissions(listener, permissions);
                        }
                        else {
                            promise.resolve(NouNotifications.INSTANCE.areEnabled(context3));
                        }
                        return Unit.INSTANCE;
                    }
                }
                else {
                    // Index 2 handles login. With no current activity, it resolves {loggedIn} from
                    // whether a stored token is non-empty. Otherwise the promise is left for the
                    // login activity's result.
                    final Object[] objArray10 = (Object[])args;
                    objArray10.getClass();
                    final Promise promise2 = (Promise)objArray10[0];
                    final Activity currentActivity3 = this.module.getAppContext().getCurrentActivity();
                    if (currentActivity3 == null) {
                        final Boolean value6 = NouDiscord.loadToken().length() > 0;
                        promise2.resolve(MapsKt.mapOf(new Pair<>("loggedIn", value6)));
                    }
                    else {
                        final Handler handler = NouDiscord.handler;
                        // The promise is chained onto the existing instance, so earlier waiting
                        // promises are kept.
                        NouDiscord.instance = new LoggedInResolver(NouDiscord.instance, promise2);
                        currentActivity3.startActivity(new Intent(currentActivity3, DiscordLoginActivity.class));
                    }
                    return Unit.INSTANCE;
                }
            }
            else {
                // Index 1 opens a path or URI with an ACTION_VIEW intent. It throws when the
                // application context is missing.
                final Object[] objArray11 = (Object[])args;
                objArray11.getClass();
                final String s7 = (String)objArray11[0];
                final Context context4 = this.module.getAppContext().getReactContext();
                if (context4 == null) {
                    throw new Exception("Application context is unavailable");
                }
                // A file goes out as a content URI of the app's FileProvider, which the viewer
                // reads through the granted permission.
                Uri uri;
                if (!s7.startsWith("content://")) {
                    uri = FileProvider.getUriForFile(context4, context4.getPackageName() + ".fileprovider",
                            new File(s7.startsWith("file://") ? Uri.parse(s7).getPath() : s7));
                }
                else {
                    uri = Uri.parse(s7);
                }
                String type;
                if ((type = context4.getContentResolver().getType(uri)) == null) {
                    // When the resolver cannot tell the type, the intent falls back to a generic
                    // video type, so video players can still match it.
                    type = "video/*";
                }
                final Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(uri, type);
                // 268435457 is FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION. NEW_TASK
                // is needed because an application context starts the activity.
                intent2.addFlags(268435457);
                context4.startActivity(intent2);
                return Unit.INSTANCE;
            }
        }
        catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}

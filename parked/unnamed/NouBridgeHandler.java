package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.noutubeview.DiscordLoginActivity;
import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouSettings;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;

/**
 * One handler type serves many bridge calls, and caseIndex fixes which one this instance runs. The
 * argument is a Number for index 0, an Intent for any index above 11, and an Object[] for all
 * other indexes.
 */
public final class NouBridgeHandler implements Function1 {
    public final int caseIndex;
    public final NouBridgeModule module;

    public NouBridgeHandler(final NouBridgeModule module, final int caseIndex) {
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
                final Activity currentActivity = this.module.getAppContext().currentActivity();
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
                                                            final NouBridgeModule module = this.module;
                                                            module.sendEvent("feedNotificationOpened", EmptyPayload.INSTANCE);
                                                        }
                                                        return Unit.INSTANCE;
                                                    }
                                                    // Index 11 wraps the current activity, or the React
                                                    // context when no activity is current.
                                                    final Object[] objArray = (Object[])args;
                                                    objArray.getClass();
                                                    final NouBridgeModule module2 = this.module;
                                                    final ContextWrapper wrapper = module2.getAppContext().currentActivity();
                                                    return WindowHelper.fromContext(wrapper == null ? module2.getAppContext().reactContext.getContext() : wrapper);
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
                                                final Activity currentActivity2 = this.module.getAppContext().currentActivity();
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
                                            final ReactApplicationContext context = this.module.getAppContext().reactContext.getContext();
                                            return context != null && new NotificationChecker(context).notificationManager.areNotificationsEnabled();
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
                                        final ReactApplicationContext context2 = this.module.getAppContext().reactContext.getContext();
                                        if (context2 == null) {
                                            return false;
                                        }
                                        boolean posted;
                                        try {
                                            posted = NotificationPoster.post(context2, s4, s2, i, s3, s);
                                        }
                                        catch (Exception e) {
                                            final ServiceState state = OverrideRegistry.current;
                                            final String message = Texts.concat("postNotification failed: ", e.getMessage());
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
                                    final NouBridgeModule module3 = this.module;
                                    module3.handler.post(new ModuleTask(module3, false, s5, 12));
                                    final ProxyStore instance = ProxyStore.INSTANCE;
                                    // The proxy config and connection are swapped under the
                                    // store's lock. A connection is rebuilt only when the config
                                    // changed or the previous server socket has closed.
                                    synchronized (instance) {
                                        s5.getClass();
                                        ProxyConfig proxy;
                                        if (s5.getProxyEnabled() && !StringFunctions.isBlank(s5.getProxyHost())) {
                                            Integer port;
                                            // The host is trimmed, and a port that does not parse
                                            // falls back to 8080, e.g. "abc" or "" gives 8080.
                                            proxy = new ProxyConfig(s5.getProxyType(), StringFunctions.trim(s5.getProxyHost()).toString(),
                                                    (port = StringExtensions.toIntOrNull(s5.getProxyPort())) != null ? port.intValue() : 8080,
                                                    s5.getProxyUsername(), s5.getProxyPassword());
                                        }
                                        else {
                                            proxy = null;
                                        }
                                        if (!ObjectUtils.areEqual(proxy, ProxyStore.lastConfig) || (ProxyStore.lastConnection != null && ProxyStore.lastConnection.serverSocket.isClosed())) {
                                            // A local proxy connection is only needed when credentials are set
                                            final ProxyConfig value4 = (proxy != null && (proxy.username.length() > 0 || proxy.password.length() > 0)) ? proxy : null;
                                            ProxyConnection lastConnection;
                                            if (value4 != null) {
                                                lastConnection = new ProxyConnection(value4, new ProxyConnectionListener(24));
                                            }
                                            else {
                                                lastConnection = null;
                                            }
                                            // The new connection is published before the old one
                                            // is closed.
                                            final ProxyConnection lastConnection2 = ProxyStore.lastConnection;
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
                                    final Handler handler = TokenSessionManager.handler;
                                    final boolean discordPresence = s5.getDiscordPresence();
                                    final double playbackRate = s5.getPlaybackRate();
                                    TokenSessionManager.handler.post(new PresenceSettingsTask(playbackRate, discordPresence));
                                    final NouBridgeModule module5 = this.module;
                                    final WebViewProxyController controller = WebViewProxy.controller;
                                    // Without PROXY_OVERRIDE support, lastProxyOverride is left
                                    // unchanged and nothing is applied to the WebView.
                                    if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
                                        final NouLogger logger = (NouLogger)OverrideRegistry.current.logger;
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
                                            final SimpleExecutor executor = new SimpleExecutor(1);
                                            if (s5.getProxyEnabled() && !StringFunctions.isBlank(s5.getProxyHost())) {
                                                final String rule = instance.currentProxyUrl();
                                                if (rule != null) {
                                                    final ArrayList rules = new ArrayList<>();
                                                    final ArrayList bypassRules = new ArrayList<>();
                                                    rules.add(new ProxyOverrideRule(rule));
                                                    final ProxyOverrideConfig config = new ProxyOverrideConfig(rules, 22, bypassRules);
                                                    try {
                                                        if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
                                                            throw new UnsupportedOperationException("Proxy override not supported");
                                                        }
                                                        controller.setProxyOverride(config, executor, new ProxyOverrideListener(rule, 1));
                                                    }
                                                    catch (Exception e) {
                                                        final ServiceState state = OverrideRegistry.current;
                                                        final String message = Texts.concat("setProxyOverride failed: ", e.getMessage());
                                                        final NouLogger logger = (NouLogger)state.logger;
                                                        if (logger != null) {
                                                            logger.invoke(message);
                                                        }
                                                    }
                                                }
                                            }
                                            else {
                                                try {
                                                    if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
                                                        throw new UnsupportedOperationException("Proxy override not supported");
                                                    }
                                                    final ClearProxyListener clearListener = new ClearProxyListener(12);
                                                    if (!ProxyOverrideFeature.feature.isSupportedByWebView()) {
                                                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                                                    }
                                                    // The boundary controller is created lazily, on the
                                                    // first clear.
                                                    if ((ProxyControllerBoundaryInterface)controller.boundary == null) {
                                                        controller.boundary = WebViewGlue.factory.getProxyController();
                                                    }
                                                    ((ProxyControllerBoundaryInterface)controller.boundary).clearProxyOverride(clearListener, executor);
                                                }
                                                catch (Exception e) {
                                                    final ServiceState state = OverrideRegistry.current;
                                                    final String message = Texts.concat("clearProxyOverride failed: ", e.getMessage());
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
                                        final NouService service = (NouService)OverrideRegistry.current.service;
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
                                final YoutubeDlBridge bridge = NouBridgeModule.getYoutubeDlBridge(this.module);
                                final Context bridgeContext = bridge.context;
                                bridge.ensureInitialized();
                                final YoutubeDlClient client = YoutubeDlClient.INSTANCE;
                                Object channel;
                                try {
                                    channel = YoutubeDlBridge.getUpdateChannel();
                                }
                                catch (Throwable e) {
                                    channel = new Failure(e);
                                }
                                // A failing channel lookup is swallowed. With no channel, only the
                                // context-only and no-argument update methods are tried.
                                if (channel instanceof Failure) {
                                    channel = null;
                                }
                                // Try the known updateYoutubeDL signatures one after another
                                Method withContextAndChannel;
                                if (channel != null) {
                                    withContextAndChannel = YoutubeDlBridge.findMethod(channel, new UpdateMethodFilter(bridge, channel, 0));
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
                                        withChannel = YoutubeDlBridge.findMethod(channel, new UpdateMethodFilter(bridge, channel, 1));
                                    }
                                    else {
                                        withChannel = null;
                                    }
                                    if (withChannel != null) {
                                        withChannel.invoke(client, channel);
                                    }
                                    else {
                                        final Method withContext = YoutubeDlBridge.findMethod(channel, new MethodFilter(bridge));
                                        if (withContext != null) {
                                            withContext.invoke(client, bridgeContext);
                                        }
                                        else {
                                            final Method withoutArgs = YoutubeDlBridge.findMethod(channel, new MethodFilter(24));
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
                            return NouBridgeModule.resolvePath(this.module, s6);
                        }
                    }
                    else {
                        // Index 3 always settles the promise. On API 33+ with a permission module,
                        // it asks for POST_NOTIFICATIONS. Otherwise it resolves with the current
                        // enabled state, and with false when there is no context.
                        final Object[] objArray9 = (Object[])args;
                        objArray9.getClass();
                        final JsPromise promise = (JsPromise)objArray9[0];
                        final NouBridgeModule module4 = this.module;
                        final ReactApplicationContext context3 = module4.getAppContext().reactContext.getContext();
                        final ModuleAppContext appContext = module4.getAppContext();
                        appContext.getClass();
                        Object permissionModule;
                        try {
                            permissionModule = appContext.registry.modules.get(PermissionModule.class);
                        }
                        catch (Exception ex) {
                            // A lookup that throws is treated the same as a module that is not
                            // registered.
                            permissionModule = null;
                        }
                        final PermissionModule value5 = (PermissionModule)permissionModule;
                        if (context3 == null) {
                            promise.resolveBoolean(false);
                        }
                        else if (Build.VERSION.SDK_INT >= 33 && value5 != null) {
                            final NotificationPermissionListener listener = new NotificationPermissionListener(promise, context3);
                            final String[] permissions = { "android.permission.POST_NOTIFICATIONS" };
                            ((PermissionModuleImpl)value5).requestPermissions(listener, permissions);
                        }
                        else {
                            promise.resolveBoolean(new NotificationChecker(context3).notificationManager.areNotificationsEnabled());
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
                    final JsPromise promise2 = (JsPromise)objArray10[0];
                    final Activity currentActivity3 = this.module.getAppContext().currentActivity();
                    if (currentActivity3 == null) {
                        final Boolean value6 = TokenSessionManager.loadToken().length() > 0;
                        promise2.resolveMap(MapFactory.of(new Pair<>("loggedIn", value6)));
                    }
                    else {
                        final Handler handler = TokenSessionManager.handler;
                        // The promise is chained onto the existing instance, so earlier waiting
                        // promises are kept.
                        TokenSessionManager.instance = new CallbackChain(TokenSessionManager.instance, false, promise2, 20);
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
                final ReactApplicationContext context4 = this.module.getAppContext().reactContext.getContext();
                if (context4 == null) {
                    throw new Exception("Application context is unavailable");
                }
                Uri uri;
                if (!StringExtensions.startsWith(s7, "content://", false) && !StringExtensions.startsWith(s7, "file://", false)) {
                    uri = Uri.fromFile(new File(s7));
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

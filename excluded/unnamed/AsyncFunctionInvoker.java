/*
 * Serves four module calls through one Function2 and picks the call by the index given at
 * construction. Every branch casts the second argument to an Expo Promise, and the branches that
 * need input read it from the first argument as an Object array. Index 0 opens a file or content
 * URI in an external viewer. Index 1 starts DiscordLoginActivity or reports whether a login token
 * is stored. Index 2 requests or reports notification permission, and any other index passes a
 * string to NouTubeViewModule.handleInput. Each branch returns Unit.INSTANCE after it settles its
 * promise or hands it to another object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.noutubeview.DiscordLoginActivity;
import expo.modules.noutubeview.LoggedInResolver;
import expo.modules.noutubeview.NouDiscord;
import expo.modules.noutubeview.NouTubeViewModule;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AsyncFunctionInvoker implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int index;
    public final NouTubeViewModule module;

    public AsyncFunctionInvoker(NouTubeViewModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Promise promise = (Promise) obj2;
                // The first argument is the call's argument array, and its first element is the
                // location to open.
                String url = (String) ((Object[]) obj)[0];
                Context ctx = this.module.getAppContext().reactContextHolder.getReactContext();
                // Without a React context no URI can be built and no activity started, so the call
                // throws and never resolves the promise.
                if (ctx == null) throw sneakyThrow(new Exception("Application context is unavailable"));
                // A file goes out as a content URI of the app's FileProvider.
                Uri uri = StringsKt.startsWith(url, "content://", false)
                        ? Uri.parse(url)
                        : FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider",
                                new File(StringsKt.startsWith(url, "file://", false) ? Uri.parse(url).getPath() : url));
                String mime = ctx.getContentResolver().getType(uri);
                if (mime == null) mime = "video/*";
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, mime);
                intent.addFlags(268435457);
                // The promise resolves as soon as the viewer is launched and does not wait for it
                // to close.
                ctx.startActivity(intent);
                promise.resolve(null);
                return Unit.INSTANCE;
            case 1:
                Promise promise2 = (Promise) obj2;
                // With no foreground activity the login screen cannot be shown, so this path only
                // reports whether the stored token is non-empty.
                Activity activity = this.module.getAppContext().getCurrentActivity();
                if (activity == null) {
                    boolean loggedIn = NouDiscord.loadToken().length() > 0;
                    promise2.resolve(MapsKt.mapOf(new Pair("loggedIn", Boolean.valueOf(loggedIn))));
                } else {
                    Handler handler = NouDiscord.handler;
                    // This branch never settles the promise itself. The promise goes into a
                    // LoggedInResolver, which wraps the NouDiscord.instance it replaces.
                    Function0<Unit> existing = NouDiscord.instance;
                    NouDiscord.instance = new LoggedInResolver(existing, promise2);
                    activity.startActivity(new Intent(activity, DiscordLoginActivity.class));
                }
                return Unit.INSTANCE;
            case 2:
                Promise promise3 = (Promise) obj2;
                ReactApplicationContext reactContext = this.module.getAppContext().reactContextHolder.getReactContext();
                AppContext appContext = this.module.getAppContext();
                Object requester = null;
                try {
                    requester = appContext.registry.services.get(PermissionRequester.class);
                } catch (Exception e) {
                    // no permission requester available; fall back to the current notification state
                }
                PermissionRequester pm = (PermissionRequester) requester;
                // A missing React context answers false without asking for anything.
                if (reactContext == null) {
                    promise3.resolveBoolean(false);
                } else if (Build.VERSION.SDK_INT < 33 || pm == null) {
                    promise3.resolveBoolean(new NotificationStatus(reactContext).manager.areNotificationsEnabled());
                } else {
                    ((PermissionRequesterImpl) pm).requestPermissions(new NotificationPermissionCallback(promise3, reactContext),
                            new String[]{"android.permission.POST_NOTIFICATIONS"});
                }
                return Unit.INSTANCE;
            default:
                Promise promise4 = (Promise) obj2;
                // Reached for index 3 and above. The first array element is passed on as a string,
                // and the promise resolves with null once handleInput returns.
                String token = (String) ((Object[]) obj)[0];
                NouTubeViewModule.handleInput(this.module, token);
                promise4.resolve(null);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

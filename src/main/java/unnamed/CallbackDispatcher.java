/*
 * Bundles many one-argument callbacks into one class, and its id selects the action in invoke.
 * Most cases take an Object[] of arguments and use the entries they need, while id 11 and any
 * unlisted id take the argument itself as the view. Cases 0, 4 and 6 return a value, and the rest
 * return Unit, or null in one back-navigation path. The actions touch a shared registry of texts
 * and a service, the app's night mode, a stored token, and the view's web content.
 */
package unnamed;

import android.app.Activity;
import android.os.Environment;
import android.webkit.WebView;

import expo.modules.kotlin.jni.JavaScriptObject;
import expo.modules.kotlin.jni.JavaScriptValue;
import androidx.appcompat.app.AppCompatDelegate;

import expo.modules.noutubeview.NouControllerKt;
import expo.modules.noutubeview.NouDiscord;
import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    public final int id;

    public CallbackDispatcher(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ((Object[]) obj).getClass();
                // Ignores its arguments and returns the standard name of the public downloads
                // directory.
                return Environment.DIRECTORY_DOWNLOADS;
            case 1:
                Object[] args = (Object[]) obj;
                args.getClass();
                JavaScriptObject javaScriptObject = (JavaScriptObject) args[0];
                // Every listed property is stored as a string into the texts, and a key already
                // present is overwritten.
                for (String key : javaScriptObject.getPropertyNames()) {
                    Map texts = (LinkedHashMap) NouRegistry.INSTANCE.texts;
                    key.getClass();
                    JavaScriptValue property = javaScriptObject.hasProperty(key) ? javaScriptObject.getProperty(key) : null;
                    // A listed key for which hasProperty is false gives null, and getClass then
                    // throws NullPointerException, which stops the copy partway.
                    property.getClass();
                    texts.put(key, property.getString());
                }
                return Unit.INSTANCE;
            case 2:
                Object[] themeArgs = (Object[]) obj;
                themeArgs.getClass();
                String themeName = (String) themeArgs[0];
                // "dark" -> 2, "light" -> 1, anything else -> -1
                AppCompatDelegate.setDefaultNightMode(!Objects.equals(themeName, "dark") ? Objects.equals(themeName, "light") ? 1 : -1 : 2);
                return Unit.INSTANCE;
            case 3:
                ((Object[]) obj).getClass();
                NouService nouService = (NouService) NouRegistry.INSTANCE.service;
                // Nothing happens when no service is registered.
                if (nouService != null) {
                    nouService.stop();
                }
                return Unit.INSTANCE;
            case 4:
                ((Object[]) obj).getClass();
                // Returns the controller's playback state map after a null check.
                Map snapshot = NouControllerKt.getNouController().playbackState();
                snapshot.getClass();
                return snapshot;
            case 5:
                ((Object[]) obj).getClass();
                // Stores an empty token, then posts ScheduledTask 8 to the helper's handler, so
                // that work runs later on the handler's thread.
                NouDiscord.storeToken("");
                NouDiscord.handler.post(new ScheduledTask(8));
                return Unit.INSTANCE;
            case 6:
                ((Object[]) obj).getClass();
                // Reports loggedIn as true exactly when the stored token has at least one
                // character.
                return MapsKt.mapOf(new Pair("loggedIn", Boolean.valueOf(NouDiscord.loadToken().length() > 0)));
            case 7:
                Object[] loadArgs = (Object[]) obj;
                loadArgs.getClass();
                NouTubeView nouTubeView = (NouTubeView) loadArgs[0];
                String url = (String) loadArgs[1];
                String userAgent = (String) loadArgs[2];
                // The arguments are the view, the URL and the user agent, in that order.
                nouTubeView.loadUrl(url, userAgent);
                return Unit.INSTANCE;
            case 8:
                Object[] claimArgs = (Object[]) obj;
                claimArgs.getClass();
                ((NouTubeView) claimArgs[0]).claimMediaSession();
                return Unit.INSTANCE;
            case 9:
                Object[] clearArgs = (Object[]) obj;
                clearArgs.getClass();
                ((NouTubeView) clearArgs[0]).clearData();
                return Unit.INSTANCE;
            case 10:
                Object[] backArgs = (Object[]) obj;
                backArgs.getClass();
                NouTubeView currentView = (NouTubeView) backArgs[0];
                WebView webView = currentView.getWebView$nou_tube_view_fullRelease();
                // Steps back in the web view's history when it can, otherwise finishes the hosting
                // activity, and returns null instead of Unit when there is no activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return Unit.INSTANCE;
                }
                Activity activity = currentView.getCurrentActivity$nou_tube_view_fullRelease();
                if (activity == null) {
                    return null;
                }
                activity.finish();
                return Unit.INSTANCE;
            case 11:
            default:
                ((NouTubeView) obj).destroyService();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Rebinds the shared NouService media session to the NouTubeView that currently owns it. The
 * service comes from the owner or, failing that, from NouRegistry, and both then point at it;
 * without an owner, a service or a current activity nothing changes. The old noisy-audio receiver
 * is unregistered and the old session is deactivated and released. A new MediaSessionCompat is
 * then built field by field with a platform impl, a media-button PendingIntent and a controller.
 * The service callback replaces the default one, the session is activated, and a new receiver is
 * registered on the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.session.MediaButtonReceiver;

import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeView;
import expo.modules.noutubeview.NouWebView;

import java.util.ArrayList;

public final class MediaSessionAttacher {

    public static final void attachMediaSession(MediaSessionAttacher attacher) {
        Activity context;
        NouService service;

        NouTubeView owner = NouTubeView.mediaSessionOwner;
        if (owner != null) {
            service = owner.service;
            // A service known to the owner wins; otherwise the one kept in NouRegistry is used.
            if (service == null) {
                service = (NouService) NouRegistry.service;
                if (service == null) {
                    return;
                }
            }

            // With no current activity the method returns having changed nothing.
            if ((context = owner.getCurrentActivity$nou_tube_view_fullRelease()) != null) {
                owner.service = service;
                NouRegistry.service = service;
                NouWebView webView = owner.getWebView$nou_tube_view_fullRelease();
                // Null check on the web view; if it throws, owner and registry already point at
                // the service but no session state has changed.
                webView.getClass();

                NoisyAudioReceiver oldReceiver;
                if ((oldReceiver = service.noisyReceiver) != null) {
                    // The field is cleared before unregistering, so a failed unregister still
                    // leaves no stale receiver behind.
                    service.noisyReceiver = null;

                    // unregisterReceiver throws IllegalArgumentException for a receiver not
                    // registered on that context; it is ignored so that attaching goes on.
                    try {
                        Context oldContext = service.attachedContext;
                        if (oldContext != null) {
                            oldContext.unregisterReceiver(oldReceiver);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }

                // Stored so the next attach can unregister the new receiver from this same
                // activity.
                service.attachedContext = context;
                service.webView = webView;

                MediaSessionCompat mediaSession;
                if ((mediaSession = service.mediaSession) != null) {
                    mediaSession.setActive(false);
                }

                // The released session stays in the field until the new one replaces it further
                // down.
                mediaSession = service.mediaSession;
                if (mediaSession != null) {
                    mediaSession.release();
                }

                mediaSession = new MediaSessionCompat();
                mediaSession.activeListeners = new ArrayList();

                String tag = "NouService";
                if (TextUtils.isEmpty(tag)) {
                    throw new IllegalArgumentException("tag must not be null or empty");
                }

                PendingIntent pendingIntent = null;

                ComponentName mbrComponent;
                // Looks for a single media-button receiver declared for the service; if there is
                // none, a warning is logged and the session gets a null PendingIntent.
                if ((mbrComponent = MediaButtonReceiver.getMediaButtonReceiverComponent(service)) == null) {
                    Log.w("MediaSessionCompat", "Couldn't find a unique registered media button receiver in the given context.");
                }

                if (mbrComponent != null) {
                    Intent mediaButtonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                    mediaButtonIntent.setComponent(mbrComponent);
                    // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE
                    // is set there and no flag is set before.
                    int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
                    pendingIntent = PendingIntent.getBroadcast(service, 0, mediaButtonIntent, mutableFlag);
                }

                // The impl is chosen by API level: 29+, 28, else 21; the later casts to
                // MediaSessionImplApi21 need each choice to be that type or a subclass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mediaSession.impl = new MediaSessionCompat.MediaSessionImplApi29(service);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaSession.impl = new MediaSessionCompat.MediaSessionImplApi28(service);
                } else {
                    mediaSession.impl = new MediaSessionCompat.MediaSessionImplApi21(service);
                }

                // Callbacks run on the calling thread's looper, or on the main looper when the
                // thread has none.
                Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
                // This default callback is replaced by ServiceSessionCallback once the session is
                // stored on the service.
                MediaSessionCompat.Callback defaultCallback = new MediaSessionCompat.Callback();
                ((MediaSessionCompat.MediaSessionImplApi21) mediaSession.impl).setCallback(defaultCallback, handler);

                ((MediaSessionCompat.MediaSessionImplApi21) mediaSession.impl).session.setMediaButtonReceiver(pendingIntent);

                mediaSession.controller = new MediaControllerCompat(service, ((MediaSessionCompat.MediaSessionImplApi21) mediaSession.impl).token);

                // 320dp, rounded to pixels
                if (MediaSessionCompat.maxBitmapSize == 0) {
                    DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
                    // Computed once and kept in a static field. At density 2.0 this gives 640 px.
                    MediaSessionCompat.maxBitmapSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, displayMetrics) + 0.5F);
                }

                // Stored before the callback and activation steps, which both read
                // service.mediaSession again.
                service.mediaSession = mediaSession;
                ServiceSessionCallback serviceCallback = new ServiceSessionCallback(service);
                if ((mediaSession = service.mediaSession) != null) {
                    // Unlike the handler above, new Handler() has no fallback and throws if the
                    // calling thread has no looper.
                    Handler callbackHandler = new Handler();
                    ((MediaSessionCompat.MediaSessionImplApi21) mediaSession.impl).setCallback(serviceCallback, callbackHandler);
                }

                if ((mediaSession = service.mediaSession) != null) {
                    mediaSession.setActive(true);
                }

                // Fires when audio output is about to switch to the speaker or a Bluetooth link
                // drops.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.media.AUDIO_BECOMING_NOISY");
                filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
                NoisyAudioReceiver noisyReceiver = new NoisyAudioReceiver(webView);
                // Registered on the activity, matching attachedContext, so the next attach
                // unregisters it from the right context.
                context.registerReceiver(noisyReceiver, filter);
                service.noisyReceiver = noisyReceiver;
                return;
            }
        }
    }
}

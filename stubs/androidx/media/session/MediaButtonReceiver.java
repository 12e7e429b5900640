// Stand-in for AndroidX media's MediaButtonReceiver (not served here): the manifest's receiver for
// media button presses, which hands each press to the app's service that takes MEDIA_BUTTON.
package androidx.media.session;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

public class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName()), 0);
        if (services.size() != 1) {
            return;
        }
        intent.setComponent(new ComponentName(context, services.get(0).serviceInfo.name));
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** The one receiver in this package that takes MEDIA_BUTTON, or null when there is none or several. */
    public static ComponentName getMediaButtonReceiverComponent(Context context) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName()), 0);
        if (receivers.size() != 1) {
            return null;
        }
        return new ComponentName(context, receivers.get(0).activityInfo.name);
    }
}

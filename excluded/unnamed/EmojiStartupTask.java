/*
 * Once its dependency is ready, posts DeferredTask(1) to the main looper with a 500 ms delay, then
 * drops itself from the dispatcher so that later notifications post nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiStartupTask implements StartupObserver {
    public final ObserverRegistry dispatcher;

    public EmojiStartupTask(@SuppressWarnings("unused") EmojiCompatInitializer emojiCompatInitializer,
                            ObserverRegistry dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onDependencyReady(ObserverOwner owner) {
        // On API 28 and above the handler comes from HandlerFactory.createAsync; older versions
        // get a plain Handler bound to the main looper.
        Handler handler = Build.VERSION.SDK_INT >= 28 ?
                HandlerFactory.createAsync(Looper.getMainLooper()) :
                new Handler(Looper.getMainLooper());

        handler.postDelayed(new DeferredTask(1), 500L);

        // Runs only once: unregister after the first notification.
        this.dispatcher.removeObserver(this);
    }
}

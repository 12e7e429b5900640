package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.Window;
import android.webkit.WebView;

import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.material.button.MaterialButton;
import com.swmansion.reanimated.css.MainThreadCommandQueue;
import com.swmansion.rnscreens.NativeProxy;
import com.swmansion.rnscreens.ScreenFragment;

import expo.modules.noutubeview.NouService;
import expo.modules.noutubeview.NouTubeView;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several tasks chosen by kind; payload must have the type that kind casts it to, or
 * run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * marker is ignored; this always builds a kind 1 task.
     */
    public DispatchRunnable(TaskContext value, int marker) {
        this.kind = 1;
        this.payload = value;
    }

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * value is ignored; kind 17 runs the runnable after lowering the calling thread's priority.
     */
    public DispatchRunnable(PriorityThreadFactory value, Runnable runnable) {
        this.kind = 17;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        int count = this.kind;
        Object value = this.payload;
        switch (count) {
            case 0:
                for (RegisteredCallback element : (ArrayList<RegisteredCallback>) ((CallbackRegistry) value).callbacks) {
                    // elements are only visited
                }
                return;
            case 1:
                // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during
                // this loop do not affect it.
                for (JavaTimerManager current : (CopyOnWriteArraySet<JavaTimerManager>) ((TaskContext) value).listeners) {
                    WeakHashMap weakHashMap = TaskContext.instances;
                    // reset the timer state once no tasks remain active
                    if (TaskContexts.forContext(current.p).activeTasks.isEmpty()) {
                        current.x.set(false);
                        current.a();
                        current.b();
                    }
                }
                return;
            case 2:
                ((LayoutRequest) value).perform();
                return;
            case 3:
                ((Function1) value).invoke(null);
                return;
            case 4: {
                RenderScheduler scheduler = (RenderScheduler) value;
                // Cleared first, so a new pass can be scheduled while this one runs.
                scheduler.scheduled = false;
                LinkedHashMap pending = scheduler.pendingItems;
                // Smallest pending value; null only when pending is empty, in which case nothing
                // is reported.
                Integer reduced = (Integer) CollectionUtils.minOrNull((Iterable) pending.values());
                if (reduced != null) {
                    Object top = null;
                    Iterable pendingValues = (Iterable) pending.values();
                    Iterator pvIterator = pendingValues.iterator();
                    if (pvIterator.hasNext()) {
                        // keeps the first of equal largest values
                        Comparable best = (Comparable) pvIterator.next();
                        while (pvIterator.hasNext()) {
                            Comparable candidate = (Comparable) pvIterator.next();
                            if (best.compareTo(candidate) < 0) {
                                best = candidate;
                            }
                        }
                        top = best;
                    }
                    Integer newPriorityIndex = (Integer) top;
                    if (newPriorityIndex != null) {
                        Integer selectedIndex = scheduler.selectedIndex;
                        UpdateListener map = new UpdateListener(reduced, newPriorityIndex, selectedIndex);
                        // Host is called only when the new min, max and selection differ from the
                        // last reported set, e.g. pending values 3, 7, 5 report min 3 and max 7
                        // once until they change.
                        if (!map.equals(scheduler.listener)) {
                            scheduler.listener = map;
                            scheduler.host.invoke(reduced, newPriorityIndex, scheduler.selectedIndex);
                        }
                    }
                }
                return;
            }
            case 5: {
                Cancellable deferred = (Cancellable) value;
                // A null payload is a no-op.
                if (deferred == null) return;
                deferred.cancel(null);
                return;
            }
            case 6: {
                boolean flag = false;
                ((StateSwitch) value).apply(flag);
                return;
            }
            case 7:
                MainThreadCommandQueue.a((MainThreadCommandQueue) value);
                return;
            case 8:
                ((PendingAction) value).perform();
                return;
            case 9:
                MaterialButton.a((MaterialButton) value);
                return;
            case 10:
                MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) value);
                return;
            case 11: {
                ScreenContainerView future = (ScreenContainerView) value;
                ConcurrentHashMap proxyViews = NativeProxy.a;
                // needsUpdate is set even when an update is already scheduled; updateScheduled
                // stops performUpdate from being entered again while it stays true.
                future.needsUpdate = true;
                if (future.updateScheduled) return;
                future.updateScheduled = true;
                future.performUpdate(future);
                return;
            }
            case 12:
                ((RefreshTask) value).refresh();
                return;
            case 13: {
                NouService player = (NouService) value;
                // Timer references are cleared before pausing, so the player no longer holds an
                // expired timer.
                player.sleepTimer = null;
                player.sleepTimerHandler = null;
                WebView webView = player.webView;
                webView.evaluateJavascript("NouTube.pause()", null);
                PlaybackEvents.INSTANCE.emit(null, "expired");
                return;
            }
            case 14:
                NouTubeView.applyPendingState((NouTubeView) value);
                return;
            case 15:
                ((InvalidationTarget) value).invalidate();
                return;
            case 16: {
                boolean val = false;
                ((StateUpdater) value).apply(val);
                return;
            }
            case 17: {
                Runnable runnable = (Runnable) value;
                try {
                    // 10 is Android's background thread priority; failing to set it is ignored so
                    // the runnable still runs.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable swallowed) {
                }
                runnable.run();
                return;
            }
            case 18: {
                AppLifecycleTracker tracker = (AppLifecycleTracker) value;
                LifecycleStateRegistry registry = tracker.registry;
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and a pause was already sent, so stop never comes before pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 19: {
                LocalSocketServer server = (LocalSocketServer) value;
                // Accepts clients until the server socket is closed; each client is tracked and
                // handled on the executor.
                while (true) {
                    ServerSocket serverSocket = server.serverSocket;
                    if (serverSocket.isClosed()) {
                        return;
                    }
                    try {
                        Socket socket = serverSocket.accept();
                        server.clients.add(socket);
                        server.executor.execute(new IndexedDispatchTask(server, 24, socket));
                    } catch (Exception e) {
                        // An accept failure after close is the normal way out; otherwise onError
                        // runs, anything it throws is ignored, and the server is closed.
                        if (!serverSocket.isClosed()) {
                            try {
                                server.onError.invoke();
                            } catch (Throwable ignored) {
                            }
                            server.close();
                        }
                    }
                }
            }
            case 20:
                ((NoArgCallback) value).invoke();
                return;
            case 21: {
                ReactHostImpl reactHost = (ReactHostImpl) (ReactHostInterface) value;
                TaskScheduler scheduler = TaskScheduler.DEFAULT;
                TaskUtils.callOn(new ReactHostCallable(reactHost, 0), reactHost.d);
                return;
            }
            case 22:
                ((PendingRefresh) value).apply();
                return;
            case 23: {
                ActivityDelegate delegate = (ActivityDelegate) value;
                String mainComponentName = delegate.getMainComponentName();
                Bundle bundle = delegate.composeLaunchOptions();
                Activity activity = delegate.activity;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                        // Wide colour gamut windows need API 26 or later.
                        if (Build.VERSION.SDK_INT >= 26 && delegate.isWideColorGamutEnabled()) {
                            WindowColorHelper.enableWideColorGamut(window);
                        }
                    }
                }
                // Both delegate kinds get the same launch options; the delegate must exist before
                // loadApp runs.
                if (ArchitectureFlags.current.enableBridgelessArchitecture()) {
                    Activity plainActivity = delegate.getPlainActivity();
                    ReactHostInterface reactHost = delegate.getReactHost();
                    delegate.reactDelegate = new ReactViewDelegate(plainActivity, reactHost, bundle);
                } else {
                    Activity plainActivity = delegate.getPlainActivity();
                    NativeHost reactNativeHost = delegate.getReactNativeHost();
                    delegate.isFabricEnabled();
                    delegate.reactDelegate = new LegacyViewDelegate(delegate, plainActivity, reactNativeHost, bundle);
                }
                // Without a main component name no app is loaded.
                if (mainComponentName != null) {
                    delegate.getPlainActivity();
                    delegate.loadApp(mainComponentName);
                }
                return;
            }
            case 24: {
                ReactViewDelegate viewDelegate = (ReactViewDelegate) value;
                NativeHost host = viewDelegate.nativeHost;
                if (host != null && host.hasInstance()) {
                    NativeHost current = viewDelegate.nativeHost;
                    if ((current != null ? current.getInstanceManager() : null) != null) {
                        NativeHost latest = viewDelegate.nativeHost;
                        if (latest != null) {
                            InstanceManager instanceManager = latest.getInstanceManager();
                            // Recreation is allowed only after the initial context request.
                            Checks.assertTrue(instanceManager.initialContextRequested,
                                    "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                            instanceManager.recreateContext();
                        }
                    }
                }
                return;
            }
            case 25: {
                ReactInstance instance = (ReactInstance) value;
                int instanceTag = ReactInstance.h;
                // Asks for every eager module inside one trace section so their start-up is
                // measured together.
                Trace.beginSection(TraceNames.section("initializeEagerTurboModules"));
                TurboModuleManager moduleManager = instance.b;
                for (String moduleName : moduleManager.getEagerInitModuleNames()) {
                    moduleManager.getModule(moduleName);
                }
                Trace.endSection();
                return;
            }
            case 26: {
                // The root view is held weakly and may already be gone.
                RootViewGroup rootView = (RootViewGroup) ((RootViewHolder) value).viewRef.get();
                if (rootView != null) {
                    rootView.removeAllViews();
                    // -1 is View.NO_ID.
                    rootView.setId(-1);
                }
                return;
            }
            case 27:
                DeferredViewTask.execute((DeferredViewTask) value);
                return;
            case 28:
                ((ScreenHost) value).onUpdate();
                return;
            default: {
                // Covers every kind not listed above; a null fragment is skipped.
                ScreenFragmentContract fragment = (ScreenFragmentContract) value;
                if (fragment != null) {
                    ((ScreenFragment) fragment).Z().bringToFront();
                }
                return;
            }
        }
    }
}

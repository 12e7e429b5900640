/*
 * Dialog that acts as its own lifecycle owner, back-press dispatcher owner and saved-state owner.
 * It registers itself as view-tree owner on its decor view before any content is set. Back presses
 * go through BackDispatcher rather than the platform default, and on API 33+ the dispatcher is
 * bound to the window's OnBackInvokedDispatcher during onCreate. Saved state is restored before
 * the ON_CREATE event and written into the platform bundle on save. The lifecycle registry is
 * created lazily and discarded in onStop, so each start gets a fresh one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class ComponentDialog extends Dialog implements LifecycleOwnerRef, BackDispatcherOwner, StateRegistryOwner {
    public LifecycleRegistryImpl lifecycleRegistry;
    /**
     * Created in the constructor so back handling is ready before onCreate binds it to the
     * platform dispatcher.
     */
    public final BackDispatcher onBackPressedDispatcher;
    public final SavedStateController savedStateController;

    public ComponentDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The saved-state controller and back dispatcher are both built here, each holding a
        // back-reference to this dialog.
        SavedStateOwnerImpl stateOwner = new SavedStateOwnerImpl(this, new DialogLambda(12, this));
        this.savedStateController = new SavedStateController(stateOwner);
        this.onBackPressedDispatcher = new BackDispatcher(new BackPressLambda(12, this));
    }

    // Gives the back-press fallback access to the dialog's default handling.
    public static void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    /**
     * Tags the decor view before the view is added, so anything in the new content that looks up
     * owners from the view tree finds this dialog.
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        tagDecorViews();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final BackDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    @Override
    public final LifecycleRegistryImpl getLifecycle() {
        return getLifecycleRegistry();
    }

    /**
     * Lazily creates the registry. Because onStop nulls the field, a call after stop builds a new
     * registry starting from its initial state.
     */
    public final LifecycleRegistryImpl getLifecycleRegistry() {
        LifecycleRegistryImpl registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistryImpl(this, true);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return (StateRegistry) this.savedStateController.registry;
    }

    // Registers this dialog as the view-tree owner on its decor view.
    public final void tagDecorViews() {
        // The same owner is stored under three distinct tag keys; the window and decor view are
        // fetched again for each tag and null-checked each time.
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(2131231312, this);
        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(2131231313, this);
        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(2131231314, this);
    }

    /**
     * Routes every back press through the dispatcher; the dialog's default handling runs only
     * through superOnBackPressed.
     */
    @Override
    public final void onBackPressed() {
        this.onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The platform dispatcher exists only from API 33. updateInvokedCallback is given the
        // current enabled state so the platform registration matches the callbacks already added.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            BackDispatcher dispatcher = this.onBackPressedDispatcher;
            dispatcher.getClass();
            dispatcher.invokedDispatcher = onBackInvokedDispatcher;
            dispatcher.updateInvokedCallback(dispatcher.hasEnabledCallbacks);
        }
        // Restore precedes the ON_CREATE event, so anything reacting to that event finds the saved
        // state already restored.
        this.savedStateController.performRestore(bundle);
        getLifecycleRegistry().handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        bundleOnSaveInstanceState.getClass();
        // The registry's state is added to the bundle the platform built, so both sets of saved
        // state travel together.
        this.savedStateController.performSave(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStop() {
        // The event is dispatched before the registry is dropped, so current observers receive it;
        // the next getLifecycleRegistry call creates a new registry.
        getLifecycleRegistry().handleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        view.getClass();
        tagDecorViews();
        super.setContentView(view);
    }

    /**
     * Layout-resource variant: no view to null-check, but the decor view is still tagged first.
     */
    @Override
    public void setContentView(int i) {
        tagDecorViews();
        super.setContentView(i);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        tagDecorViews();
        super.setContentView(view, layoutParams);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Picks two transition handlers once at class load and offers a helper that applies one visibility
 * value to a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtils {
    public static final PlatformTransitionHandler defaultListener = new PlatformTransitionHandler();

    public static final TransitionHandler listenerFactory;

    static {
        TransitionHandler transitionHandler = null;
        try {
            // Any exception from the no-argument constructor, or an instance that is not a
            // TransitionHandler, leaves listenerFactory null, so readers must handle null.
            Object objNewInstance = SupportTransitionHandler.class.getDeclaredConstructor(null).newInstance(null);
            if (objNewInstance instanceof TransitionHandler) {
                transitionHandler = (TransitionHandler) objNewInstance;
            }
        } catch (Exception e) {
        }
        listenerFactory = transitionHandler;
    }

    /**
     * visibility is applied unchanged to every view, and an empty list does nothing.
     */
    public static final void setAllVisibility(int visibility, ArrayList<View> views) {
        // A null list throws NullPointerException here.
        Iterator<View> it = views.iterator();
        while (it.hasNext()) {
            it.next().setVisibility(visibility);
        }
    }
}

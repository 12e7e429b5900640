/*
 * Forwards its context and integer to ReactContainerView and adds no behavior of its own.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class ReactCardView extends ReactContainerView {
    public ReactCardView(ReactContext reactContext, int i) {
        super(reactContext, i);
    }
}

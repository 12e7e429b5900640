/*
 * Gesture handler that accepts events and calls begin() on an event handled while its state is 0;
 * other states are left unchanged.
 */
package unnamed;

import android.view.MotionEvent;

public final class SwipeGestureHandler extends BaseGestureHandler {

    public final boolean receivesEvents = true;

    @Override
    public final boolean shouldReceiveEvents() {
        return this.receivesEvents;
    }

    @Override
    public final void onHandle(MotionEvent motionEvent, MotionEvent motionEvent2) {
        motionEvent2.getClass();
        if (this.state == 0) {
            begin();
        }
    }
}

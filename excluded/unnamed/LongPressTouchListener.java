/*
 * Turns a drag that starts on a view into a gesture handed to a popup. A down event schedules two
 * delayed callbacks, and a move that leaves the view's bounds plus the touch slop calls
 * onLongPress. While onLongPress keeps the press active, later events are translated into the
 * popup list's coordinates and forwarded to it. When forwarding stops keeping the press,
 * dismissPopup decides whether the mode ends. The pressActive flag carries this mode from one
 * onTouch call to the next, and detaching from the window resets it.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class LongPressTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    public final View view;

    /**
     * True while events are being forwarded to the popup list; it is written at the end of each
     * onTouch and cleared on detach.
     */
    public boolean pressActive;

    /**
     * Pointer id taken on down; it is used to follow that finger on move and is passed along with
     * forwarded events. It is -1 after detach.
     */
    public int activePointerId;

    /**
     * Created on the first down and then reused, so cancelPendingCallbacks removes the same
     * instances that were posted.
     */
    public PressCallback tapTimeoutRunnable;
    public PressCallback longPressRunnable;

    public final float touchSlop;

    public final int tapTimeout;

    public final int longPressTimeout;

    public final int[] location = new int[2];

    public LongPressTouchListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midway between the tap and long-press timeouts: for example, 100 ms and 500 ms give (100
        // + 500) / 2 = 300 ms, and integer division drops any half.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    /**
     * The null checks cover calls made before the first down, when neither callback exists yet.
     */
    public final void cancelPendingCallbacks() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (tapTimeoutRunnable != null) {
            view.removeCallbacks(tapTimeoutRunnable);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Resetting the state means the next touch after reattaching starts in the idle branch.
        pressActive = false;
        activePointerId = -1;
        if (tapTimeoutRunnable != null) {
            view.removeCallbacks(tapTimeoutRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The mode left by the previous event picks the branch. The local pressActive collects the
        // new mode, which is stored at the end.
        boolean touchConsumed = this.pressActive;
        boolean pressActive = false;

        if (touchConsumed) {
            Popup popup = getPopup();

            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();

                if (listView != null && listView.isShown()) {
                    // Translate the event from this view's coordinates into the list's coordinates.
                    MotionEvent event2 = MotionEvent.obtainNoHistory(event);

                    view.getLocationOnScreen(location);
                    // Adding this view's screen origin and subtracting the list's converts the
                    // coordinates. For example, (10, 10) in a view at (100, 200) over a list at
                    // (50, 400) becomes (60, -190).
                    event2.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    event2.offsetLocation(-location[0], -location[1]);
                    boolean consume = listView.onForwardedEvent(event2, activePointerId);
                    // Only the copy is offset and then recycled; the caller's event keeps its
                    // coordinates.
                    event2.recycle();

                    int action = event.getActionMasked();
                    // Up and cancel end forwarding even when the list consumed them.
                    if (consume && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                        pressActive = true;
                    }
                }
            }

            // Forwarding ended or could not happen, so the popup gets a chance to close; the
            // default dismissPopup returns true, which turns the mode off.
            if (!pressActive) {
                pressActive = !dismissPopup();
            }
        } else {
            if (view.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only pointer index 0 is read, so the first finger down owns the gesture.
                        activePointerId = event.getPointerId(0);

                        if (tapTimeoutRunnable == null) {
                            tapTimeoutRunnable = new PressCallback(this, 0);
                        }
                        view.postDelayed(tapTimeoutRunnable, tapTimeout);

                        if (longPressRunnable == null) {
                            longPressRunnable = new PressCallback(this, 1);
                        }
                        view.postDelayed(longPressRunnable, longPressTimeout);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int pointerIndex = event.findPointerIndex(activePointerId);

                        // A negative index means the tracked pointer is not in this event, so the
                        // move is ignored.
                        if (pointerIndex >= 0) {
                            float ptrX = event.getX(pointerIndex);
                            float ptrY = event.getY(pointerIndex);

                            // The pointer has left the view, extended by the touch slop.
                            if (!(ptrX >= -touchSlop)
                                    || !(ptrY >= -touchSlop)
                                    || !(ptrX < view.getRight() - view.getLeft() + touchSlop)
                                    || !(ptrY < view.getBottom() - view.getTop() + touchSlop)) {
                                cancelPendingCallbacks();
                                // Stops ancestors from intercepting the rest of this gesture.
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                // The subclass decides whether the drag starts forwarding; a false
                                // result leaves the listener idle until the next event.
                                pressActive = onLongPress();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPendingCallbacks();
                        break;
                }
            }

            if (pressActive) {
                // Cancel the gesture on the view itself once the touch is taken over.
                long time = SystemClock.uptimeMillis();
                // A cancel event clears the view's own press handling, because while this listener
                // returns true the view's onTouchEvent is not called for the rest of the gesture.
                MotionEvent cancel = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);

                view.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        this.pressActive = pressActive;
        // Returning true on the event that ends forwarding keeps that last event from reaching the
        // view as well.
        return pressActive || touchConsumed;
    }

    public abstract Popup getPopup();

    public abstract boolean onLongPress();

    /**
     * Closes the popup if one is showing and always reports true, which ends forwarding in
     * onTouch; an override that returns false keeps forwarding on.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();

        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }
}

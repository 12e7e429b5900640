/*
 * A no-argument action over one OverlayState whose index picks the behaviour: 0 returns the state
 * itself, and any other index resets it to its starting values.
 */
package unnamed;

import kotlin.Unit;

public final class StateResetAction extends LambdaBase implements NoArgFunction {

    public final int index;
    public final OverlayState state;

    public StateResetAction(OverlayState overlayState, int index) {
        super(0);
        this.index = index;
        this.state = overlayState;
    }

    @Override
    public final Object invoke() {

        switch (this.index) {
            case 0:
                return this.state;
            default:
                // Hides and disables the overlay, clears the four interaction flags, restores the
                // default tint with scale and alpha of 1, moves position to the origin and sets
                // lastTime to 0.
                OverlayState state = this.state;

                state.shown.setValue(Boolean.FALSE);
                state.setEnabled(false);
                InteractionFlags flags = state.interactions;

                ((ObservableValue) flags.pressed).setValue(Boolean.FALSE);
                ((ObservableValue) flags.hovered).setValue(Boolean.FALSE);
                ((ObservableValue) flags.focused).setValue(Boolean.FALSE);
                ((ObservableValue) flags.dragged).setValue(Boolean.FALSE);
                state.color = ColorValues.DEFAULT_TINT;
                state.scale = 1.0f;
                state.alpha = 1.0f;
                GestureTracker tracker = state.tracker;
                // The tracker may be absent and is then skipped. When present, its history slots
                // are nulled and count set to 0 together, so the count matches the emptied array.
                if (tracker != null) {
                    ArrayUtilsKt.fill(tracker.history, null);
                    tracker.count = 0;
                }
                state.position = Positions.ORIGIN;
                state.lastTime = 0L;
                return Unit.INSTANCE;
        }
    }
}

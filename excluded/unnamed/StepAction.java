/*
 * No-argument action on a time selection, with the captured variant picking the behaviour. Variant
 * 0 turns animation on when the selection supports it. Variant 1 moves an afternoon hour to the
 * morning. Any other variant moves a morning hour to the afternoon. The hour moves only when
 * TimeSelections allows a change for the selected part. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StepAction implements NoArgFunction {
    public final int variant;
    public final TimeSelection state;

    public StepAction(TimeSelection state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        TimeSelection selection = this.state;
        switch (i) {
            // Selections that are not AnimatedTimeSelection are left untouched.
            case 0:
                if (selection instanceof AnimatedTimeSelection) {
                    ((AnimatedTimeSelection) selection).setAnimating(true);
                    break;
                }
                break;
            case 1:
                // Moves an afternoon hour back by twelve.
                if (TimeSelections.isAfternoon(selection) && TimeSelections.canChangeHour(selection, selection.getSelectedPart())) {
                    // Example: hour 15 becomes 3.
                    selection.setHour(selection.getHour() - 12);
                    break;
                }
                break;
            default:
                // Moves a morning hour forward by twelve.
                if (!TimeSelections.isAfternoon(selection) && TimeSelections.canChangeHour(selection, selection.getSelectedPart())) {
                    // Example: hour 9 becomes 21.
                    selection.setHour(selection.getHour() + 12);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

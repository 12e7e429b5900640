/*
 * Adds sheet accessibility actions to a semantics configuration when enabled. It always sets a
 * dismiss action, then either an expand or a partial-expand action depending on the sheet state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StyleApplier implements Function1 {
    public final boolean enabled;
    public final Callback animator;
    public final LaunchScope callback;
    public final SheetState state;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;

    public StyleApplier(boolean enabled, SheetState state, String firstKey, String secondKey, String thirdKey,
            Callback animator, LaunchScope callback) {
        this.enabled = enabled;
        this.state = state;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsConfig semantics = (SemanticsConfig) obj;
        // When disabled, the configuration is left unchanged and Unit is still returned.
        if(this.enabled) {
            CallbackAction dismissAction = new CallbackAction(2, this.animator);
            semantics.set(SemanticsKeys.dismiss, new LabeledAction(this.firstKey, dismissAction));
            SheetState sheetState = this.state;
            SheetValue currentValue = sheetState.currentValue();
            LaunchScope scope = this.callback;
            // A partially expanded sheet offers expand, labelled with secondKey.
            if(currentValue == SheetValue.PartiallyExpanded) {
                semantics.set(SemanticsKeys.expand, new LabeledAction(this.secondKey, new SheetStateAction(sheetState, scope, sheetState, 3)));
            } else if(sheetState.anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) {
                semantics.set(SemanticsKeys.partialExpand, new LabeledAction(this.thirdKey, new ScopedSheetAction(sheetState, 10, scope)));
            }
        }

        return Unit.INSTANCE;
    }
}

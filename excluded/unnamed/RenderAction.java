/*
 * Adapts a composable render call to a two-argument function: each invocation forwards the stored
 * scope, modifier, duration and items to RenderFunctions.render along with the given composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final Callback scope;
    public final Modifier layer;
    public final List items;
    public final long duration;

    public RenderAction(Callback scope, Modifier modifier, long duration, List items, int flags) {
        this.scope = scope;
        this.layer = modifier;
        this.duration = duration;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).intValue();
        // The flags passed on are computed from a constant, not from the incoming changed value.
        int changedFlags = ChangeFlags.update(1);
        RenderFunctions.render(this.scope, this.layer, this.duration, this.items, context, changedFlags);
        return Unit.INSTANCE;
    }
}

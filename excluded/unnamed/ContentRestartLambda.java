/*
 * Two-argument function that re-renders a composable body with the same host, content block and
 * change flags it captured. The second argument is only null-checked as an Integer. The captured
 * variant picks the renderer: 0 goes to PrimaryContent, any other value to SecondaryContent. Both
 * receive the flags with bit 1 set, passed through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRestartLambda implements Function2 {
    public final ComposableBlock content;
    public final int variant;
    public final int changed;
    public final CompositionHost owner;

    public ContentRestartLambda(CompositionHost owner, ComposableBlock content, int changed, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int changedFlags = this.changed;
        ComposableBlock block = this.content;
        CompositionHost host = this.owner;
        ComposerRef composer = (ComposerRef) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // changed = 4 is passed to ChangedFlags.update as 5.
                PrimaryContent.render(host, block, composer, ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                SecondaryContent.render(host, block, composer, ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

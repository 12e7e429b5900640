/*
 * A composable content lambda that provides the captured theme as the current ThemeLocals value
 * and, inside that scope, renders a remembered ContentBody built from the captured timeout,
 * enabled flag, state and navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final ThemeValue theme;
    public final long timeoutMillis;
    public final boolean enabled;
    public final UiState state;
    public final NavigatorState navigator;

    public ComposeContentLambda(ThemeValue theme, long timeoutMillis, boolean enabled, UiState state, NavigatorState navigator) {
        this.theme = theme;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeScope scope = (ComposeScope) object;
        int changed = (Integer) object2;
        // The changed argument packs invalidation bits: shouldRun is false only when its low two
        // bits equal 2, so changed = 2 gives shouldRun false and forceFlag 0, while changed = 3
        // gives true and 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            LocalProviders.provide(ThemeLocals.CURRENT.provides(this.theme),
                    LambdaCache.remember(1260045569, new ContentBody(this.timeoutMillis, this.enabled, this.state, this.navigator), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Modifier node holding a prefetch state, found during traversal by a fixed string key.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNodeBase implements TraversableNode {
    public PrefetchStateHolder prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}

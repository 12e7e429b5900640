/*
 * Acts as a context element that marks a data store update in progress. Each instance names one
 * store and links to the element of the enclosing update. updateDataNested walks that chain
 * outward and fails when the same store is already being updated further out. The remaining
 * methods give standard element behavior under a fixed key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedDataUpdateContext implements ContextElement {
    public final ScopedDataUpdateContext parent;
    public final UpdatableStore dataStore;


    public ScopedDataUpdateContext(ScopedDataUpdateContext scopedDataUpdateContext, UpdatableStore dataStore) {
        this.parent = scopedDataUpdateContext;
        this.dataStore = dataStore;
    }

    public final void updateDataNested(final UpdatableStore store) {
        // Checks this level, then recurses into the parent. Reaching the top without a match
        // returns normally: for a chain A to B checked with store C, both levels are visited and
        // nothing fails.
        if (this.dataStore != store) {
            ScopedDataUpdateContext scopedDataUpdateContext = this.parent;
            if (scopedDataUpdateContext != null) {
                scopedDataUpdateContext.updateDataNested(store);
                return;
            }
            return;
        }
        Preconditions.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // An element folds as a single item, so the function is applied once to the accumulator
        // and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return Marker.DATA_UPDATE_KEY;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.get(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElements.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.plus(this, context);
    }
}

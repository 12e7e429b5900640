/*
 * Holds a boolean, two objects and a variant number; the variant picks which composable body
 * invoke runs with a composer and an integer of changed flags. Variant 0 calls
 * ContentComposables.render with a receiver and an action. Variant 1 lays out a row with a leading
 * slot and a headline slot. Any other variant forwards flag and content to
 * VisibilityScope.animatedVisibility. The three-argument constructor always sets variant 1, and
 * the five-argument one takes the variant explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {
    /**
     * Read on every invoke; only 0 and 1 have their own bodies, and every other value takes the
     * default branch.
     */
    public final int variant;
    public final Object first;
    public final boolean flag;
    public final FunctionMarker second;

    /**
     * Fixes variant 1, so leading and headline become the row's two slots and flag selects the
     * large layout.
     */
    public FlaggedContentLambda(boolean flag, ComposableContent leading, ComposableContent headline) {
        this.variant = 1;
        this.flag = flag;
        this.first = leading;
        this.second = headline;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        boolean flag = this.flag;
        FunctionMarker second = this.second;
        Object obj3 = this.first;
        switch (variant) {
            case 0: {
                ContentReceiver receiver = (ContentReceiver) obj3;
                NoArgFunction action = (NoArgFunction) second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are not passed on; after obj2 is checked to be a non-null
                // Integer, the call gets ChangedFlags.update(1) instead.
                ContentComposables.render(receiver, flag, action, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableContent leadingSlot = (ComposableContent) obj3;
                ComposableContent headlineSlot = (ComposableContent) second;
                UiComposer it = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // For intValue 2, changed is false and i is 0. For 3, changed is true and i is 1.
                // shouldExecute decides from these whether to run or skip.
                boolean changed = (intValue & 3) != 2;
                int i = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) it;
                if (composerImpl.shouldExecute(i, changed)) {
                    // A large row gets start padding 16, end padding 20, minimum height 80 and
                    // start arrangement. Otherwise the row has no horizontal padding, a minimum
                    // height of 56 and centered arrangement.
                    boolean large = this.flag;
                    float startPadding = large ? 16.0f : 0.0f;
                    float endPadding = large ? 20.0f : 0.0f;
                    float minHeight = large ? 80.0f : 56.0f;
                    UiModifier paddedModifier = PaddingModifiers.padding(SizeModifiers.sizeIn(EmptyModifier.INSTANCE, minHeight, 0.0f, 0.0f, 14), startPadding, 0.0f, endPadding, 0.0f, 10);
                    VerticalAlignmentSpec verticalAlignmentSpec = Alignments.VERTICAL_CENTER;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(large ? Arrangements.START : Arrangements.CENTER, verticalAlignmentSpec, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localValues = composerImpl.currentLocalMap();
                    UiModifier materializedModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    // A node is created while the composer is inserting and reused otherwise. The
                    // measure policy, locals, key hash and modifier are set next, the children
                    // follow, and end(true) closes the node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, rowPolicy, NodeSetters.MEASURE_POLICY);
                    NodeUpdater.set(composerImpl, localValues, NodeSetters.LOCAL_MAP);
                    NodeUpdater.set(composerImpl, hashCode, NodeSetters.KEY_HASH);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.MODIFIER);
                    // The leading slot is emitted inside the row before the two-slot layout that
                    // carries the headline.
                    leadingSlot.invoke(composerImpl, Integer.valueOf(0));
                    ChainModifier headlineModifier = ModifierOps.fillMaxWidth(SlotModifiers.forSlot(composerImpl, 3), 0.0f, 2);
                    SlotModifier slotModifier = SlotModifiers.forSlot(composerImpl, 1);
                    AlignmentSpec center = Alignments.CENTER;
                    TwoSlotLayout.render(large, null, headlineModifier.then(ModifierOps.wrapHeight(slotModifier, center, 12)),
                            ModifierOps.fillMaxHeight(SlotModifiers.forSlot(composerImpl, 4), 0.0f, 2).then(ModifierOps.wrapWidth(SlotModifiers.forSlot(composerImpl, 0), center, 12)), null,
                            LambdaMemo.remember(-660008666, new SlotContentLambda(headlineSlot, 1), composerImpl), composerImpl, 1572870);
                    composerImpl.end(true);
                } else {
                    // When shouldExecute declines, the whole row group is skipped and the previous
                    // output stays.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                VisibilityScope this_AnimatedVisibility = (VisibilityScope) obj3;
                Function2 content = (Function2) second;
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // flag and content are forwarded with fixed flags 3073 in place of the incoming
                // ones.
                this_AnimatedVisibility.animatedVisibility(flag, content, composer2, ChangedFlags.update(3073));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. The variant comes last.
     */
    public FlaggedContentLambda(Object first, boolean flag, FunctionMarker second, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}

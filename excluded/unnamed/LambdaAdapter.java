/*
 * Packs many two-argument composable callbacks into one class. The id picks a case in invoke,
 * which casts the stored target, data and content to the types that case needs and forwards them,
 * with the call's context, to a renderer. The second argument is only type-checked. Most cases
 * pass the stored flags, with bit 1 set, through ChangedFlags.update.
 */
package unnamed;

import expo.modules.ui.PullToRefreshBoxProps;
import expo.modules.ui.RadioButtonProps;
import expo.modules.ui.SearchBarProps;
import expo.modules.ui.SnackbarHostProps;
import expo.modules.ui.SplitButtonLeadingButtonProps;
import expo.modules.ui.SplitButtonTrailingButtonProps;
import expo.modules.ui.SwitchProps;
import expo.modules.ui.menu.SelectableDropdownMenuItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaAdapter implements Function2 {
    /**
     * Selects the case in invoke; the two narrower constructors fix it at 0 or 2, and any id
     * without its own case goes to the default branch.
     */
    public final int id;
    public final Object target;
    public final Object data;
    public final Object content;
    /**
     * Forwarded to the renderer, usually or-ed with 1 before ChangedFlags.update; cases 0 and 2
     * handle it differently.
     */
    public final int flags;

    public LambdaAdapter(int flags, int id, Object target, Object data, Object content) {
        this.id = id;
        this.target = target;
        this.data = data;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes id 2, so invoke sends these values to LayoutRenderer.
     */
    public LambdaAdapter(LayoutTarget target, LayoutSpec data, ContentLambda content, int mask, int flags) {
        this.id = 2;
        this.target = target;
        this.data = data;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        switch (this.id) {
            // Case 0 passes the stored flags as a plain argument and gives ChangedFlags.update a
            // constant 1 instead.
            case 0:
                ItemHost itemHost = (ItemHost) this.target;
                Object itemData = this.data;
                int itemFlags = this.flags;
                ((Integer) changed).getClass();
                ItemRenderer.render(itemHost, itemData, itemFlags, this.content, (ComposeContext) context, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 5 call the host's own render method with data and content rather
                // than a static renderer.
                ContentHost contentHost = (ContentHost) this.target;
                int hostFlags = this.flags;
                ContentLambda hostContent = (ContentLambda) this.content;
                Object hostData = this.data;
                ((Integer) changed).getClass();
                contentHost.render(hostData, hostContent, (ComposeContext) context, ChangedFlags.update(hostFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                // Uses a fixed value for ChangedFlags.update and passes the stored flags as a
                // separate last argument.
                LayoutRenderer.render((LayoutTarget) this.target, (LayoutSpec) this.data, (ContentLambda) this.content, (ComposeContext) context, ChangedFlags.update(24577), this.flags);
                return Unit.INSTANCE;
            // Cases 3, 4, 6, 7 and 9 to 12 expect a ViewScope target and a props object, with
            // content as a ChildContent, a Function1 or, in case 9, a SnackbarState.
            case 3:
                ((Integer) changed).intValue();
                PullToRefreshBoxRenderer.render((ViewScope) this.target, (PullToRefreshBoxProps) this.data, (ChildContent) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                RadioButtonRenderer.render((ViewScope) this.target, (RadioButtonProps) this.data, (ChildContent) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                SlotHost slotHost = (SlotHost) this.target;
                int slotFlags = this.flags;
                ContentLambda slotContent = (ContentLambda) this.content;
                Object slotData = this.data;
                ((Integer) changed).getClass();
                slotHost.render(slotData, slotContent, (ComposeContext) context, ChangedFlags.update(slotFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                SearchBarRenderer.render((ViewScope) this.target, (SearchBarProps) this.data, (Function1) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                DropdownMenuItemRenderer.render((ViewScope) this.target, (SelectableDropdownMenuItemProps) this.data, (ChildContent) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).getClass();
                SurfaceRenderer.render((SurfaceTarget) this.target, (ModifierChain) this.data, (ContentLambda) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                SnackbarHostRenderer.render((ViewScope) this.target, (SnackbarHostProps) this.data, (SnackbarState) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                SplitButtonRenderer.renderTrailing((ViewScope) this.target, (SplitButtonTrailingButtonProps) this.data, (Function1) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                SplitButtonRenderer.renderLeading((ViewScope) this.target, (SplitButtonLeadingButtonProps) this.data, (ChildContent) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                SwitchRenderer.render((ViewScope) this.target, (SwitchProps) this.data, (Function1) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            // Any other id expects a KeyedContentHost target and an Object[] in data.
            default:
                KeyedContentHost keyedHost = (KeyedContentHost) this.target;
                ((Integer) changed).getClass();
                keyedHost.render((Object[]) this.data, (Function1) this.content, (ComposeContext) context, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id 0 for the ItemHost case; unlike the general constructor, flags come before content
     * here.
     */
    public LambdaAdapter(ItemHost target, Object data, int flags, Object content, int mask) {
        this.id = 0;
        this.target = target;
        this.data = data;
        this.flags = flags;
        this.content = content;
    }
}

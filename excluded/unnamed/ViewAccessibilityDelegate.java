/*
 * One accessibility delegate whose behavior depends on an integer type code, with data holding the
 * object that code works on. Each callback switches on type: 0 serves a React scroll view, 1 a
 * heading TextView, 2 a CancelableDialog, 3 a Dispatchable, 4 a CheckableImageButton and 5 a
 * drawer layout. Codes 6 to 9 fill node info for toggle buttons, a tab bar fragment, navigation
 * menu items and tab bar items. Codes a callback does not list fall back to the base class, and
 * data's class must match the code or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.facebook.react.bridge.AssertionException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Chooses the branch in every switch below; any value outside 0 to 9 takes the default branch,
     * which calls super.
     */
    public final int type;
    /**
     * Cast per code: String for 0, TextView for 1, CancelableDialog for 2, Dispatchable for 3,
     * CheckableImageButton for 4, DrawerLayoutDelegate for 5, MaterialButtonToggleGroup for 6,
     * TabBarFragment for 7, NavigationMenuItemView for 8, TabBarItem for 9.
     */
    public final Object data;

    public ViewAccessibilityDelegate(int type, Object data) {
        super();
        this.type = type;
        this.data = data;
    }

    /**
     * Drawer form: fixes type 5 with the drawer as data.
     */
    public ViewAccessibilityDelegate(DrawerLayoutDelegate drawer) {
        super();
        type = 5;
        data = drawer;
        new Rect();
    }

    /**
     * Scroll-view form: type 0, with the class's simple name as data, which both case-0 branches
     * pass as the tag to ReactSoftExceptionLogger.
     */
    public ViewAccessibilityDelegate() {
        super();
        type = 0;
        data = ViewAccessibilityDelegate.class.getSimpleName();
    }

    /**
     * Only type 5 differs. For event type 32 (TYPE_WINDOW_STATE_CHANGED) it returns true without
     * handing the event to any delegate. Other event types go straight to defaultDelegate rather
     * than through super.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.type) {
            case 5:
                DrawerLayoutDelegate drawerLayoutDelegate = (DrawerLayoutDelegate) this.data;
                boolean dispatchPopulateAccessibilityEvent;
                if (event.getEventType() == 32) {
                    event.getText();
                    View view2 = drawerLayoutDelegate.findOpenDrawer();
                    if (view2 != null) {
                        int gravity = drawerLayoutDelegate.getDrawerGravity(view2);
                        WeakHashMap views = ViewCompatState.views;
                        Gravity.getAbsoluteGravity(gravity, drawerLayoutDelegate.getLayoutDirection());
                    }
                    dispatchPopulateAccessibilityEvent = true;
                    return dispatchPopulateAccessibilityEvent;
                } else {
                    dispatchPopulateAccessibilityEvent = defaultDelegate.dispatchPopulateAccessibilityEvent(view, event);
                    return dispatchPopulateAccessibilityEvent;
                }
        }
        return super.dispatchPopulateAccessibilityEvent(view, event);
    }

    /**
     * Type 0 reports a collection scroll: the item count comes from the accessibility_collection
     * tag, then from and to indexes span the visible items. Types 4 and 5 add checked state or the
     * DrawerLayout class name after super.
     */
    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        int i;
        int i2;
        ViewGroup viewGroup;
        switch (this.type) {
            case 0:
                super.onInitializeAccessibilityEvent(view, event);
                // A host that is not an AccessibleScrollView is logged as a soft exception rather
                // than thrown, and the event keeps only what super set.
                if (true ^ (view instanceof AccessibleScrollView)) {
                    ReactSoftExceptionLogger.logSoftException(
                            (String) this.data,
                            new AssertionException("ReactScrollViewAccessibilityDelegate should only be used with ReactAccessibleScrollView, not with class: " + view.getClass().getSimpleName())
                    );
                    return;
                } else {
                    Object tag = view.getTag(R.id.accessibility_collection);
                    ReadableMap readableMap = tag instanceof ReadableMap ? (ReadableMap) tag : null;
                    if (readableMap == null) {
                        return;
                    }
                    event.setItemCount(readableMap.getInt("itemCount"));
                    // Items are expected as children of the scroll view's first child; without
                    // that inner ViewGroup, no range is set.
                    View childAt = view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(0) : null;
                    viewGroup = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                    if (viewGroup == null) {
                        return;
                    } else {
                        i = viewGroup.getChildCount();
                    }
                }
                Integer num = null;
                int i3 = 0;
                Integer num2 = null;
                // The first visible item with an item-state tag fixes num, and each later one
                // moves num2. Items with itemIndex 3 to 7, where only 4, 5 and 6 are on screen,
                // give from 4 and to 6. A child that is not a ViewGroup ends the method, keeping
                // any range already set.
                while (i3 < i) {
                    View view2 = viewGroup.getChildAt(i3);
                    boolean z = view instanceof AccessibleScrollView;
                    if (!z) {
                        return;
                    }
                    boolean childVisible = ((AccessibleScrollView) view).isChildVisible(view2);
                    Object tag2 = view2.getTag(R.id.accessibility_item_state);
                    // The item-state tag must be a ReadableMap or null, since it is cast without a
                    // type check.
                    ReadableMap readableMap2 = (ReadableMap) tag2;
                    i2 = i;
                    if (!(view2 instanceof ViewGroup)) {
                        return;
                    }
                    ((ViewGroup) view2).getChildCount();
                    if (childVisible && readableMap2 != null) {
                        if (num == null) {
                            num = Integer.valueOf(readableMap2.getInt("itemIndex"));
                        }
                        num2 = Integer.valueOf(readableMap2.getInt("itemIndex"));
                    }
                    if (num != null && num2 != null) {
                        event.setFromIndex(num.intValue());
                        event.setToIndex(num2.intValue());
                    }
                    i3++;
                    i = i2;
                }
                return;
            case 1:
            case 2:
            case 3:
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                event.setChecked(((CheckableImageButton) this.data).checked);
                return;
            case 5:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
        }
    }

    /**
     * Most types let defaultDelegate fill the raw AccessibilityNodeInfo first and then adjust it
     * through the wrapper. Type 1 fills the node from data's TextView instead of the view passed
     * in.
     */
    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper info) {
        String string;
        switch (this.type) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                if (true ^ (view instanceof AccessibleScrollView)) {
                    ReactSoftExceptionLogger.logSoftException(
                            (String) this.data,
                            new AssertionException("ReactScrollViewAccessibilityDelegate should only be used with ReactAccessibleScrollView, not with class: " + view.getClass().getSimpleName())
                    );
                } else {
                    ScrollViewConfig config = ViewConfigResolver.resolve(view);
                    // The resolved config is applied through AccessibilityAnnouncer only when
                    // ViewConfigResolver finds one for this view.
                    if (config != null) {
                        Map map = ReactScrollViewProps.ENTRIES;
                        Context context = view.getContext();
                        AccessibilityAnnouncer.apply(info, config, context);
                    }
                    Object tag = view.getTag(R.id.accessibility_collection);
                    ReadableMap readableMap = tag instanceof ReadableMap ? (ReadableMap) tag : null;
                    if (readableMap != null) {
                        // Collection info takes rowCount, columnCount and hierarchical from the
                        // same tag that supplies itemCount to onInitializeAccessibilityEvent.
                        accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(
                                readableMap.getInt("rowCount"),
                                readableMap.getInt("columnCount"),
                                readableMap.getBoolean("hierarchical"))
                        );
                    }
                    if (view instanceof AccessibleScrollView) {
                        info.setScrollable(((AccessibleScrollView) view).getScrollEnabled());
                    }
                }
                return;
            case 1:
                this.defaultDelegate.onInitializeAccessibilityNodeInfo((TextView) this.data, info.nodeInfo);
                info.setHeading(true);
                return;
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo2 = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                CancelableDialog dialog = (CancelableDialog) this.data;
                // The dismiss action 1048576 (ACTION_DISMISS) is offered only while the dialog is
                // cancelable. performAccessibilityAction cancels the dialog under the same
                // condition.
                if (dialog.cancelable) {
                    info.addActionId(1048576);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                }
                accessibilityNodeInfo2.setDismissable(false);
                return;
            case 3:
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                return;
            case 4:
                AccessibilityNodeInfo accessibilityNodeInfo3 = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.data;
                info.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo3.setChecked(checkableImageButton.checked);
                return;
            // The drawer layout reports itself as neither focusable nor focused and drops the
            // focus and clear-focus actions, so the layout node offers no focus action.
            case 5:
                int[] layoutAttrs = DrawerLayoutDelegate.LAYOUT_ATTRS;
                AccessibilityNodeInfo accessibilityNodeInfo4 = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo4);
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo4.setFocusable(false);
                accessibilityNodeInfo4.setFocused(false);
                accessibilityNodeInfo4.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.FOCUS.action);
                accessibilityNodeInfo4.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.CLEAR_FOCUS.action);
                return;
            case 6:
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.data;
                int groupConstant = MaterialButtonToggleGroup.F;
                // i becomes the view's position among visible MaterialButton children, skipping
                // non-buttons and GONE (8) buttons. For children button A, GONE button B and
                // button C, C gets position 1. It stays -1 if the view is not a MaterialButton or
                // not a child.
                int i = -1;
                if (view instanceof MaterialButton) {
                    int i2 = 0;
                    int i3 = 0;
                    while (true) {
                        if (i2 >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i2) == view) {
                            i = i3;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i2) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(i2).getVisibility() != 8) {
                            i3++;
                        }
                        i2++;
                    }
                }
                // view is cast to MaterialButton whatever the check above found, so this type
                // needs a MaterialButton host.
                info.setCollectionItemInfo(CollectionItemInfoWrapper.create(((MaterialButton) view).checked, 0, 1, i, 1));
                return;
            case 7:
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
                TabBarFragment tabBarFragment = (TabBarFragment) this.data;
                // Visibility 0 is VISIBLE, so the click action (16, ACTION_CLICK) is labelled with
                // one of two string resources depending on whether contentView shows.
                string = tabBarFragment.contentView.getVisibility() == 0
                        ? tabBarFragment.hostContext().getResources().getString(2131755310)
                        : tabBarFragment.hostContext().getResources().getString(2131755308);
                info.addAction(new AccessibilityActionWrapper(16, string));
                return;
            case 8:
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
                info.setCheckable(((NavigationMenuItemView) this.data).checkable);
                return;
            case 9:
                AccessibilityNodeInfo accessibilityNodeInfo7 = info.nodeInfo;
                this.defaultDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo7);
                // Exposes the tab item's test id as the node's view id resource name.
                accessibilityNodeInfo7.setViewIdResourceName(((TabBarItem) this.data).getTabBarItemTestID());
                return;
        }
    }

    /**
     * Type 3 calls dispatch on data for event type 1 (TYPE_VIEW_CLICKED), after super has
     * populated the event; other types only run super.
     */
    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.type) {
            case 3:
                super.onPopulateAccessibilityEvent(view, event);
                if (event.getEventType() == 1) {
                    ((Dispatchable) this.data).dispatch();
                    return;
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, event);
                return;
        }
    }

    /**
     * Type 5 forwards straight to defaultDelegate, skipping super.
     */
    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        switch (this.type) {
            case 5:
                int[] layoutAttrs = DrawerLayoutDelegate.LAYOUT_ATTRS;
                return defaultDelegate.onRequestSendAccessibilityEvent(host, child, event);
            default:
                return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }

    /**
     * For type 2, ACTION_DISMISS cancels a cancelable dialog and reports the action handled. A
     * non-cancelable dialog, or any other action, falls through to super.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.type) {
            case 2:
                if (action == 1048576) {
                    CancelableDialog dialog = (CancelableDialog) this.data;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}

/*
 * Makes the accessibility node of the view this delegate is attached to report the controller's
 * edit text as its label, each time that node info is built.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {

    public final InputFieldController controller;

    public AccessibilityLabelDelegate(InputFieldController controller) {
        this.controller = controller;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.controller.inputLayout.getEditText();
        // No label is set when the layout holds no edit text yet.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}

/*
 * Accessibility delegate that, after the default node setup, marks the host view as labelled by
 * the owner's current EditText, and leaves the node unlabelled when the text input layout has no
 * EditText.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabeledByAccessibilityDelegate extends View.AccessibilityDelegate {

    public final TextInputHost owner;

    public LabeledByAccessibilityDelegate(TextInputHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);

        EditText editText = owner.textInputLayout.getEditText();

        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}

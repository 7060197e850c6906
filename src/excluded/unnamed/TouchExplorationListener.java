/*
 * Makes the end icon of a `TextInputView` hidden from accessibility while touch exploration is on,
 * but only for a text view whose input type is 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TextInputView inputView;

    public TouchExplorationListener(TextInputView textInputView) {
        this.inputView = textInputView;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        TextInputView textInputView = this.inputView;
        TextView textView = textInputView.textView;
        if (textView != null && textView.getInputType() == 0) {
            // 2 and 1 are `View.IMPORTANT_FOR_ACCESSIBILITY_NO` and
            // `View.IMPORTANT_FOR_ACCESSIBILITY_YES`, so enabling touch exploration hides the
            // icon. The icon view is assumed to be non-null.
            int importantForAccessibility = enabled ? 2 : 1;
            textInputView.iconView.setImportantForAccessibility(importantForAccessibility);
        }
    }
}

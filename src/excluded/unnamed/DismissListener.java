/*
 * Dismiss listener that records on its TextInputView that the dropdown closed and when, then marks
 * the popup as no longer showing.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {

    public final TextInputView host;

    public DismissListener(TextInputView host) {
        this.host = host;
    }

	@Override
    public final void onDismiss() {
        host.dropdownDismissed = true;
        // uptimeMillis is a monotonic clock, so this timestamp suits elapsed-time comparisons.
        host.dismissedAt = SystemClock.uptimeMillis();
        host.setPopupShowing(false);
    }

}

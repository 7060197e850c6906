/*
 * Gives the PopupForwardingListener base popupHelper as its popup. sourceView goes to the base,
 * and spinner is kept for showPopupIfNeeded.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends PopupForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdownPopup popupHelper;

    public SpinnerForwardingListener(
            AppCompatSpinner spinner,
            AppCompatSpinner sourceView,
            SpinnerDropdownPopup popupHelper
    ) {
        super(sourceView);
        this.spinner = spinner;
        this.popupHelper = popupHelper;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.popupHelper;
    }

    @Override
    public final boolean showPopupIfNeeded() {
        // m.o runs only when getInternalPopup().b() is false and receives the spinner's text
        // direction and alignment; the method returns true in both cases.
        if (!this.spinner.getInternalPopup().b()) {
            this.spinner.m.o(
                    this.spinner.getTextDirection(),
                    this.spinner.getTextAlignment()
            );
        }
        return true;
    }
}

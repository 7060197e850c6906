/*
 * Reads a toggle value from an autofill value and, if there is one, passes the receiver and the
 * matching ToggleableState to f.h; the boolean result tells whether a toggle value was found.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

public final class AutofillToggleSetter implements Function1 {
	public final int mode;
	public final SemanticsPropertyReceiver $this_$receiver;

	public AutofillToggleSetter(SemanticsPropertyReceiver semanticsPropertyReceiver, int i) {
		this.mode = i;
		this.$this_$receiver = semanticsPropertyReceiver;
	}

	@Override
	public final Object invoke(Object autofillValue) {
		int i = this.mode;
		Boolean bool = null;
		SemanticsPropertyReceiver semanticsPropertyReceiver = this.$this_$receiver;
		AutofillValueWrapper wrapper = (AutofillValueWrapper) autofillValue;
		// Both branches do the same work, so every mode value gives the same result.
		switch (i) {
			case 0: {
				AutofillValue value = wrapper.value;
				if (value.isToggle()) {
					bool = value.getToggleValue();
				}
				// A non-toggle value leaves bool null and returns false without calling f.h; true
				// maps to On and false to Off.
				if (bool != null) {
					androidx.compose.ui.semantics.f.h(semanticsPropertyReceiver, bool.booleanValue() ? ToggleableState.On : ToggleableState.Off);
					return true;
				}
				return false;
			}

			default: {
				AutofillValue value = wrapper.value;
				if (value.isToggle()) {
					bool = value.getToggleValue();
				}
				if (bool != null) {
					androidx.compose.ui.semantics.f.h(semanticsPropertyReceiver, bool.booleanValue() ? ToggleableState.On : ToggleableState.Off);
					return true;
				}
				return false;
			}
		}
	}
}

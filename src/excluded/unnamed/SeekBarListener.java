/*
 * Seek bar listener for a SeekBarPreference. The bar's progress plus the preference's U gives the
 * value, which is committed through x when it differs from T. Otherwise the value is only written
 * to the TextView Z. Starting a touch sets X; stopping clears it and commits.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.SeekBarPreference;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	public final SeekBarPreference preference;

	public SeekBarListener(SeekBarPreference preference) {
		this.preference = preference;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		SeekBarPreference preference = this.preference;
		// While a touch is tracked X is true, so user changes commit at once only if c0 is set;
		// otherwise only the label updates, and the commit waits for onStopTrackingTouch.
		if (fromUser && (preference.c0 || !preference.X)) {
			// For example, U 10 and progress 5 give 15, which is committed only if T is not
			// already 15.
			int value = preference.U + seekBar.getProgress();
			if (value != preference.T) {
				preference.x(value, false);
			}
		} else {
			int value = progress + preference.U;
			TextView view = preference.Z;
			if (view != null) {
				view.setText(String.valueOf(value));
			}
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		this.preference.X = true;
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		SeekBarPreference preference = this.preference;
		preference.X = false;
		int value = seekBar.getProgress() + preference.U;
		if (value != preference.T) {
			value = seekBar.getProgress() + preference.U;
			if (value != preference.T) {
				preference.x(value, false);
			}
		}
	}
}

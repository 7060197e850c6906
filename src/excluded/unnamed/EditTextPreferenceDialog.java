/*
 * Preference dialog around an EditText. onCreate takes the text from the preference's Z field, or
 * from the saved bundle on recreation. onBindDialogView puts that text in the field, and a
 * positive close passes the field's content to the preference's x method.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public class EditTextPreferenceDialog extends PreferenceDialogBase {

	public EditText editText;

	public CharSequence text;

	public EditTextPreferenceDialog() {}

	public EditTextPreferenceDialog(int ignored) {}

	@Override
	public final void onBindDialogView(View view) {
		super.onBindDialogView(view);

		// onDialogClosed reads the field set here, so binding has to happen before the dialog
		// closes.
		editText = view.findViewById(android.R.id.edit);

		if (editText != null) {
			editText.requestFocus();
			editText.setText(text);

			// Place cursor at the end
			editText.setSelection(editText.getText().length());

		} else {
			CoroutineErrors.fail("Dialog view must contain an EditText with id @android:id/edit");
		}
	}

	@Override
	public final void onDialogClosed(boolean positiveResult) {
		// A negative close leaves the preference unchanged.
		if (positiveResult) {
			String value = editText.getText().toString();
			EditTextPreference preference = (EditTextPreference) getPreference();
			preference.x(value);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			text = ((EditTextPreference) getPreference()).Z;
		} else {
			text = savedInstanceState.getCharSequence("EditTextPreferenceDialogFragment.text");
		}
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same key that onCreate reads back when restoring.
		outState.putCharSequence("EditTextPreferenceDialogFragment.text", text);
	}
}

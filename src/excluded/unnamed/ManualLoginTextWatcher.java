/*
 * Text watcher that calls the fragment's onInputChanged on every text change, while its
 * before-change and after-change hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitro.kfandroid.remotelogin.ManualLoginFragment;

public final class ManualLoginTextWatcher implements TextWatcher {
    public final int position;
    public final ManualLoginFragment fragment;

    public ManualLoginTextWatcher(ManualLoginFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches make the same call, so the position value does not change the outcome for
        // any input.
        switch (position) {
            case 0:
                fragment.onInputChanged();
                return;
            default:
                fragment.onInputChanged();
                return;
        }
    }
}

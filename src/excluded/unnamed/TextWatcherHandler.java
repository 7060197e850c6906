/*
 * Forwards text-change notifications to the listener that callbacks supplies.
 */
package unnamed;

import android.text.Editable;

public final class TextWatcherHandler extends TextWatcherAdapter {
    public final TextChangeCallbacks callbacks;

    public TextWatcherHandler(TextChangeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // The listener is looked up on every call, and the Editable is not passed on.
        this.callbacks.listener().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
        // The position and count arguments are dropped.
        this.callbacks.listener().onBeforeTextChanged();
    }
}

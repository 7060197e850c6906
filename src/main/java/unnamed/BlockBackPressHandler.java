/*
 * Implements a back-press callback that only writes a debug log line. While it is enabled, back
 * presses sent to it do nothing else.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import timber.log.Timber;

public final class BlockBackPressHandler extends OnBackPressedCallback {
    @Override
    public final void handleOnBackPressed() {
        Timber.Forest.d("Block back press", new Object[0]);
    }

    public BlockBackPressHandler(boolean enabled) {
        super(enabled);
    }
}

package unnamed;

import timber.log.Timber;

public final class BlockBackPressHandler extends BackPressCallback {
    @Override
    public final void handleBackPress() {
        Timber.a.a("Block back press", new Object[0]);
    }

    public BlockBackPressHandler(boolean enabled) {
        super(enabled);
    }
}

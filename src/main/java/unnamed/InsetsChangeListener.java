package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mirrors into a shared AtomicBoolean whether the controllable inset types include bit 8,
 * replacing the value on every change callback.
 */
public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean insetsVisible;

    public InsetsChangeListener(AtomicBoolean atomicBoolean) {
        // The flag object comes from the caller, so whoever holds it sees each update.
        this.insetsVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        // Bit 8 is the IME inset type.
        this.insetsVisible.set((types & 8) != 0);
    }
}

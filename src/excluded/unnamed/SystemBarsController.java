/*
 * Drives a window's system bars through decor-view visibility bits and window flags.
 * addSystemUiFlags and removeSystemUiFlags read the current visibility and OR in or mask out bits,
 * so all other bits are kept. The AppHelpers overrides toggle specific bits and delegate showing
 * and hiding to the SystemBarsCallbacks held by the Target.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends AppHelpers {
    public final Window window;

    public final Target callbacks;

    public SystemBarsController(Window window, Target target) {
        this.window = window;
        this.callbacks = target;
    }

    public final void addSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void removeSystemUiFlags(int i) {
        View decorView = this.window.getDecorView();
        // Example: visibility 0x2010 with i = 16 gives 0x2010 & ~0x10 = 0x2000.
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }

    @Override // unnamed.AppHelpers
    public final boolean isDragEnabled() {
        View decorView = this.window.getDecorView();
        // Reads the same 8192 bit that onDirectionLocked sets and clears.
        return (decorView.getSystemUiVisibility() & 8192) != 0;
    }

    @Override // unnamed.AppHelpers
    public final void onAttached() {
        // The mask 8 matches only when i is 8, so across the ten passes (1, 2, 4 up to 512) the
        // work done is callbacks.show().
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    addSystemUiFlags(4);
                } else if (i == 2) {
                    addSystemUiFlags(2);
                } else if (i == 8) {
                    ((SystemBarsCallbacks) this.callbacks.callbacks).show();
                }
            }
        }
    }

    @Override // unnamed.AppHelpers
    public final void onDirectionLocked(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            // 67108864 is 1 << 26 and Integer.MIN_VALUE is bit 31; the first window flag is
            // cleared, the second is set, and then UI bit 8192 is added.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
        } else {
            removeSystemUiFlags(8192);
        }
    }

    @Override // unnamed.AppHelpers
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
        } else {
            removeSystemUiFlags(16);
        }
    }

    @Override // unnamed.AppHelpers
    public final void onInteractionEnded() {
        // As in onAttached, only i = 8 passes the mask test, so this ends by calling hide().
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    removeSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (i == 2) {
                    removeSystemUiFlags(2);
                } else if (i == 8) {
                    ((SystemBarsCallbacks) this.callbacks.callbacks).hide();
                }
            }
        }
    }
}

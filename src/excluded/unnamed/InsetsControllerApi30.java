/*
 * Sets and reads the light look of the status and navigation bars through appearance bits on the
 * WindowInsetsController held by the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerApi30 extends InsetsControllerImpl {
    public InsetsControllerApi30(Window window, InsetsControllerCompat compat) {
        super(window, compat);
    }

    public InsetsControllerApi30(WindowInsetsController controller, InsetsControllerCompat compat) {
        super(controller, compat);
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        WindowInsetsControllerHelper.setLightNavigationBars(this.insetsController, isLight ? 16 : 0);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean isLight) {
        WindowInsetsControllerHelper.setLightStatusBars(this.insetsController, isLight ? 8 : 0);
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        // Bit 8 is the value setAppearanceLightStatusBars passes, so this reports whether that
        // flag is currently set.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }
}

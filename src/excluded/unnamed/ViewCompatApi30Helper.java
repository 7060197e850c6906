/*
 * Groups thin static calls to View methods for insets dispatch, state descriptions and the window
 * insets controller.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class ViewCompatApi30Helper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController insetsController = view.getWindowInsetsController();
        // The platform can return no controller, for example for a view that is not in a window,
        // and then this returns null instead of a wrapper.
        if (insetsController != null) {
            return new WindowInsetsControllerCompat(insetsController);
        }
        return null;
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}

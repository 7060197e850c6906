/*
 * Returns the root window insets of a view as WindowInsetsCompat, or null when the view has none,
 * for example before it is attached. The wrapped impl is given the compat object and the root
 * view, and dispatchComplete is called, before the result is returned.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets encoded = view.getRootWindowInsets();
        if (encoded == null) {
            return null;
        }
        WindowInsetsCompat result = WindowInsetsCompat.wrap(encoded, null);
        WindowInsetsImpl impl = result.impl;
        impl.setWindowInsets(result);
        impl.setRootView(view.getRootView());
        impl.dispatchRootView(view.getRootView());
        impl.dispatchComplete();
        return result;
    }
}

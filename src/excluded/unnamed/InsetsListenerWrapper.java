/*
 * Acts as the platform insets listener for view, building a gk6 from each WindowInsets with gk6.h,
 * handing it to the InsetsCallback, and returning that result's g(). Below API 30 it first
 * dispatches the raw insets through InsetsHelper, and after a change it requests another insets
 * pass on v.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback listener;
    public gk6 lastInsets;
    public final View view;

    public InsetsListenerWrapper(View view, InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        gk6 insetsCompat = gk6.h(insets, v);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsCallback insetsCallback = this.listener;
        if (sdkInt < 30) {
            InsetsHelper.dispatch(insets, this.view);
            // Equal insets return early without updating lastInsets or calling requestApplyInsets,
            // so a repeated pass with unchanged insets requests no further pass.
            if (insetsCompat.equals(this.lastInsets)) {
                return insetsCallback.onApplyInsets(v, insetsCompat).g();
            }
        }
        this.lastInsets = insetsCompat;
        gk6 applyInsets = insetsCallback.onApplyInsets(v, insetsCompat);
        if (sdkInt >= 30) {
            return applyInsets.g();
        }
        WeakHashMap weakHashMap = ViewTagStore.tags;
        v.requestApplyInsets();
        return applyInsets.g();
    }
}

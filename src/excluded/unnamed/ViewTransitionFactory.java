/*
 * Declares an activity check and a method that creates a ViewTransition for a view from two flags,
 * a time, x and y, a zv0 and an amount.
 */
package unnamed;

import android.view.View;

public interface ViewTransitionFactory {
    boolean isActive();

    ViewTransition createTransition(View view, boolean first, long time, float x, float y, boolean second, zv0 density, float amount);
}

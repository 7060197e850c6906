/*
 * Float setter for a view whose body is empty, so any value passed is discarded.
 */
package unnamed;

import android.view.View;

public final class NoOpViewFloatProperty {
    public final void setValue(View view, float value) {
    }
}

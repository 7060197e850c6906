package unnamed;

import android.view.View;

public final class NoOpViewFloatProperty extends ViewFloatProperty {
    /**
     * Writes are ignored, so animating this property leaves the view unchanged.
     */
    @Override
    public final void setValue(View view, float value) {
    }
}

/*
 * Gives an ImageFilterView a rounded-rectangle outline that spans the view's current width and
 * height, with the corner radius computed from the view according to mode.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Selects which radius rule getOutline applies.
     */
    public final int mode;
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView imageFilterView, int mode) {
        this.mode = mode;
        this.view = imageFilterView;
    }

    // Mode 0 rounds by a fraction of the shorter side, any other mode by a fixed radius.
    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.mode) {
            case 0:
                int width = this.view.getWidth();
                int height = this.view.getHeight();
                // Example: for a 200x100 view and a p of 0.5, the radius is 100 * 0.5 / 2 = 25.
                outline.setRoundRect(0, 0, width, height, ((float) Math.min(width, height)) * this.view.p / 2.0f);
                return;
            default:
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.q);
                return;
        }
    }
}

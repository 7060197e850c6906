/*
 * Supplies a view outline taken from target, whose type depends on kind. Kind 0 uses a Chip's
 * background drawable, kind 1 uses a RoundRectShapeState's bounds and radius, and any other kind
 * uses a PathShapeState's path. A target of the wrong type for its kind fails with a
 * ClassCastException.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final Object target;

    public ShapeOutlineProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                ChipBackgroundDrawable chipBackgroundDrawable = ((Chip) this.target).l;
                if (chipBackgroundDrawable != null) {
                    chipBackgroundDrawable.getOutline(outline);
                    return;
                } else {
                    // When there is no background drawable, the outline is made fully transparent.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundRectShapeState roundRectShapeState = (RoundRectShapeState) this.target;
                // When there is no shape, or the bounds are empty, the outline is left untouched.
                if (roundRectShapeState.shape == null || roundRectShapeState.bounds.isEmpty()) {
                    return;
                }
                RectF rectF = roundRectShapeState.bounds;
                // The int casts truncate toward zero, so bounds of 10.7, 4.2, 90.9 and 40.5 become
                // 10, 4, 90 and 40.
                outline.setRoundRect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom, roundRectShapeState.radius);
                return;
            default:
                Path path = ((PathShapeState) this.target).path;
                // An empty path leaves the outline unchanged.
                if (path.isEmpty()) {
                    return;
                }
                outline.setPath(path);
                return;
        }
    }
}

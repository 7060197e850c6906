/*
 * Gives the framework the outline of one ShapeableImageView by copying it from a
 * ShapeOutlineDrawable that is built from the image view's field s, kept in its field r and sized
 * to its RectF field l on each call; the view argument is not used.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider2 extends ViewOutlineProvider {
    public final Rect rect = new Rect();
    public final ShapeableImageView view;

    public ShapeOutlineProvider2(ShapeableImageView shapeableImageView) {
        this.view = shapeableImageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.view;
        // While s is unset, the outline is left untouched.
        if (shapeableImageView.s == null) {
            return;
        }
        // r is only created when missing, so later calls reuse it even if s has changed since.
        if (shapeableImageView.r == null) {
            shapeableImageView.r = new ShapeOutlineDrawable(shapeableImageView.s);
        }
        RectF bounds = shapeableImageView.l;
        // Bounds are rounded into the reused rect field because setBounds takes an integer Rect.
        bounds.round(this.rect);
        shapeableImageView.r.setBounds(this.rect);
        shapeableImageView.r.getOutline(outline);
    }
}

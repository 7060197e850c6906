/*
 * An android.util.Property with two modes, chosen by the constructor. Kind 0 reads and writes the
 * label opacity of an ExtendedFloatingActionButton: get divides the text colour's alpha by the
 * alpha that the stored colour list gives for the current drawable state, and set rebuilds the
 * text colour with that state colour's alpha scaled by the given fraction. Kind 1 reads and writes
 * an ImageView's image matrix through one reused Matrix.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FabPropertyAdapter extends Property {
    /**
     * 0 selects label opacity and 1 selects the image matrix.
     */
    public final int kind;
    /**
     * A FabHolder for kind 0; for kind 1, the Matrix that every get fills and returns, so a caller
     * must copy the result before calling get again.
     */
    public final Object payload;

    @Override
    public final Object get(Object object) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) object;
                // Full alpha is the colour the stored list gives for the current drawable state,
                // falling back to the holder's default colour.
                int alpha = Color.alpha(extendedFloatingActionButton.f0.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabHolder) payload).fab.f0.getDefaultColor()));
                // A text alpha of 128 against a full alpha of 255 gives a ratio of about 0.5
                // before it is passed to interpolate.
                return LinearInterpolatorHolder.interpolate(0.0f, 1.0f, (Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f) / (alpha / 255.0f));
            }

            default: {
                ImageView imageView = (ImageView) object;
                Matrix matrix = (Matrix) payload;
                matrix.set(imageView.getImageMatrix());
                return matrix;
            }
        }
    }

    @Override
    public final void set(Object object, Object object2) {
        ColorStateList colorStateList;
        switch (this.kind) {
            case 0: {
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) object;
                Float f = (Float) object2;
                int colorForState = extendedFloatingActionButton.f0.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabHolder) this.payload).fab.f0.getDefaultColor());
                // maxAlpha is the state colour's alpha as a fraction from 0 to 1.
                float maxAlpha = Color.alpha(colorForState) / 255.0f;
                // The faded list keeps the state colour's red, green and blue and takes only its
                // alpha from f, so the label fades without changing hue.
                ColorStateList faded = ColorStateList.valueOf(Color.argb((int) (LinearInterpolatorHolder.interpolate(0.0f, maxAlpha, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the original colour list is restored instead of a single colour, so
                // per-state colours apply again once the label is fully shown.
                if (f.floatValue() == 1.0f) {
                    colorStateList = extendedFloatingActionButton.f0;
                } else {
                    colorStateList = faded;
                }
                extendedFloatingActionButton.l(colorStateList);
                return;
            }
            default:
                ((ImageView) object).setImageMatrix((Matrix) object2);
                return;
        }
    }

    /**
     * Image matrix property; the Matrix created here is the buffer that get overwrites on each
     * call.
     */
    public FabPropertyAdapter() {
        super(Matrix.class, "imageMatrixProperty");
        this.kind = 1;
        this.payload = new Matrix();
    }

    /**
     * Label opacity property, animated as a Float; the holder supplies the fallback default
     * colour.
     */
    public FabPropertyAdapter(FabHolder fabHolder) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.kind = 0;
        this.payload = fabHolder;
    }
}

/*
 * Applies one evaluated float to a view through the drawer, using the keyframe set earlier.
 */
package unnamed;

import android.view.View;

public final class FloatViewAttribute extends ViewAttribute {
    public KeyFrame keyFrame;
    public float[] values;

    @Override
    public final void setKeyFrame(KeyFrame keyFrame) {
        this.keyFrame = keyFrame;
    }

    @Override
    public final void applyToView(View view, float f) {
        // values must already hold at least one slot before applyToView runs; only slot 0 is
        // written.
        float[] values = this.values;
        values[0] = evaluate(f);
        ComposableDrawer.draw(this.keyFrame, view, values);
    }
}

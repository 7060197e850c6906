/*
 * Lazily creates one `EdgeEffect` per edge, each tinted with the given colour and sized from a
 * packed `size` value. On API 31 and later it uses the platform effect, and on older versions a
 * `StretchEdgeEffect`. The four getters create their effect on first call and cache it in its
 * field, so later changes to `size` do not resize effects that already exist.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * 0 means unknown, and then new effects are left at their default size.
     */
    public long size;

    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topAbsorbEffect;
    public EdgeEffect bottomAbsorbEffect;
    public EdgeEffect leftAbsorbEffect;
    public EdgeEffect rightAbsorbEffect;

    public static boolean isAnimating(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        // Below API 31 the distance is taken as 0, so this always returns false there.
        return (edgeEffect != null && ((Build.VERSION.SDK_INT >= 31) ? EdgeEffectApi31.getDistance(edgeEffect) : 0.0f) != 0.0f);
    }

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0;
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect = EdgeEffectApi31.create(this.context);
        }
        else edgeEffect = new StretchEdgeEffect(this.context);

        edgeEffect.setColor(this.color);

        // size packs the width in the high 32 bits and the height in the low 32 bits
        if (!PackedSize.isEqual(size, 0L)) {
            if (orientation == Orientation.Vertical) {
                // Vertical effects take width and height as stored, and horizontal ones swap them.
                // For example, width 1080 and height 1920 give setSize(1080, 1920) for top and
                // bottom but setSize(1920, 1080) for left and right.
                edgeEffect.setSize((int) (size >> 32), (int) (size & 0xFFFFFFFFL));
            } else edgeEffect.setSize((int) (size & 0xFFFFFFFFL), (int) (size >> 32));
        }
        return edgeEffect;
    }

    /**
     * Top and bottom use vertical sizing, left and right use horizontal sizing; each effect is
     * created once and then reused.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.topEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.leftEffect = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect == null) {
            edgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.rightEffect = edgeEffect;
        }
        return edgeEffect;
    }
}

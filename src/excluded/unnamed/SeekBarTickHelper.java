/*
 * Adds tick marks and optional tinting to an AppCompatSeekBar. initFromAttributes reads the thumb,
 * the tick mark drawable and the tint attributes from XML, makes the seek bar the tick mark's
 * drawable callback, and records whether a tint list or a tint mode was given. applyTickMarkTint
 * puts that recorded tint on the tick mark after mutate(). drawTickMarks paints one tick at each
 * step across the padded width, centered vertically. The tick mark and tint fields are shared by
 * all three methods, so a tint is applied only to the drawable held at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class SeekBarTickHelper extends LazyQuery {
    /**
     * Set only when the matching attribute was present, and they decide whether applyTickMarkTint
     * touches the tint at all.
     */
    public boolean hasTintList = false;
    public boolean hasTintMode = false;
    public Drawable tickMark;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public final AppCompatSeekBar seekBar;

    public SeekBarTickHelper(AppCompatSeekBar appCompatSeekBar) {
        super((Object) appCompatSeekBar);
        this.seekBar = appCompatSeekBar;
    }

    public final void applyTickMarkTint() {
        Drawable drawable = this.tickMark;
        // Does nothing when there is no drawable or no recorded tint, which leaves the drawable's
        // own tint in place.
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() keeps the tint from changing other drawables that share this drawable's
            // state, and the result replaces the held tick mark.
            Drawable mutate = drawable.mutate();
            this.tickMark = mutate;
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.tickMark.setTintMode(this.tintMode);
            }
            if (this.tickMark.isStateful()) {
                // Copies the seek bar's current state so that a state-dependent tint shows
                // correctly right away.
                this.tickMark.setState(this.seekBar.getDrawableState());
            }
        }
    }

    @Override
    public final void initFromAttributes(AttributeSet attributeSet, int i) {
        super.initFromAttributes(attributeSet, i);
        AppCompatSeekBar appCompatSeekBar = this.seekBar;
        Context context = appCompatSeekBar.getContext();
        int[] attrs = Styleable.seekBarAttrs;
        TypedArrayWrapper obtain = TypedArrayWrapper.obtain(context, attributeSet, attrs, i);
        TypedArray typedArray = (TypedArray) obtain.typedArray;
        ViewTagStore.storeAttributes(appCompatSeekBar, appCompatSeekBar.getContext(), attrs, attributeSet, (TypedArray) obtain.typedArray, i, 0);
        // Index 0 is the thumb, and it replaces the current thumb only when present.
        Drawable drawable = obtain.getDrawable(0);
        if (drawable != null) {
            appCompatSeekBar.setThumb(drawable);
        }
        Drawable drawableIfKnown = obtain.getDrawableIfKnown(1);
        // Detaches the old tick mark from the seek bar before it is replaced, so it no longer asks
        // this view to redraw.
        Drawable drawable2 = this.tickMark;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.tickMark = drawableIfKnown;
        if (drawableIfKnown != null) {
            // The new tick mark takes the seek bar as its callback, along with its layout
            // direction and, when stateful, its drawable state.
            drawableIfKnown.setCallback(appCompatSeekBar);
            drawableIfKnown.setLayoutDirection(appCompatSeekBar.getLayoutDirection());
            if (drawableIfKnown.isStateful()) {
                drawableIfKnown.setState(appCompatSeekBar.getDrawableState());
            }
            // Uses whatever tint was recorded before the attributes below are read; the call at
            // the end applies the newly read tint.
            applyTickMarkTint();
        }
        appCompatSeekBar.invalidate();
        if (typedArray.hasValue(3)) {
            // Index 3 holds an int tint mode, read with -1 as the default, and parseTintMode
            // receives the current mode as its fallback.
            this.tintMode = TintModes.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = obtain.getColorStateList(2);
            this.hasTintList = true;
        }
        // Recycled before the final tint call, which no longer reads the typed array.
        obtain.recycle();
        applyTickMarkTint();
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            AppCompatSeekBar appCompatSeekBar = this.seekBar;
            int max = appCompatSeekBar.getMax();
            // Needs at least two steps, so a max of 0 or 1 draws no ticks.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                int i = 1;
                // Bounds are centered on the origin using half the intrinsic size, and a negative
                // intrinsic size gives a half-size of 1; for example, an intrinsic width of 8
                // gives x bounds from -4 to 4.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.tickMark.setBounds(-i2, -i, i2, i);
                // Step between ticks is the padded content width divided by max; for example, a
                // width of 220 with padding 10 on each side and max 4 gives 50.
                float width = (float) (appCompatSeekBar.getWidth() - appCompatSeekBar.getPaddingLeft() - appCompatSeekBar.getPaddingRight()) / max;
                int save = canvas.save();
                // Moves the origin to the left content edge at mid-height, so each tick is drawn
                // centered on the track line.
                canvas.translate((float) appCompatSeekBar.getPaddingLeft(), (float) (appCompatSeekBar.getHeight() / 2));
                // Draws max + 1 ticks, one for each value from 0 to max; with the numbers above
                // that gives 5 ticks at x = 0, 50, 100, 150 and 200, after which restoreToCount
                // undoes every translation.
                for (int i3 = 0; i3 <= max; i3++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(width, 0.0F);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}

/*
 * Builds the drawables behind a MaterialCardView and keeps them in step: a b33 background, a b33
 * shape used under the foreground and, for clickable cards, a three-layer foreground of ripple,
 * shape and checked icon. setShapeAppearance pushes one shape model to every shape drawable that
 * exists. maxInsetAmount turns that model's corners into padding, which wrapWithCompatPadding,
 * updateLayerInsets and updateInsets use. updateFgDrawable picks the foreground, updateBackground
 * wraps background and foreground with compat padding, and setChecked sets the icon's alpha or
 * starts an animator toward the new state. The card's compat padding, corner-overlap, elevation
 * and layout-direction settings are read afresh on each call, never cached here.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.syvitro.kfandroid.R;

public final class CardViewDelegate {
    /**
     * On API 28 and lower this is a ColorDrawable, used as the checked icon when setCheckedIcon
     * gets null; on newer APIs it is null.
     */
    public static final ColorDrawable transparentBackground;
    public ColorStateList checkedIconTint;
    public int checkedIconMargin;
    public int checkedIconSize;
    public int checkedIconGravity;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public b85 shapeAppearanceModel;
    public ColorStateList strokeColor;
    public final MaterialCardView cardView;
    public final b33 shapeDrawable;
    public final b33 backgroundShape;
    public boolean dragged;
    public Drawable fgDrawable;
    public Drawable checkedIcon;
    public LayerDrawable checkedLayer;
    public b33 rippleBackground;
    public RippleDrawable rippleDrawable;
    /**
     * Base padding: updateInsets adds its corner inset to each side before passing all four sides
     * to the card view.
     */
    public final Rect contentBounds = new Rect();
    public boolean backgroundOverridden = false;
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));
    public ValueAnimator checkAnimator;
    public final TimeInterpolator checkedInterpolator;
    public final int checkedDurationIn;
    public final int checkedDurationOut;
    /**
     * Runs from 0 (unchecked) to 1 (checked). setChecked starts each animation from this value and
     * scales the animation's duration by the distance left; the non-animated path sets it straight
     * to 0 or 1.
     */
    public float checkedAnimationProgress = 0.0f;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        transparentBackground = sdkInt <= 28 ? new ColorDrawable() : null;
    }

    /**
     * backgroundShape must exist before setShapeAppearance runs, because that call only updates
     * shape drawables that are already created. rippleBackground is still null here and gets the
     * model when buildCheckedLayer creates it.
     */
    public CardViewDelegate(MaterialCardView materialCardView, AttributeSet attributeSet, int defStyleAttr) {
        this.cardView = materialCardView;
        b33 materialShapeDrawable = new b33(materialCardView.getContext(), attributeSet, defStyleAttr, R.style.Widget_MaterialComponents_CardView);
        this.shapeDrawable = materialShapeDrawable;
        materialShapeDrawable.o(materialCardView.getContext());
        materialShapeDrawable.v();
        z75 shapeBuilder = materialShapeDrawable.d.a.h();
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, lh4.a, defStyleAttr, R.style.CardView);
        // Attribute index 3 of lh4.a, when present, is passed to shapeBuilder.b as a dimension;
        // otherwise the builder keeps what it copied from the shape drawable.
        if (obtainStyledAttributes.hasValue(3)) {
            shapeBuilder.b(obtainStyledAttributes.getDimension(3, 0.0f));
        }
        this.backgroundShape = new b33();
        setShapeAppearance(shapeBuilder.a());
        this.checkedInterpolator = ud2.Q(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, gg.a);
        this.checkedDurationIn = ff2.F(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedDurationOut = ff2.F(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        // Recycled only after every attribute read, including index 3 above.
        obtainStyledAttributes.recycle();
    }

    /**
     * Extra inset that a corner of the given size needs. A ws4 corner gives (1 - cos 45°) × size,
     * about 0.293 × size, so a size of 16 gives about 4.69. A kq0 corner gives half the size, so
     * 16 gives 8. Any other corner type gives 0.
     */
    public static float cornerOffset(c83 corner, float size) {
        if (corner instanceof ws4) {
            return (float) ((1.0d - cos45) * size);
        }
        if (corner instanceof kq0) {
            return size / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Returns the largest cornerOffset over the model's four corners. The first two corner sizes
     * come from l() and m(). For the last two, array J is read at indexes 1 and 2 when it is
     * non-null; otherwise the model's g and h sizes are evaluated against h().
     */
    public float maxInsetAmount() {
        c83 firstCorner = this.shapeAppearanceModel.a;
        b33 materialShapeDrawable = this.shapeDrawable;
        float max = Math.max(cornerOffset(firstCorner, materialShapeDrawable.l()), cornerOffset(this.shapeAppearanceModel.b, materialShapeDrawable.m()));
        c83 thirdCorner = this.shapeAppearanceModel.c;
        float[] radii = materialShapeDrawable.J;
        float cornerOffset = cornerOffset(thirdCorner, radii != null ? radii[1] : materialShapeDrawable.d.a.g.a(materialShapeDrawable.h()));
        c83 fourthCorner = this.shapeAppearanceModel.d;
        float[] radii2 = materialShapeDrawable.J;
        return Math.max(max, Math.max(cornerOffset, cornerOffset(fourthCorner, radii2 != null ? radii2[2] : materialShapeDrawable.d.a.h.a(materialShapeDrawable.h()))));
    }

    /**
     * Creates the ripple and the three-layer foreground lazily, once, and returns the same
     * LayerDrawable afterward. The ripple takes rippleColor as it is at first build. Layer index 2
     * holds the checked icon and is tagged with mtrl_card_checked_layer_id, so setCheckedIcon can
     * swap it and updateLayerInsets can position it.
     */
    public LayerDrawable buildCheckedLayer() {
        if (this.rippleDrawable == null) {
            this.rippleBackground = new b33(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleBackground);
        }
        if (this.checkedLayer == null) {
            RippleDrawable rippleDrawable = this.rippleDrawable;
            Drawable drawable = this.checkedIcon;
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{rippleDrawable, this.backgroundShape, drawable});
            this.checkedLayer = layerDrawable;
            layerDrawable.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * With compat padding on, the horizontal amount is ceil(corner padding + max elevation) and
     * the vertical amount is ceil(1.5 × max elevation + corner padding). Corner padding is
     * maxInsetAmount only when shouldAddCornerPadding holds, else 0. Example: elevation 4 and
     * corner padding 4.69 give 9 and 11. Without compat padding both amounts are 0. The horizontal
     * amount goes to t23 as its first and third values, the vertical amount as its second and
     * fourth.
     */
    public t23 wrapWithCompatPadding(Drawable drawable) {
        int horizontalInset;
        int verticalInset;
        MaterialCardView materialCardView = this.cardView;
        if (materialCardView.getUseCompatPadding()) {
            float cornerPadding = 0.0f;
            float maxInsetAmount = shouldAddCornerPadding() ? maxInsetAmount() : 0.0f;
            float maxCardElevation = materialCardView.getMaxCardElevation();
            if (shouldAddCornerPadding()) {
                cornerPadding = maxInsetAmount();
            }
            horizontalInset = (int) Math.ceil(cornerPadding + maxCardElevation);
            verticalInset = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f) + maxInsetAmount);
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new t23(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Places the checked icon (layer 2) inside a width × height area, and does nothing until
     * buildCheckedLayer has run. The paddings are twice the per-side amounts from
     * wrapWithCompatPadding, so they cover both inset edges.
     */
    public void updateLayerInsets(int width, int height) {
        if (this.checkedLayer != null) {
            MaterialCardView materialCardView = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (materialCardView.getUseCompatPadding()) {
                verticalPadding = (int) Math.ceil(((materialCardView.getMaxCardElevation() * 1.5f) + (shouldAddCornerPadding() ? maxInsetAmount() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldAddCornerPadding() ? maxInsetAmount() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int gravity = this.checkedIconGravity;
            int margin = this.checkedIconMargin;
            int iconSize = this.checkedIconSize;
            // 8388613 is Gravity.END and 80 is Gravity.BOTTOM. Each is tested by masking, so
            // END|BOTTOM sets both flags.
            boolean isEnd = (gravity & 8388613) == 8388613;
            boolean isBottom = (gravity & 80) == 80;
            // The icon sits margin away from its own edge, and the inset on the opposite side
            // takes up the rest. Example: width 200, margin 8, icon 24, no padding and END gravity
            // give left 168 and right 8, which leaves a 24-pixel slot at the end.
            int left = isEnd ? width - margin - iconSize - horizontalPadding : margin;
            int bottom = isBottom ? margin : height - margin - iconSize - verticalPadding;
            int right = isEnd ? margin : width - margin - iconSize - horizontalPadding;
            int top = isBottom ? height - margin - iconSize - verticalPadding : margin;
            int insetLeft;
            int insetRight;
            // Right-to-left layouts mirror the horizontal insets.
            if (materialCardView.getLayoutDirection() == 1) {
                insetLeft = right;
                insetRight = left;
            } else {
                insetLeft = left;
                insetRight = right;
            }
            this.checkedLayer.setLayerInset(2, insetLeft, top, insetRight, bottom);
        }
    }

    /**
     * True only when the card prevents corner overlap, shapeDrawable.p() holds and compat padding
     * is on; if any one of these is false the result is false.
     */
    public boolean shouldAddCornerPadding() {
        MaterialCardView materialCardView = this.cardView;
        if (!materialCardView.getPreventCornerOverlap() || !this.shapeDrawable.p() || !materialCardView.getUseCompatPadding()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true if the card itself is clickable. Otherwise it climbs through ancestors for as
     * long as each view duplicates its parent's state and has a View parent, then reports whether
     * the last view reached is clickable.
     */
    public boolean isClickableInHierarchy() {
        View view = this.cardView;
        if (view.isClickable()) {
            return true;
        }
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Does nothing when no checked icon is set. Without animation, the icon's alpha goes straight
     * to 255 or 0 and progress to 1 or 0. With animation, any running animator is cancelled and a
     * new one runs from the current progress to the target. Its duration is scaled by the distance
     * still to cover: checking from progress 0.4 with a 300 ms in-duration takes 0.6 × 300 = 180
     * ms.
     */
    public void setChecked(boolean checked, boolean animate) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            int alpha = 0;
            float target = 1.0f;
            if (animate) {
                if (!checked) {
                    target = 0.0f;
                }
                float durationScale = this.checkedAnimationProgress;
                if (checked) {
                    durationScale = 1.0f - durationScale;
                }
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(this.checkedAnimationProgress, target);
                this.checkAnimator = ofFloat;
                ofFloat.addUpdateListener(new w1(6, this));
                this.checkAnimator.setInterpolator(this.checkedInterpolator);
                this.checkAnimator.setDuration((long) ((checked ? this.checkedDurationIn : this.checkedDurationOut) * durationScale));
                this.checkAnimator.start();
                return;
            }
            if (checked) {
                alpha = 255;
            }
            drawable.setAlpha(alpha);
            if (!checked) {
                target = 0.0f;
            }
            this.checkedAnimationProgress = target;
        }
    }

    public void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // mutate() gives this card its own drawable state, so the tint applied next does not
            // reach other users of the same source drawable. The icon is then matched to the
            // card's current p flag without animation.
            Drawable mutate = drawable.mutate();
            this.checkedIcon = mutate;
            mutate.setTintList(this.checkedIconTint);
            setChecked(this.cardView.p, false);
        } else {
            // Null input stores transparentBackground, which is itself null above API 28.
            this.checkedIcon = transparentBackground;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        // Needed only once the layer exists; before that, buildCheckedLayer picks up checkedIcon
        // when it first runs.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    /**
     * Every call applies the model again to each shape drawable that currently exists.
     * shapeDrawable.E is set to the opposite of p(), read after the new model is in place.
     */
    public void setShapeAppearance(b85 shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        b33 materialShapeDrawable = this.shapeDrawable;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        materialShapeDrawable.E = !materialShapeDrawable.p();
        b33 materialShapeDrawable2 = this.backgroundShape;
        if (materialShapeDrawable2 != null) {
            materialShapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        b33 materialShapeDrawable3 = this.rippleBackground;
        if (materialShapeDrawable3 != null) {
            materialShapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * A background set from outside (backgroundOverridden) is left alone, but the foreground is
     * wrapped again on every call so new compat padding reaches it.
     */
    public void updateBackground() {
        MaterialCardView materialCardView;
        b33 materialShapeDrawable;
        boolean overridden = this.backgroundOverridden;
        materialCardView = this.cardView;
        materialShapeDrawable = this.shapeDrawable;
        if (!overridden) {
            materialCardView.setBackgroundInternal(wrapWithCompatPadding(materialShapeDrawable));
        }
        materialCardView.setForeground(wrapWithCompatPadding(this.fgDrawable));
    }

    /**
     * Chooses the checked layer when the card, or an ancestor it shares state with, is clickable,
     * and the plain backgroundShape otherwise. The view is touched only if the choice changed. An
     * existing InsetDrawable foreground keeps its insets and only gets the new inner drawable;
     * otherwise a newly padded wrapper is set.
     */
    public void updateFgDrawable() {
        Drawable previous = this.fgDrawable;
        Drawable drawable;
        if (isClickableInHierarchy()) {
            drawable = buildCheckedLayer();
        } else {
            drawable = this.backgroundShape;
        }
        this.fgDrawable = drawable;
        if (previous != drawable) {
            MaterialCardView materialCardView = this.cardView;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(drawable);
                return;
            } else {
                materialCardView.setForeground(wrapWithCompatPadding(drawable));
                return;
            }
        }
    }

    /**
     * The corner inset is maxInsetAmount in two cases: corner-overlap prevention is on and
     * shapeDrawable.p() is false, or shouldAddCornerPadding holds. Otherwise it is 0. With compat
     * padding and overlap prevention both on, radius × (1 - cos 45°) is subtracted from it.
     */
    public void updateInsets() {
        MaterialCardView materialCardView = this.cardView;
        float radiusOffset = 0.0f;
        float maxInsetAmount = ((!materialCardView.getPreventCornerOverlap() || this.shapeDrawable.p()) && !shouldAddCornerPadding()) ? 0.0f : maxInsetAmount();
        if (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()) {
            radiusOffset = (float) (((double) materialCardView.getCardViewRadius()) * (1.0d - cos45));
        }
        // The cast truncates toward zero: radius 16 gives an offset of about 4.69, so against a
        // 4.69 inset the result is 0.
        int inset = (int) (maxInsetAmount - radiusOffset);
        Rect rect = this.contentBounds;
        materialCardView.e(rect.left + inset, rect.top + inset, rect.right + inset, rect.bottom + inset);
    }
}

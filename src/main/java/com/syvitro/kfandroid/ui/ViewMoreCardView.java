/*
 * Leanback "view more" card built in one of two layouts, picked once by the horizontal flag. The
 * constructor inflates the chosen layout, adds it to the card, checks that each required child
 * view exists, and wraps the root in the matching binding type, which is stored only as a generic
 * ViewBinding. Selection switches that root's background between two colors read from resources at
 * construction.
 */
package com.syvitro.kfandroid.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BaseCardView;

import com.syvitro.kfandroid.R;

import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.databinding.ViewMoreHorizontalBinding;
import com.syvitro.kfandroid.databinding.ViewMoreSquareBinding;

public final class ViewMoreCardView extends BaseCardView {
    /**
     * Fixed at construction: true selects the horizontal layout, false the square one.
     */
    public final boolean horizontal;
    /**
     * Holds either a ViewMoreHorizontalBinding or a ViewMoreSquareBinding, and horizontal tells
     * which.
     */
    public final ViewBinding binding;
    /**
     * Both colors are resolved once in the constructor with a null theme.
     */
    public final int defaultInfoBackgroundColor;
    public final int selectedInfoBackgroundColor;

    public ViewMoreCardView(boolean horizontal, Context context) {
        super(context);
        this.horizontal = horizontal;
        if (this.horizontal) {
            // Inflated with attachToRoot false and added by hand, so the returned view is the
            // layout's own root rather than this card, which the ConstraintLayout cast depends on.
            View view = LayoutInflater.from(context).inflate(R.layout.item_view_more_horizontal, this, false);
            this.addView(view);
            // id is set before each lookup so the exception names the resource that is missing;
            // any missing view fails construction with a NullPointerException.
            int id = R.id.imv_more;
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ImageView imv_more = (ImageView) view.findViewById(R.id.imv_more);
            if (imv_more == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.txv_view_more;
            TextView txv_view_more = (TextView) view.findViewById(R.id.txv_view_more);
            if (txv_view_more == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            // The horizontal binding gets only the root; the two child views are checked but not
            // stored.
            this.binding = new ViewMoreHorizontalBinding(constraintLayout);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_view_more_square, this, false);
            this.addView(view);
            int id = R.id.imv_more;
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            ImageView imv_more = (ImageView) view.findViewById(R.id.imv_more);
            if (imv_more == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            // The square layout also requires the selected-frame image.
            id = R.id.imv_selected_frame;
            ImageView imv_selected_frame = (ImageView) view.findViewById(R.id.imv_selected_frame);
            if (imv_selected_frame == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.txv_view_more;
            TextView txv_view_more = (TextView) view.findViewById(R.id.txv_view_more);
            if (txv_view_more == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            // The root layout fills two constructor arguments, followed by the selected-frame
            // image.
            this.binding = new ViewMoreSquareBinding(constraintLayout, constraintLayout, imv_selected_frame);
        }

        // Focusable in touch mode too, so the card can take focus in either mode.
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.defaultInfoBackgroundColor = context.getResources().getColor(R.color.neutral12, null);
        this.selectedInfoBackgroundColor = context.getResources().getColor(R.color.neutral11, null);
    }

    public final boolean getHorizontal() {
        return this.horizontal;
    }

    /**
     * Paints the inflated layout root, not this card itself.
     */
    public final void setInfoAreaBackgroundColor(int color) {
        this.getBinding().getRoot().setBackgroundColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // No background color is set on the root until this first runs.
        this.setInfoAreaBackgroundColor(selected ? this.selectedInfoBackgroundColor : this.defaultInfoBackgroundColor);
    }

    public final ViewBinding getBinding() {
        return this.binding;
    }
}

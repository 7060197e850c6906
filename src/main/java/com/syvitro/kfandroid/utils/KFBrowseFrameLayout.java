/*
 * Extends leanback's BrowseFrameLayout with two optional focus hooks. The first is a no-argument
 * callback that is asked before the default search for focus among children. The second is an edge
 * focus-search callback that is wrapped in FocusSearchCallbacks. With neither hook set, the layout
 * behaves like its parent.
 */
package com.syvitro.kfandroid.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;

import androidx.annotation.NonNull;
import androidx.leanback.widget.BrowseFrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class KFBrowseFrameLayout extends BrowseFrameLayout {

    /**
     * Null by default; when it is set, its result is cast to Boolean, so it must return a Boolean.
     */
    public Function0 onRequestFocusDescendants;

    public final Function0 getOnRequestFocusDescendants() {
        return onRequestFocusDescendants;
    }

    public KFBrowseFrameLayout(Context context) {
        super(context);
    }

    public KFBrowseFrameLayout(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public KFBrowseFrameLayout(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lets the callback take the focus request first; falls back to the default
     * behaviour when it is unset or returns false.
     */
    @Override
    public final boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        if (onRequestFocusDescendants != null && (Boolean) onRequestFocusDescendants.invoke())
            return true;
        else
            return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    public final void setOnRequestFocusDescendants(Function0 onRequestFocusDescendants) {
        this.onRequestFocusDescendants = onRequestFocusDescendants;
    }

    /**
     * Installs a focus search listener that hands edge focus searches to the given callback.
     */
    @SuppressWarnings("ConstantConditions")
    public final void setOnEdgeFocusSearchListener(final Function3 onEdgeFocusSearchListener) {
        // The listener receives the FocusFinder singleton and this layout along with the callback;
        // setting it again replaces the earlier focus search listener.
        FocusFinder focusFinder = FocusFinder.getInstance();
        setOnFocusSearchListener(new FocusSearchCallbacks(focusFinder, this, onEdgeFocusSearchListener));
    }

}

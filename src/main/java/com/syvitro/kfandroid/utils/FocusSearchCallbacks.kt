package com.syvitro.kfandroid.utils

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BrowseFrameLayout

/**
 * Focus search of a browse frame: the next focusable view inside [root] in the search direction;
 * at the edge, where there is none, [onEdgeFocusSearch] (root, focused view, direction) decides.
 */
class FocusSearchCallbacks(
    private val focusFinder: FocusFinder,
    private val root: ViewGroup,
    private val onEdgeFocusSearch: (ViewGroup, View?, Int) -> View?,
) : BrowseFrameLayout.OnFocusSearchListener {

    override fun onFocusSearch(focused: View?, direction: Int): View? =
        focusFinder.findNextFocus(root, focused, direction) ?: onEdgeFocusSearch(root, focused, direction)
}

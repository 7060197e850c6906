/*
 * Redirects focus search in a leanback browse frame to views in the main fragment's binding; the
 * index picks which direction is handled.
 */
package unnamed;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.main.AbstractMainFragment;

public final class FocusSearchListener implements BrowseFrameLayout.OnFocusSearchListener {

    public final int index;

    public final AbstractMainFragment fragment;

    public FocusSearchListener(AbstractMainFragment abstractMainFragment, int index) {
        this.index = index;
        this.fragment = abstractMainFragment;
    }

    @Override
    public final View onFocusSearch(View view, int direction) {
        switch (this.index) {
            case 0:
                // Index 0 sends upward searches to upFocusView and keeps the proposed view for
                // other directions. Any other index sends downward searches to downFocusView and
                // otherwise returns null, which leaves the choice to the frame's default search.
                return direction == View.FOCUS_UP ? this.fragment.getBinding().upFocusView : view;
            default:
                return direction == View.FOCUS_DOWN ? this.fragment.getBinding().downFocusView : null;
        }
    }
}

package unnamed;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.main.AbstractMainFragment;

/**
 * Redirects leanback focus search to fixed views of the main fragment; the index picks which edge
 * is handled.
 */
public final class FocusSearchListener implements BrowseFrameLayout.OnFocusSearchListener {

    public final int index;

    public final AbstractMainFragment fragment;

    public FocusSearchListener(AbstractMainFragment abstractMainFragment, int index) {
        this.index = index;
        this.fragment = abstractMainFragment;
    }

    // 33 is View.FOCUS_UP, 130 is View.FOCUS_DOWN
    @Override
    public final View onFocusSearch(View view, int direction) {
        switch (this.index) {
            case 0:
                // Upward moves go to the up-focus view; any other direction keeps the current
                // view.
                return direction == 33 ? this.fragment.getBinding().upFocusView : view;
            default:
                // Downward moves go to the down-focus view; any other direction returns null, so
                // no view is proposed.
                return direction == 130 ? this.fragment.getBinding().downFocusView : null;
        }
    }
}

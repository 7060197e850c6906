/*
 * Focus listener on a leanback BrowseFrameLayout. It never handles descendant focus requests
 * itself. On each child focus change it shows the player controls and sends the fragment's
 * MotionLayout back to its start state when it is anywhere else.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.player.PlayerFragment;

/**
 * Shows the player controls whenever a child of the frame requests focus.
 */
public final class BottomChildFocusListener implements BrowseFrameLayout.OnChildFocusListener {

    public final PlayerFragment fragment;

    public BottomChildFocusListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Returning false leaves the focus search to the frame's default handling.
        return false;
    }

    @Override
    public void onRequestChildFocus(View child, View focused) {
        final PlayerFragment playerFragment = fragment;
        playerFragment.showControls();
        // transitionToStart runs only when the MotionLayout is not already at R.id.start.
        if (playerFragment.getBinding().motionLayout.getCurrentState() != R.id.start) {
            playerFragment.getBinding().motionLayout.transitionToStart();
        }
    }
}

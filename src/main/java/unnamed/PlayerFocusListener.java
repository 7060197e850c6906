/*
 * Keeps the player controls showing while focus moves inside a browse frame. When a child requests
 * focus, hidden controls are shown; otherwise any pending auto-hide job is cancelled and cleared.
 * Either way, a motion layout still at its start state moves to its end. No focus search is
 * handled here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.player.PlayerFragment;

public final class PlayerFocusListener implements BrowseFrameLayout.OnChildFocusListener {
    public final PlayerFragment playerFragment;

    public PlayerFocusListener(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    @Override
    public final void onRequestChildFocus(View view, View view2) {
        PlayerFragment playerFragment = this.playerFragment;
        if (playerFragment.isControlsHidden()) {
            playerFragment.showControls();
        } else {
            kotlinx.coroutines.Job autoHideJob = playerFragment.autoHideJob;
            if (autoHideJob != null) {
                // The job is cancelled with no cause, then the field is nulled so no stale job
                // remains referenced.
                autoHideJob.cancel((java.util.concurrent.CancellationException) null);
            }
            playerFragment.autoHideJob = null;
        }
        if (playerFragment.getBinding().motionLayout.getCurrentState() == R.id.start) {
            playerFragment.getBinding().motionLayout.transitionToEnd();
        }
    }

    @Override
    public final boolean onRequestFocusInDescendants(int i, Rect rect) {
        // Returning false reports that this listener placed no focus itself.
        return false;
    }
}

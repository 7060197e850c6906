/*
 * Runnable that sets the overlay state on the player fragment's view model: kind 0 sets NONE and
 * any other kind sets BOTTOM. The view model is fetched from the fragment when the task runs, not
 * when it is constructed.
 */
package unnamed;

import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum;
import com.syvitro.kfandroid.player.PlayerFragment;

public final class OverlayTask implements Runnable {
    public final int kind;
    public final PlayerFragment fragment;

    public OverlayTask(PlayerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                this.fragment.getViewModel().overlay.setValue(PlayerOverlayEnum.NONE);
                return;
            }
            default: {
                this.fragment.getViewModel().overlay.setValue(PlayerOverlayEnum.BOTTOM);
            }
        }
    }
}

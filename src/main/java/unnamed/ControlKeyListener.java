package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syvitro.kfandroid.ui.KFTVSeekBar;

/**
 * Key listener of the TV seek bar: while seeking is enabled, right and fast-forward keys run the
 * fast-forward handler and left and rewind keys the fast-rewind handler, once per key press. The
 * kind is the listener variant the seek bar installs (0).
 */
public final class ControlKeyListener implements View.OnKeyListener {
    public final int kind;
    public final KFTVSeekBar seekBar;

    public ControlKeyListener(int kind, KFTVSeekBar seekBar) {
        this.kind = kind;
        this.seekBar = seekBar;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (!seekBar.getSeekEnabled()) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    seekBar.getOnFastForward().invoke();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    seekBar.getOnFastRewind().invoke();
                }
                return true;
            default:
                return false;
        }
    }
}

package unnamed;

import android.view.View;

import com.syvitro.kfandroid.ui.KFTVSeekBar;

/**
 * Focus listener of the TV seek bar: the seek bar shows as selected (its thumb highlighted) while
 * the control has focus. The kind is the listener variant the seek bar installs (3).
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final KFTVSeekBar seekBar;

    public FocusChangeListener(int kind, KFTVSeekBar seekBar) {
        this.kind = kind;
        this.seekBar = seekBar;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        seekBar.binding.seekBar.setSelected(hasFocus);
        seekBar.binding.seekBar.setPressed(hasFocus);
    }
}

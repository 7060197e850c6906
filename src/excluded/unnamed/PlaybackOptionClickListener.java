/*
 * Handles a tap on one entry of a PlayerControlView option list. When the tapped index differs
 * from the owner's selected index, the option at that index is passed to PlayerControlView.a, and
 * the control view's x is dismissed in every case.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PlaybackOptionClickListener implements View.OnClickListener {
    public final PlaybackMenuOwner owner;
    public final int optionIndex;

    public PlaybackOptionClickListener(PlaybackMenuOwner playbackMenuOwner, int i) {
        this.owner = playbackMenuOwner;
        this.optionIndex = i;
    }

    @Override
    public final void onClick(View view) {
        PlaybackMenuOwner o = owner;
        PlayerControlView c = o.controlView;
        int i = o.selectedIndex;
        int i2 = optionIndex;
        // Tapping the entry that is already selected only dismisses, without passing its option
        // again.
        if (i2 != i) {
            PlayerControlView.a(c, o.options[i2]);
        }
        c.x.dismiss();
    }
}

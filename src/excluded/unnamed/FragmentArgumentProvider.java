/*
 * Supplies a value for a LyricsDialogFragment, picked by kind: kind 0 returns the Song stored
 * under arg_song in the fragment's arguments, and any other kind returns the fragment itself.
 */
package unnamed;

import android.os.Bundle;

import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.song.LyricsDialogFragment;

public final class FragmentArgumentProvider implements Function0 {
    public final LyricsDialogFragment fragment;
    public final int kind;

    public FragmentArgumentProvider(LyricsDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    Object result = KoinExtensionsKt.getParcelableCompat(arguments, "arg_song", Song.class);
                    if (result != null) {
                        return result;
                    }
                }
                // A missing arguments bundle and a missing Song both end here, in
                // CoroutineErrors.fail with a fixed message.
                CoroutineErrors.fail("Intent Argument arg_song is missing");
                return null;
            default:
                return this.fragment;
        }
    }
}

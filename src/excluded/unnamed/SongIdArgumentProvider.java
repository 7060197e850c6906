/*
 * Supplies one of two values to a fragment-scoped lazy provider, chosen by id. With 0 it reads the
 * SongId stored under karaoke_id in the fragment's arguments. Any other id returns the fragment
 * itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.song.SimilarSongsFragment;

public final class SongIdArgumentProvider implements tt1 {
    public final int id;
    public final SimilarSongsFragment fragment;

    public SongIdArgumentProvider(SimilarSongsFragment similarSongsFragment, int i) {
        this.id = i;
        this.fragment = similarSongsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    Object songId = BundleUtils.getTyped(arguments, "karaoke_id", SongId.class);
                    if (songId != null) {
                        return songId;
                    }
                }
                // This is reached both when the arguments Bundle is null and when it has no SongId
                // under the key. The return of null below runs only if raise returns normally.
                CoroutineErrors.raise("Intent Argument karaoke_id is missing");
                return null;
            default:
                // Any id other than 0, including negative ones, takes this branch.
                return fragment;
        }
    }
}

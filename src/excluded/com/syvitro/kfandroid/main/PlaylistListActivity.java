package com.syvitro.kfandroid.main;

import android.os.Bundle;

import androidx.fragment.app.m;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.playlists.PlaylistManager$PlayListCategoryEnum;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.BaseFragmentHost;
import unnamed.Lazy;
import unnamed.PlaylistLambda;
import unnamed.PlaylistListBinding;

/**
 * Shows the playlist grid for the category given by the launching extra.
 */
public final class PlaylistListActivity extends BaseFragmentHost {
    public final Lazy categoryArg;
    public final Lazy binding;
    public static final int DEFAULT_INDEX = 0;

    public PlaylistListActivity(){
        // The result is discarded, so this lazy value is never stored or read.
        a.b(LazyThreadSafetyMode.SYNCHRONIZED, new PlaylistLambda(this, 1));
        this.categoryArg = a.a(new PlaylistLambda(this,0));
        this.binding = a.b(LazyThreadSafetyMode.NONE, new PlaylistLambda(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((PlaylistListBinding) this.binding.getValue()).root);
        // Only on first creation; after recreation the restored grid fragment is kept.
        if (savedInstanceState == null) {
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());

            PlaylistManager$PlayListCategoryEnum category = (PlaylistManager$PlayListCategoryEnum) this.categoryArg.getValue();
            Bundle extras = new Bundle();
            // Passed as a Parcelable under playlist_type, which the grid fragment reads back.
            extras.putParcelable("playlist_type", category);
            m playlistGridFragment = new PlaylistGridFragment();
            playlistGridFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, playlistGridFragment, null);

            transaction.h();

        }

    }

}

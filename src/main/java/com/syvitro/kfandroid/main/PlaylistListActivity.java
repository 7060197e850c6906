/*
 * Shows a grid of playlists for one category. The category is read lazily from the
 * "playlist_category" intent extra. On a fresh start only, it is passed as "playlist_type" to a
 * new PlaylistGridFragment placed in the main_fragment container; after recreation the restored
 * fragment stays.
 */
package com.syvitro.kfandroid.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.databinding.PlaylistListBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

import unnamed.AppSettings;
import unnamed.BaseFragmentHost;

public final class PlaylistListActivity extends BaseFragmentHost {
    public final Lazy categoryArg;
    public final Lazy binding;
    public static final int DEFAULT_INDEX = 0;

    public PlaylistListActivity(){
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(AppSettings.class));
        this.categoryArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("playlist_category"));
        // NONE mode takes no lock; the binding is first read in onCreate on the main thread.
        this.binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> PlaylistListBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((PlaylistListBinding) this.binding.getValue()).root);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            // If the extra is missing, the category is null and that null is still put into the
            // fragment's bundle.
            PlaylistManager.PlayListCategoryEnum category = (PlaylistManager.PlayListCategoryEnum) this.categoryArg.getValue();
            Bundle extras = new Bundle();
            // The key changes here: the activity reads "playlist_category" but the fragment
            // receives "playlist_type".
            extras.putParcelable("playlist_type", category);
            Fragment playlistGridFragment = new PlaylistGridFragment();
            playlistGridFragment.setArguments(extras);
            transaction.replace(R.id.main_fragment, playlistGridFragment, null);

            transaction.commit();

        }

    }

}

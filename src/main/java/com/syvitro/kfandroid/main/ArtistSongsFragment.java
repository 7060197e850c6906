/*
 * Shows the paged song list for one artist. The artist comes from the "artist" parcelable in the
 * fragment arguments, and its id builds both the song filter and the origin given to the list view
 * model. The arguments must therefore be set before the view model is first read, and newInstance
 * sets them.
 */
package com.syvitro.kfandroid.main;

import android.os.Bundle;

import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.karaoke.KFArtist;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class ArtistSongsFragment extends PagedListItemFragment {
    public final Lazy detailViewModel;
    public final Lazy songsViewModel;
    public static final int DEFAULT_INDEX = 0;
    private static final String KEY_ARTIST = "artist";

    public ArtistSongsFragment(){
        // The artist argument, created lazily on first access.
        detailViewModel = LazyKt.lazy(() -> (KFArtist) requireArguments().getParcelable(KEY_ARTIST));

        songsViewModel = listViewModel(() -> {
            // The same id feeds both values. For example, artist id 42 gives
            // SongListFilter.Artist(42) and Origin.Artist(42).
            int artistId = (int) ((KFArtist) detailViewModel.getValue()).id;
            return ParametersHolderKt.parametersOf(new SongListFilter.Artist(artistId), new Origin.Artist(artistId));
        });
    }

    /**
     * The songs of [artist].
     */
    public static ArtistSongsFragment newInstance(KFArtist artist) {
        ArtistSongsFragment fragment = new ArtistSongsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_ARTIST, artist);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        // The first call resolves the lazy view model, which in turn reads the artist argument.
        return (PagedListItemViewModel) this.songsViewModel.getValue();
    }
}

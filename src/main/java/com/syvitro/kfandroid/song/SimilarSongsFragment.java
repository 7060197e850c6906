package com.syvitro.kfandroid.song;

import android.os.Bundle;

import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Paged list of songs similar to the one whose ID is passed in the arguments.
 */
public final class SimilarSongsFragment extends PagedListItemFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * The song id argument; missing arguments and a missing or mistyped karaoke_id both end in
     * the same raised error.
     */
    public final Lazy lazyListItems = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getParcelable("karaoke_id") instanceof SongId) {
            return arguments.getParcelable("karaoke_id");
        }
        throw new IllegalStateException("Intent Argument karaoke_id is missing");
    });
    public final Lazy songsViewModel;

    public SimilarSongsFragment() {
        // Unsynchronized lazy: the view model is created on first main-thread access, using the
        // song-ID argument provider.
        this.songsViewModel = listViewModel(() -> {
            SongId songId = (SongId) lazyListItems.getValue();
            return ParametersHolderKt.parametersOf(new SongListFilter.Similar(songId), new Origin.Similar(songId));
        });
    }

    /**
     * The songs similar to [songId]; the karaoke id is carried as the song id of the same
     * format and number.
     */
    public static SimilarSongsFragment newInstance(com.syvitro.kfandroid.data.model.karaoke.SongId songId) {
        SimilarSongsFragment fragment = new SimilarSongsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("karaoke_id", new SongId((int) songId.number, Format.valueOf(songId.format.name())));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.songsViewModel.getValue();
    }
}

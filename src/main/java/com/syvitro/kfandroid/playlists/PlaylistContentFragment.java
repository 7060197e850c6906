package com.syvitro.kfandroid.playlists;

import android.os.Bundle;

import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class PlaylistContentFragment extends PagedListItemFragment {
    /**
     * The playlist argument, read lazily from the fragment arguments.
     */
    public final Lazy playlistArg = LazyKt.lazy(() -> (Playlist) requireArguments().getParcelable(KEY_PLAYLIST));
    public final Lazy viewModel;

    public PlaylistContentFragment() {
        // STYLE playlists filter by style and PLAYLIST ones by playlist.
        // With mode NONE there is no locking, so it must only be read from the main thread.
        this.viewModel = listViewModel(() -> {
            Playlist playlist = (Playlist) playlistArg.getValue();
            SongListFilter filter = playlist.getType() == Playlist.PlaylistTypeEnum.STYLE
                    ? new SongListFilter.Style(playlist.getId())
                    : new SongListFilter.Playlist(playlist.getId());
            return ParametersHolderKt.parametersOf(filter, new Origin.KFPlaylist(playlist));
        });
    }

    private static final String KEY_PLAYLIST = "playlist";

    /**
     * The songs of [playlist].
     */
    public static PlaylistContentFragment newInstance(Playlist playlist) {
        PlaylistContentFragment fragment = new PlaylistContentFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(KEY_PLAYLIST, playlist);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}

package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.lyrics.LyricsManager;
import com.syvitro.kfandroid.data.model.song.Song;

import unnamed.AbstractViewModel;
import unnamed.LazyFlow;

/**
 * Holds lyrics for one song, loaded through LyricsManager.
 */
public final class LyricsViewModel extends AbstractViewModel {
    public final LazyFlow lyricsState;

    public LyricsViewModel(Song song, LyricsManager lyricsManager) {
        super();
        LyricsViewModel$lyrics$1 lyricsInputFlow = new LyricsViewModel$lyrics$1(lyricsManager, song, null);
        // The load is wrapped so it runs only when the state is first needed.
        this.lyricsState = new LazyFlow(lyricsInputFlow);
    }
}

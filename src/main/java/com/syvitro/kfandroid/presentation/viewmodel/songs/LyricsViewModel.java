/*
 * Exposes lyricsState, a cold flow for one song. Each collection invokes the same LyricsCollector
 * built from the song and LyricsManager, so every collector starts its own run.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import com.syvitro.kfandroid.core.lyrics.LyricsManager;
import com.syvitro.kfandroid.data.model.song.Song;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LyricsViewModel extends ViewModel {
    public final Flow lyricsState;

    public LyricsViewModel(Song song, LyricsManager lyricsManager) {
        super();
        LyricsCollector lyricsInputFlow = new LyricsCollector(lyricsManager, song);
        this.lyricsState = FlowKt.flow((collector, continuation) -> lyricsInputFlow.invoke(collector, continuation));
    }
}

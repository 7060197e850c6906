package com.syvitro.kfandroid.presentation.viewmodel.songs

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import kotlinx.coroutines.launch
import unnamed.Messages
import unnamed.ShowMessage

/**
 * Adds the song with its options to the setlist, then confirms the setlist; nothing is emitted if
 * the repository throws anything other than AccountRequiredException.
 */
fun AbstractSongInfoViewModel.addToSetlist(
    setlist: Setlist,
    song: Song,
    options: SongOptions,
) {
    viewModelScope.launch {
        try {
            setlistRepository.addSongToSetlist(setlist, song, options)
            // Emitted only after the add succeeds, so observers never see a confirmation for a
            // failed add.
            eventChannel.emit(ShowMessage(setlist))
        } catch (e: AccountRequiredException) {
            // Adding to a setlist needs a signed-in user
            this@addToSetlist.eventChannel.emit(ShowMessage(Messages.LOGIN_REQUIRED))
        }
    }
}

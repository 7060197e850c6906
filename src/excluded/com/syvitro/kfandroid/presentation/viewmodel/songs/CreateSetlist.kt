/*
 * Fetches a setlist by name, without links, and calls back only when one is returned.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.setlist.Setlist

suspend fun MySongsViewModel.createSetlist(setlistName: String, callback: (Setlist) -> Unit) {
    setlistRepository.fetchSetlist(name = setlistName, links = null)?.let { created ->
        callback(created)
    }
}

/*
 * Creates a setlist with the given name and the view model's song and quiz, with loading set to
 * true during the call.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.Setlist

internal suspend fun SetlistCreateOrRenameViewModel.createSetlistAndNotify(
    setlistName: String,
    onCreated: (Setlist) -> Unit
) {
    loading.value = true
    // onCreated runs only when the manager returns a non-null setlist.
    setlistManager.createSetlist(setlistName, song, quiz)?.let { created ->
        onCreated(created)
    }
    loading.value = false
}

/*
 * Creates a setlist or renames an existing one for a screen. The optional karaoke and setlist are
 * fixed at construction, and the caller learns the outcome through callbacks. Only creation
 * toggles the inherited loading flag.
 */
package com.syvitro.kfandroid.presentation.viewmodels.setlists

import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.presentation.model.UISetlist
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import vc.BaseViewModel
import yb.Setlist

class SetlistCreateOrRenameViewModel(
    private val karaoke: Karaoke?,
    private val setlist: UISetlist?,
    private val setlistManager: SetlistManager,
) : BaseViewModel() {


    fun createSetlist(name: String, onCreated: (Setlist) -> Unit) {
        viewModelScope.launch {
            loading.value = true
            // onCreated runs only when the manager returns a non-null setlist.
            setlistManager.createSetlist(karaoke, name)?.let {
                onCreated(it)
            }
            loading.value = false
        }
    }

    fun renameSetlist(newTitle: String, onUpdated: () -> Unit) {
        viewModelScope.launch {

            // Without a setlist, or with no stored entity for its id, the coroutine ends and
            // onUpdated is never called.
            val setlist = setlist ?: return@launch

            val setlistEntity =
                setlistManager.store.observeSetlist(setlist.id).first()
                    ?: return@launch
            // first() takes one snapshot of the stored songs, which are passed unchanged to the
            // update.
            val songs = setlistManager.store.observeSongs(setlist.id).first()
            setlistManager.updateSetlist(newTitle, setlistEntity, songs)
            onUpdated()
        }
    }

}

/*
 * Emits a setlist state update only when the received setlist is null; a non-null setlist causes
 * nothing to happen.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.Setlist
import unnamed.SetlistStateUpdate

internal class SetlistInfoViewModelSetlistCollector(
    private val viewModel: SetlistInfoViewModel,
) {
    suspend operator fun invoke(setlist: Setlist?) {
        if (setlist == null) {
            viewModel.setlistState.emit(SetlistStateUpdate.Instance)
        }
    }
}

/*
 * Receives a loaded setlist, or null, and takes no action with it.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.Setlist

internal fun SetlistDetailViewModel.onSetlistDetailLoaded(value: Setlist?) {
    // Intentionally does nothing.
}

/*
 * Holds a function that maps setlists to (name, id) pairs, keeping list order.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.setlist.SetlistId

internal val SetlistIdPairs = run {
    fun(setlists: List<Setlist>) = setlists.map { it.name to it.id }
}

/*
 * Assembles a LibraryState. The first value is true when there is no session or when
 * isUserLoginEmpty() reports true. The second is true when the favourites collection holds at
 * least one song.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.session.KFSession
import unnamed.LibraryState

internal class LibraryViewModelLibraryState(
    private val libraries: List<SongsLibrary>,
    private val session: KFSession?,
    private val favoritesList: Collection<AbstractSong>,
    private val hasUpdate: Boolean,
) {
    fun compute() =
        LibraryState(
            session?.isUserLoginEmpty() != false,
            !favoritesList.isEmpty(),
            libraries,
            hasUpdate,
        )
}

package com.syvitro.kfandroid.list

import com.syvitro.android_shared.shared_ui.UIIntent
import com.syvitro.kfandroid.data.model.song.SongId

/**
 * Where a picked list item leads; sent to the screen's view model as an intent.
 */
sealed interface NavGraphRoute : UIIntent {
    /** Routes of the Compose screens. */
    sealed interface Compose : NavGraphRoute {
        /** The song [songId], with its download state and premium flags as the list showed them. */
        data class Song(
            val songId: SongId,
            val isDownloaded: Boolean,
            val withPremiumIcon: Boolean,
            val withPremiumContent: Boolean
        ) : Compose
    }
}

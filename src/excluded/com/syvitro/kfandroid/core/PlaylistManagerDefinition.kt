package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.playlists.PlaylistManager
import org.koin.core.definition.Definition

/**
 * Takes karaokeManager, so that manager must be resolvable wherever playlists are built.
 */
val PlaylistManagerDefinition: Definition<PlaylistManager> = {
    PlaylistManager(
        context = get(),
        deviceInfo = get(),
        karaokeManager = get(),
    )
}

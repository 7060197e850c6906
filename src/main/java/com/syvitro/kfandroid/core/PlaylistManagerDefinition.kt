package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.playlists.PlaylistManager
import org.koin.core.definition.Definition

/**
 * Takes networkClient, so the network monitor must be resolvable wherever playlists are built.
 */
val PlaylistManagerDefinition: Definition<PlaylistManager> = {
    PlaylistManager(
        context = get(),
        playlistApi = get(),
        networkMonitor = get(),
    )
}

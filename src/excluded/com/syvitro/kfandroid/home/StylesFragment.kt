/*
 * A playlist fragment whose load step fetches the style playlists from the inherited
 * playlistManager.
 */
package com.syvitro.kfandroid.home

import com.syvitro.kfandroid.core.playlists.Playlist

class StylesFragment : AbstractPlaylistFragment() {

    companion object {
        fun newInstance(): StylesFragment {
            return StylesFragment()
        }
    }


    override suspend fun load(): List<Playlist> = playlistManager.getStyles()
}

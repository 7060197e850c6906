/*
 * Playlist screen whose load returns the playlist manager's popular playlists.
 */
package com.syvitro.kfandroid.home

class PopularFragment : AbstractPlaylistFragment() {

    override suspend fun load() = playlistManager.getPopular()

    companion object {

        fun newInstance() = PopularFragment()

    }

}

/*
 * Playlist screen that loads its songs from the playlist manager's news list.
 */
package com.syvitro.kfandroid.home

class NewsFragment : AbstractPlaylistFragment() {

    override suspend fun load() = playlistManager.getNews()

    companion object {
        fun newInstance(): NewsFragment {
            val fragment = NewsFragment()
            return fragment
        }
    }
}

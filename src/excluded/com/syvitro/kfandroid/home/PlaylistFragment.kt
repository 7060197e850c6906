/*
 * Supplies the home screen's playlists. The session manager is taken from the app module on
 * attach. load returns the playlist manager's playlists, with the subscription header placed first
 * for free plans.
 */
package com.syvitro.kfandroid.home

import android.content.Context

import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.getModule

class PlaylistFragment : AbstractPlaylistFragment() {

    companion object {

        fun newInstance() = PlaylistFragment()

    }

    private lateinit var sessionManager: SessionManager

    override fun onAttach(context: Context) {

        super.onAttach(context)

        sessionManager = context.getModule().sessionManager

    }

    override suspend fun load(): List<Playlist> {

        val playlists = playlistManager.getPlaylists().toMutableList()

        // A missing session counts as free, so the header also shows then; load must run after
        // onAttach or the lateinit field throws.
        if (sessionManager.session?.isFreePlan ?: true) {

            playlists.add(0, SUBSCRIPTION_HEADER)

        }

        return playlists

    }

}

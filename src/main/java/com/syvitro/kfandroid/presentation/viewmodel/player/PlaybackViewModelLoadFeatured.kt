/*
 * Loads featured songs for the current user into featuredSongs, logging any non-cancellation
 * failure.
 */
package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.data.model.list.Origin
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Fetches the featured songs; a failed fetch is ignored, leaving earlier data untouched.
 */
internal suspend fun PlaybackViewModel.loadFeatured() {
        try {
            // With no session, the user id falls back to 0.
            featuredSongs.value = songRepo.getSongs(
                SongListFilter.Featured.INSTANCE,
                Origin.Featured,
                session.getSession()?.userId ?: 0,
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates rather than being caught by the
            // general Exception handler below.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

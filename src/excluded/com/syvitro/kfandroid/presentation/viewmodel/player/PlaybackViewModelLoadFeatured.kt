package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.data.model.list.Origin
import unnamed.Success

/**
 * Fetches at most 30 featured songs; any non-Success result is ignored, leaving earlier data
 * untouched.
 */
internal suspend fun PlaybackViewModel.loadFeatured() {
        when (val res = songRepo.getSongs(
            filter = SongListFilter.Featured,
            origin = Origin.Featured,
            limit = 30,
        )) {
            is Success -> loadedFeaturedSongs.k(res.data)

            else -> {}
        }
    }

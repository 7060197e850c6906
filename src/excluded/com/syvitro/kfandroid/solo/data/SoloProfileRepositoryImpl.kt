/*
 * Fetches one profile page on the IO dispatcher and converts the response data to a ProfileRecord.
 * The record is both returned and published as the latest value of a read-only state flow.
 */
package com.syvitro.kfandroid.solo.data

import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Thin wrapper around [SoloProfileApi].
 *
 * The [state] property holds the last fetched result.
 */
class SoloProfileRepositoryImpl(
    private val api: SoloProfileApi,
    session: SessionManager,
    config: SoloConfig,
) {
    /**
     * Null until a fetch succeeds; a fetch that throws leaves the previous value in place.
     */
    private val _state = MutableStateFlow<ProfileRecord?>(null)

    val state = _state.asStateFlow()

    suspend fun fetch(page: Int): ProfileRecord = withContext(Dispatchers.IO) {
        val response = api.fetchProfile(page)

        val profile = response.data.toRecord()
        _state.value = profile
        profile
    }
}

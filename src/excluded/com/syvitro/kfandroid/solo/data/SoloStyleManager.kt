/*
 * Fetches the style list from the API on the first request and keeps the mapped list in memory for
 * later calls. The mutex makes concurrent callers wait their turn, so they never fetch at the same
 * time.
 */
package com.syvitro.kfandroid.solo.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads the list of [SoloStyle]s once and keeps it in memory.
 */
class SoloStyleManager(
    private val api: SoloStyleApi,
) {

    private val mutex = Mutex()
    private var cachedStyles: List<SoloStyle>? = null

    suspend fun getStyles(): List<SoloStyle> = withContext(Dispatchers.IO) {
        mutex.withLock {
            // A failed fetch caches nothing, so the next call tries the API again.
            cachedStyles?.let { return@withLock it }
            val response = api.fetchStyles()
            response.data.styles.map { SoloStyle(it.styleId, it.styleName) }.also { cachedStyles = it }
        }
    }

}

/*
 * Holds checksums received for remote data in memory and runs a refresh only when the cached
 * setlist checksum differs from the one saved in settings. cacheChallenges must fill the cache
 * first; doIfMegaChecksumInvalid then compares the two and, after a successful callback, saves the
 * cached value.
 */
package com.syvitro.kfandroid.core.megachecksum

import com.syvitro.kfandroid.data.model.megachecksum.MegaChecksumEnum
import unnamed.AppSettings
import unnamed.MegaChecksumStore
import unnamed.MegaChecksumHandler

class MegaChecksumHandlerImpl(
    private val settings: AppSettings,
) : MegaChecksumHandler, MegaChecksumStore {
    private val checksumCache: MutableMap<MegaChecksumEnum, String?> = mutableMapOf()

    override fun cacheChallenges(checksums: Map<MegaChecksumEnum, String>) {
        checksumCache.putAll(checksums)
    }

    suspend fun doIfMegaChecksumInvalid(
        checksumType: MegaChecksumEnum,
        callback: suspend () -> Result<*>,
    ) {
        when (checksumType) {
            MegaChecksumEnum.SETLISTS -> {
                val currentChecksum = settings.setlistMegaChecksum.get()
                if (checksumCache[checksumType] == currentChecksum) {
                    return
                }

                // A failed callback saves nothing, so the next call tries the refresh again.
                callback.invoke().onSuccess {
                    val checksumToSave = checksumCache[checksumType]
                    settings.setlistMegaChecksum.set(checksumToSave)
                }
            }
        }
    }
}

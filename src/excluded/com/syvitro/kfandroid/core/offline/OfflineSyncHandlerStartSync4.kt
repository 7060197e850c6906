package com.syvitro.kfandroid.core.offline

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

private suspend fun OfflineSyncHandler.startSyncBlock4(
    deffereds: List<Deferred<Unit>>,
) {
    // Old syncs are deleted only after every deferred finishes; one failure throws and skips the
    // rest.
    deffereds.awaitAll()

    deleteOldSyncs()

    enqueueSync(
        downloadAll = false,
        withSongs = false,
        withNoLimit = false,
    )
}

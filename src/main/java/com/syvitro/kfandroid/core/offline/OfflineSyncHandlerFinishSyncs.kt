package com.syvitro.kfandroid.core.offline

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

internal suspend fun OfflineSyncHandler.finishSyncsBlock(
    jobs: List<Job>,
) {
    // Old syncs are deleted only after every sync job has finished.
    jobs.joinAll()

    deleteOldSyncs()

    scheduleSync(
        force = false,
        showWarning = false,
        userInitiated = false,
    )
}

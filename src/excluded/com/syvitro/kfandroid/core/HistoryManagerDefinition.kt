package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.history.HistoryManager
import org.koin.core.definition.Definition

/**
 * Only daos and the tracker are injected, so this resolves without other managers.
 */
val HistoryManagerDefinition: Definition<HistoryManager> = {
    HistoryManager(
        analyticsTracker = get(),
        karaokeDao = get(),
        lastPlayedDao = get(),
        queueDao = get(),
    )
}

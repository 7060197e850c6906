package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.history.HistoryManager
import org.koin.core.definition.Definition

/**
 * Only daos are injected, so this resolves without other managers.
 */
val HistoryManagerDefinition: Definition<HistoryManager> = {
    HistoryManager(
        songDao = get(),
        historyDao = get(),
        queueDao = get(),
        quizDao = get(),
    )
}

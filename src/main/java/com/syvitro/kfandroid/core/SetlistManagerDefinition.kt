/*
 * Koin definition wiring SetlistManager to eleven named dependencies, among them the song, quiz,
 * queue and offline managers and a coroutine context, each resolved by type.
 */
package com.syvitro.kfandroid.core

import com.syvitro.kfandroid.core.setlist.SetlistManager
import org.koin.core.definition.Definition

val SetlistManagerDefinition: Definition<SetlistManager> = {
    SetlistManager(
        setlistApi = get(),
        setlistDao = get(),
        songManager = get(),
        quizManager = get(),
        offlineDao = get(),
        sessionStore = get(),
        queueManager = get(),
        offlineManager = get(),
        eventEmitter = get(),
        megaChecksumManager = get(),
        coroutineContext = get()
    )
}

package com.syvitro.kfandroid.database

import android.content.Context
import androidx.room.Room
import logging.Logger
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * Koin module for room database initialization and all DAO definitions
 */
val databaseModule = module {
    single {
        val context = get<Context>()
        // The migration classes of this schema are not in the project, so any upgrade from an older
        // version wipes the database because of the destructive fallback.
        Room
            .databaseBuilder(context, AppDatabase::class.java, "karafun")
            .fallbackToDestructiveMigration()
            .build().apply {
                Logger.log("Await readable database")
                // Opening the readable database forces creation and migrations to run now, on a
                // thread that runs Koin start, rather than on first DAO use.
                openHelper.readableDatabase
            }
    } withOptions { createdAtStart() }

    // Each DAO is a singleton taken from the one database instance.
    single { get<AppDatabase>().historyDao }

    single { get<AppDatabase>().waitingMusicDao }

    single { get<AppDatabase>().queueDao }

    single { get<AppDatabase>().songDao }

    single { get<AppDatabase>().searchIndexDao }

    single { get<AppDatabase>().offlineDao }

    single { get<AppDatabase>().catalogDao }

    single { get<AppDatabase>().setlistDao }

    single { get<AppDatabase>().offlinePlayDao }

    single { get<AppDatabase>().sessionFileDao }

    single { get<AppDatabase>().sessionDao }

    single { get<AppDatabase>().userProfileDao }

    single { get<AppDatabase>().quizDao }

    single { get<AppDatabase>().quizFailDao }

    single { get<AppDatabase>().audioChannelDao }
}

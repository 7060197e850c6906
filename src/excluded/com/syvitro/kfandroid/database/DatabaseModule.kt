package com.syvitro.kfandroid.database

import android.content.Context
import androidx.room.Room
import logging.Logger
import migrations.ContextMigration
import migrations.SchemaMigration
import migrations.UpgradeMigration
import migrations.VersionMigration
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module
import upgrades.LegacyMigration

/**
 * Koin module for room database initialization and all DAO definitions
 */
val databaseModule = module {
    single {
        val context = get<Context>()
        // Room picks migrations by their start and end versions, not by their order in this list.
        // Any upgrade path these do not cover wipes the database because of the destructive
        // fallback.
        Room
            .databaseBuilder(context, AppDatabase::class.java, "karafun")
            .addMigrations(
                UpgradeMigration(0),
                VersionMigration(1),
                LegacyMigration(2),
                UpgradeMigration(1),
                SchemaMigration(2),
                VersionMigration(2),
                LegacyMigration(3),
                UpgradeMigration(2),
                SchemaMigration(3),
                SchemaMigration(0),
                VersionMigration(0),
                ContextMigration(context),
                LegacyMigration(1),
                SchemaMigration(1)
            )
            .fallbackToDestructiveMigration()
            .build().apply {
                Logger.log("Await readable database")
                // Opening the readable database forces creation and migrations to run now, on a
                // thread that runs Koin start, rather than on first DAO use.
                openHelper.readableDatabase
            }
    } withOptions { createdAtStart() }

    // Each DAO is a singleton taken from the one database instance.
    single { get<AppDatabase>().lastPlayedDao() }

    single { get<AppDatabase>().waitingMusicDao }

    single { get<AppDatabase>().queueDao }

    single { get<AppDatabase>().karaokeDao() }

    single { get<AppDatabase>().libraryDao() }

    single { get<AppDatabase>().offlineSyncDao() }

    single { get<AppDatabase>().catalogDao }

    single { get<AppDatabase>().setlistDao }

    single { get<AppDatabase>().favoriteDao() }

    single { get<AppDatabase>().sessionFileDao }

    single { get<AppDatabase>().sessionDao }

    single { get<AppDatabase>().userProfileDao }
}

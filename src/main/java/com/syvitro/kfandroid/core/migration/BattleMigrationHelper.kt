/*
 * Decides whether the battle migration should run: never when the last version code is 0, and
 * otherwise only until the completion flag is set.
 */
package com.syvitro.kfandroid.core.migration

import com.syvitro.kfandroid.database.dao.song.SongDao
import unnamed.AppSettings
import unnamed.Migration

class BattleMigrationHelper(
    private val songDao: SongDao,
    private val settings: AppSettings,
) : Migration {
    override suspend fun shouldRun(): Boolean {
        if (settings.lastVersionCode.get() == 0) return false
        return settings.battleMigrationCompleted.get().not()
    }
}

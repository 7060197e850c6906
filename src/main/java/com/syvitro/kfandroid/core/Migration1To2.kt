/*
 * Upgrades schema 1 to 2 by adding a nullable similarity text column to song, so existing rows
 * read NULL.
 */
package com.syvitro.kfandroid.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE song ADD COLUMN similarity TEXT default NULL")
    }
}

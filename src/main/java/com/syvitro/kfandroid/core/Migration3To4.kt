/*
 * Moves the per-song karaoke settings table to schema 4 by rebuilding it, since a new primary key
 * and a foreign key cannot be added in place. The old id column becomes songId, which references
 * Song(id) with ON UPDATE CASCADE, so a changed song id carries over into this table.
 */
package com.syvitro.kfandroid.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Recreates MutableKaraoke with its own mid key and a songId column referencing Song
 */
class Migration3To4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""CREATE TABLE MutableKaraoke_new
            (mid INTEGER PRIMARY KEY AUTOINCREMENT,
            songId INTEGER NOT NULL,
            favorite INTEGER,
            offlineProgress INTEGER,
            offline TEXT,
            lastPlay INTEGER,
            file TEXT,
            pitch REAL,
            tempo REAL,
            volumeChoir REAL,
            volumeLeadA REAL,
            volumeLeadB REAL,
            FOREIGN KEY(songId)
            REFERENCES Song(id) ON UPDATE CASCADE ON DELETE NO ACTION )"""
        )
        // mid is left out, so AUTOINCREMENT numbers the copied rows from 1 in the order the SELECT
        // returns them. For example, old ids 7 and 12 become songId 7 and 12 with mid 1 and 2.
        database.execSQL("""
                    INSERT INTO MutableKaraoke_new (songId, favorite,
                    offlineProgress, offline, lastPlay, file, pitch, tempo,
                    volumeChoir, volumeLeadA, volumeLeadB )
                    SELECT id, favorite, offlineProgress, offline, lastPlay, file, pitch, tempo,
                    volumeChoir, volumeLeadA, volumeLeadB  from  MutableKaraoke
                """)
        database.execSQL("DROP TABLE MutableKaraoke")
        database.execSQL("ALTER TABLE MutableKaraoke_new RENAME TO MutableKaraoke")
        database.execSQL("CREATE INDEX index_MutableKaraoke_songId ON  MutableKaraoke(songId)")
    }
}

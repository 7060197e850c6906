/*
 * Moves last-played history to schema 3 by rebuilding the table, because SQLite cannot add a
 * foreign key to an existing table. It creates the new table, copies the rows, drops the old table
 * and renames the copy into its place.
 */
package com.syvitro.kfandroid.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Recreates KFLastPlayed with a song_id column referencing Song
 */
class Migration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
        CREATE TABLE KFLastPlayed_new (
                id             INTEGER PRIMARY KEY NOT NULL,
                song_id        INTEGER NOT NULL,
                singer_name    TEXT,
                singer_pitch   INTEGER,
                singer_tempo   INTEGER,
                lastPlay       INTEGER NOT NULL,
                FOREIGN KEY (song_id) REFERENCES Song(id)
        );
        """)
        // Each row keeps its id, and songId maps to song_id; a null songId breaks the NOT NULL
        // rule and aborts the migration.
        database.execSQL("""
                    INSERT INTO KFLastPlayed_new (id, song_id, singer_name,singer_pitch,singer_tempo,lastPlay)
                    SELECT id, songId, singer_name,singer_pitch,singer_tempo,lastPlay from  kflastplayed
                """)
        database.execSQL("DROP TABLE KFLastPlayed")
        database.execSQL("ALTER TABLE KFLastPlayed_new RENAME TO KFLastPlayed")
        // Dropping the old table removed its indexes, so the index is rebuilt on the renamed
        // table.
        database.execSQL("CREATE INDEX index_KFLastPlayed_song_id ON  KFLastPlayed(song_id)")
    }
}

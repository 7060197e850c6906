/*
 * Moves last-played history to schema 5 by rebuilding the table so its primary key column is named
 * lastplayed_id instead of id. All other columns and the song_id foreign key stay as they were in
 * schema 3.
 */
package com.syvitro.kfandroid.core

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4To5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("""
        CREATE TABLE KFLastPlayed_new (
                lastplayed_id             INTEGER PRIMARY KEY NOT NULL,
                song_id        INTEGER NOT NULL,
                singer_name    TEXT,
                singer_pitch   INTEGER,
                singer_tempo   INTEGER,
                lastPlay       INTEGER NOT NULL,
                FOREIGN KEY (song_id) REFERENCES Song(id)
        );
        """)
        // Each old id is copied unchanged into lastplayed_id, so existing keys are kept.
        database.execSQL("""
                    INSERT INTO KFLastPlayed_new (lastplayed_id, song_id, singer_name,singer_pitch,singer_tempo,lastPlay)
                    SELECT id, song_id, singer_name,singer_pitch,singer_tempo,lastPlay from  kflastplayed
                """)
        database.execSQL("DROP TABLE KFLastPlayed")
        database.execSQL("ALTER TABLE KFLastPlayed_new RENAME TO KFLastPlayed")
        // The old index name is free again because DROP TABLE removed that index.
        database.execSQL("CREATE INDEX index_KFLastPlayed_song_id ON  KFLastPlayed(song_id)")
    }
}

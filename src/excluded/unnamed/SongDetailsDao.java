/*
 * Loads related rows in batches into a map whose keys are ids and whose values receive the
 * results. Each loader returns at once on an empty key set and hands maps of more than 999 keys to
 * MapChunker. Otherwise it runs one IN query with a bound parameter per key and maps each result
 * row back to its key. The mod, track and setlist loaders append entities to list values, while
 * the queue and download-item loaders replace the value with one entity per key. loadDownloadItems
 * calls loadSetlists itself, so each download item is paired with its setlists.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.database.dao.song.CatalogDao;
import com.syvitro.kfandroid.database.model.song.SongModEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackEntity;

import java.util.ArrayList;
import java.util.List;

public final class SongDetailsDao extends CatalogDao {
    public final androidx.room.d __db;
    public final MultiEntityInsertionAdapter __downloadItemEntity_insertionAdapter;

    public SongDetailsDao(androidx.room.d dVar) {
        this.__db = dVar;
        this.__downloadItemEntity_insertionAdapter = new MultiEntityInsertionAdapter(1, this);
    }

    /**
     * Appends a SongModEntity to the list stored under each row's mod_song_id; keys that have no
     * rows keep their lists unchanged.
     */
    public final void loadSongMods(DbConnection sQLiteConnection, CompactMap arrayMap) {
        try {
            KeySet keySet = (KeySet) arrayMap.keySet();
            CompactMapBase keys = keySet.map;
            // With no keys there is nothing to look up, so no statement is prepared.
            if (keys.isEmpty()) {
                return;
            }
            // 999 matches SQLite's traditional limit on bound parameters per statement. Larger
            // maps go to MapChunker with a lambda that calls back into this DAO, with selector 2
            // for this loader and true where the values are lists.
            if (arrayMap.count > 999) {
                MapChunker.chunk(arrayMap, true, new SongDetailsLambda(this, sQLiteConnection, 2));
                return;
            }

            KeyValueFormatter _stmt = InQueries.prepare(StringFormatter.newBuilder("SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN ("),
                    keys.count, ")", sQLiteConnection);
            // Parameters are 1-based and bound in key-set order; with the keys a, b and c they
            // fill positions 1, 2 and 3.
            int i2 = 1;
            for (Object it : keySet) {
                _stmt.bindString(i2, (String) it);
                i2++;
            }
            try {
                int indexOfColumn = StatementColumns.getColumnIndex(_stmt, "mod_song_id");
                // If the key column is missing, nothing is mapped, and the finally block still
                // closes the statement.
                if (indexOfColumn == -1) {
                    return;
                }
                while (_stmt.step()) {
                    String modSongId = _stmt.getString(indexOfColumn);
                    List _elementList = (List) arrayMap.get(modSongId);
                    // Rows whose key is not in the map give null here and are skipped.
                    if (_elementList != null) {
                        String str = _stmt.getString(0);
                        int modId = (int) _stmt.getLong(1);
                        SongId modSongId2 = AppUtils.parseSongId(_stmt.isNull(2) ? null : _stmt.getString(2));
                        // A row whose mod_song_id fails to parse stops the whole load with
                        // IllegalStateException.
                        if (modSongId2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                        }
                        String type = _stmt.getString(3);
                        String subType = _stmt.getString(4);
                        String caption = _stmt.isNull(5) ? null : _stmt.getString(5);
                        // default is nullable, so a SQL NULL becomes a null Integer rather than 0.
                        Integer _tmpDefault = _stmt.isNull(6) ? null : (int) _stmt.getLong(6);

                        // The constructor order differs from the column order: mod_id comes first
                        // and the string id fourth.
                        _elementList.add(new SongModEntity(modId, modSongId2, _tmpDefault, str, type, subType, caption));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // Any failure, including the IllegalStateException above, propagates unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Batches like loadSongMods and appends one SongTrackEntity per Song_track row to the list
     * under its track_song_id.
     */
    public final void loadSongTracks(DbConnection sQLiteConnection, CompactMap arrayMap) {
        try {
            KeySet keySet = (KeySet) arrayMap.keySet();
            CompactMapBase keys = keySet.map;
            if (keys.isEmpty()) {
                return;
            }
            if (arrayMap.count > 999) {
                // Selector 1 routes chunked calls back to this loader.
                MapChunker.chunk(arrayMap, true, new SongDetailsLambda(this, sQLiteConnection, 1));
                return;
            }

            KeyValueFormatter _stmt = InQueries.prepare(StringFormatter.newBuilder("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN ("),
                    keys.count, ")", sQLiteConnection);
            int i2 = 1;
            for (Object it : keySet) {
                _stmt.bindString(i2, (String) it);
                i2++;
            }
            try {
                int indexOfColumn = StatementColumns.getColumnIndex(_stmt, "track_song_id");
                if (indexOfColumn == -1) {
                    return;
                }
                while (_stmt.step()) {
                    String trackSongId = _stmt.getString(indexOfColumn);
                    List _elementList = (List) arrayMap.get(trackSongId);
                    if (_elementList != null) {
                        String str = _stmt.getString(0);
                        // track_song_id is read again here as column 1 so that it can be parsed
                        // into a SongId.
                        SongId trackSongId2 = AppUtils.parseSongId(_stmt.isNull(1) ? null : _stmt.getString(1));
                        if (trackSongId2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                        }
                        String type = _stmt.getString(2);
                        String file = _stmt.getString(3);
                        String caption = _stmt.isNull(4) ? null : _stmt.getString(4);
                        int index = (int) _stmt.getLong(5);
                        Integer _tmpColorInt = _stmt.isNull(6) ? null : (int) _stmt.getLong(6);
                        // The index column is passed first, and color_int stays null when its
                        // column is null.
                        _elementList.add(new SongTrackEntity(index, trackSongId2, _tmpColorInt, str, type, file, caption));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the value under each song_id with a QueueEntryEntity; when several queue rows share
     * a song_id, the last row read wins.
     */
    public final void loadQueue(DbConnection sQLiteConnection, CompactMap arrayMap) {
        try {
            KeySet keySet = (KeySet) arrayMap.keySet();
            CompactMapBase keys = keySet.map;
            if (keys.isEmpty()) {
                return;
            }
            if (arrayMap.count > 999) {
                // Passes false here, as loadDownloadItems does, because each key maps to one
                // entity rather than a list; selector 3 picks this loader.
                MapChunker.chunk(arrayMap, false, new SongDetailsLambda(this, sQLiteConnection, 3));
                return;
            }

            KeyValueFormatter _stmt = InQueries.prepare(StringFormatter.newBuilder("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN ("),
                    keys.count, ")", sQLiteConnection);
            int i2 = 1;
            for (Object it : keySet) {
                _stmt.bindString(i2, (String) it);
                i2++;
            }
            try {
                int indexOfColumn = StatementColumns.getColumnIndex(_stmt, "song_id");
                if (indexOfColumn == -1) {
                    return;
                }
                while (_stmt.step()) {
                    String songId = _stmt.isNull(indexOfColumn) ? null : _stmt.getString(indexOfColumn);
                    // The value under songId is replaced rather than appended to, so only key
                    // membership is checked, after a null song_id is skipped.
                    if (songId != null && arrayMap.containsKey(songId)) {
                        int id = (int) _stmt.getLong(0);
                        int position = (int) _stmt.getLong(1);
                        String origin = _stmt.getString(2);
                        SongId songId2 = AppUtils.parseSongId(_stmt.isNull(3) ? null : _stmt.getString(3));
                        Integer _tmpQuizId = _stmt.isNull(4) ? null : (int) _stmt.getLong(4);
                        Integer _tmpQuizDuration = _stmt.isNull(5) ? null : (int) _stmt.getLong(5);
                        Integer _tmpHistoryId = _stmt.isNull(6) ? null : (int) _stmt.getLong(6);
                        SongOptions _tmpSongOptions = null;
                        // SongOptions is built only when at least one of the seven song_options
                        // columns is non-null; if all seven are null, the entry carries null
                        // options.
                        if (!_stmt.isNull(7) || !_stmt.isNull(8) || !_stmt.isNull(9) || !_stmt.isNull(10) || !_stmt.isNull(11) || !_stmt.isNull(12) || !_stmt.isNull(13)) {
                            _tmpSongOptions = new SongOptions(_stmt.isNull(7) ? null : _stmt.getString(7), (int) _stmt.getLong(8), (int) _stmt.getLong(9), _stmt.isNull(10) ? null : (int) _stmt.getLong(10), _stmt.isNull(11) ? null : (int) _stmt.getLong(11), _stmt.isNull(12) ? null : (int) _stmt.getLong(12), _stmt.isNull(13) ? null : (int) _stmt.getLong(13));
                        }
                        arrayMap.put(songId, new QueueEntryEntity(id, position, origin, songId2, _tmpQuizId, _tmpQuizDuration, _tmpSongOptions, _tmpHistoryId));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads Setlist rows through the Download_item_setlist_cross_ref junction and appends each to
     * the list under its download_item_id.
     */
    public final void loadSetlists(DbConnection sQLiteConnection, CompactMap arrayMap) {
        try {
            KeySet keySet = (KeySet) arrayMap.keySet();
            CompactMapBase keys = keySet.map;
            if (keys.isEmpty()) {
                return;
            }
            if (arrayMap.count > 999) {
                MapChunker.chunk(arrayMap, true, new SongDetailsLambda(this, sQLiteConnection, 4));
                return;
            }

            KeyValueFormatter _stmt = InQueries.prepare(StringFormatter.newBuilder("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN ("),
                    keys.count, ")", sQLiteConnection);
            int i2 = 1;
            for (Object it : keySet) {
                _stmt.bindString(i2, (String) it);
                i2++;
            }
            try {
                while (_stmt.step()) {
                    // The junction key is read from fixed column 9, the last column selected, so
                    // no column lookup is needed.
                    String downloadItemId = _stmt.getString(9);
                    List _elementList = (List) arrayMap.get(downloadItemId);
                    if (_elementList != null) {
                        int id = (int) _stmt.getLong(0);
                        String name = _stmt.getString(1);
                        String checksum = _stmt.getString(2);
                        int songsCount = (int) _stmt.getLong(3);
                        int quizCount = (int) _stmt.getLong(4);
                        int duration = (int) _stmt.getLong(5);
                        // offline is stored as an integer, and any nonzero value reads as true.
                        boolean offline = ((int) _stmt.getLong(6)) != 0;
                        // sortType and sortDirection are stored as text and parsed into enums; a
                        // SQL NULL is passed to the parser as null.
                        SortTypeEnum sortType = AppUtils.parseSortType(_stmt.isNull(7) ? null : _stmt.getString(7));
                        String sortDirection = null;
                        if (!_stmt.isNull(8)) {
                            sortDirection = _stmt.getString(8);
                        }
                        SortDirectionEnum parsedSortDirection = AppUtils.parseSortDirection(sortDirection);
                        _elementList.add(new SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, parsedSortDirection));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the value under each song_id with a DownloadInfo that pairs the Download_item row
     * with its setlists.
     */
    public final void loadDownloadItems(DbConnection sQLiteConnection, CompactMap arrayMap) {
        try {
            KeySet keySet = (KeySet) arrayMap.keySet();
            CompactMapBase keys = keySet.map;
            if (keys.isEmpty()) {
                return;
            }
            if (arrayMap.count > 999) {
                MapChunker.chunk(arrayMap, false, new SongDetailsLambda(this, sQLiteConnection, 0));
                return;
            }

            KeyValueFormatter _stmt = InQueries.prepare(StringFormatter.newBuilder("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN ("),
                    keys.count, ")", sQLiteConnection);
            int i2 = 1;
            for (Object it : keySet) {
                _stmt.bindString(i2, (String) it);
                i2++;
            }
            try {
                int indexOfColumn = StatementColumns.getColumnIndex(_stmt, "song_id");
                if (indexOfColumn == -1) {
                    return;
                }

                // Setlists are keyed by download item id and loaded before the rows are mapped.
                CompactMap _collectionSetlistsMap = new CompactMap(0);
                // First pass: column 8 is the download item id, not a song id; each distinct id
                // gets one empty list, and containsKey skips duplicates.
                while (_stmt.step()) {
                    String songId = _stmt.getString(8);
                    if (!_collectionSetlistsMap.containsKey(songId)) {
                        _collectionSetlistsMap.put(songId, new ArrayList());
                    }
                }
                // Rewinds the statement so that the second pass steps over the same rows again.
                _stmt.reset();
                // Setlists must be filled before the second pass because each DownloadInfo takes
                // its list directly; loadSetlists chunks on its own if there are more than 999
                // ids.
                loadSetlists(sQLiteConnection, _collectionSetlistsMap);
                while (_stmt.step()) {
                    String songId2 = _stmt.isNull(indexOfColumn) ? null : _stmt.getString(indexOfColumn);

                    // Only rows whose song_id is already a key are mapped; when a song has several
                    // rows, the last one wins.
                    if (songId2 != null && arrayMap.containsKey(songId2)) {
                        boolean manual = ((int) _stmt.getLong(0)) != 0;
                        boolean tops = ((int) _stmt.getLong(1)) != 0;
                        boolean favorites = ((int) _stmt.getLong(2)) != 0;
                        String md5 = _stmt.isNull(3) ? null : _stmt.getString(3);
                        String file = _stmt.isNull(4) ? null : _stmt.getString(4);
                        int progress = (int) _stmt.getLong(5);
                        SongId songId3 = AppUtils.parseSongId(_stmt.isNull(6) ? null : _stmt.getString(6));
                        Integer _tmpQuizId = _stmt.isNull(7) ? null : (int) _stmt.getLong(7);
                        DownloadItemEntity Download_item = new DownloadItemEntity(songId3, _tmpQuizId, manual, tops, favorites, md5, file, progress);
                        // The id is not a constructor argument, so it is set afterwards from
                        // column 8.
                        Download_item.setId(_stmt.getString(8));

                        // Looks up this item's setlist list by the same column 8 id used in the
                        // first pass.
                        List _tmp = (List) kotlin.collections.b.f0(_stmt.getString(8), _collectionSetlistsMap);

                        arrayMap.put(songId2, new DownloadInfo(Download_item, _tmp));
                    }
                }
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast is unchecked, the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns.
        throw (T) thrown;
    }
}

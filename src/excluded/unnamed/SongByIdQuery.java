/*
 * Loads one song row by its id and returns it as a SongEntityWithRelations, or null when no row
 * matches. The query makes two passes over one prepared statement. The first pass collects song_id
 * keys into four maps, and the SongDao fetch methods then fill those maps. After a reset, the
 * second pass maps the row's columns into a SongEntity and attaches the related values looked up
 * by the same key. Both switch branches run the same query, differing only in SQL whitespace, and
 * map the row the same way. The statement is closed in finally whether the load returns or throws.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.database.dao.song.SongDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SongByIdQuery implements Mapper {
    /**
     * Chooses the switch branch in invoke: 0 takes the first branch and any other value the
     * second, and both give the same result.
     */
    public final int variant;
    public final SongDao songDao;
    public final SongId songId;

    /**
     * Keeps the DAO whose relation fetchers fill the maps and the id bound into the query.
     */
    public SongByIdQuery(SongDao songDao, SongId songId, int i) {
        this.variant = i;
        this.songDao = songDao;
        this.songId = songId;
    }

    /**
     * Runs on the connection passed as obj, which must be a SqliteConnection or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SqliteConnection _connection = (SqliteConnection) obj;
                SongDao songDao = this.songDao;
                SongId songId = this.songId;
                // LIMIT 1 means at most one row comes back, so each map below ends up with at most
                // one key.
                SqliteStatement _stmt = _connection.prepare("SELECT * FROM song WHERE song.song_id = ? LIMIT 1");
                try {
                    String _tmp = AppUtils.songIdToString(songId);
                    // A null id string binds SQL NULL, and song_id = NULL is never true in SQL, so
                    // no row matches and invoke returns null rather than throwing.
                    if (_tmp == null) {
                        _stmt.bindNull(1);
                    } else {
                        _stmt.bindText(1, _tmp);
                    }
                    // Indexes are resolved by column name once, before any step, so the reads
                    // below do not depend on the column order of SELECT *.
                    int _columnIndexOfCachedRowId = StatementUtils.getColumnIndex(_stmt, "format");
                    int _columnIndexOfCachedRowId2 = StatementUtils.getColumnIndex(_stmt, "song_id");
                    int _columnIndexOfCachedRowId3 = StatementUtils.getColumnIndex(_stmt, "title");
                    int _columnIndexOfCachedRowId4 = StatementUtils.getColumnIndex(_stmt, "meta");
                    int _columnIndexOfCachedRowId5 = StatementUtils.getColumnIndex(_stmt, "legals");
                    int _columnIndexOfCachedRowId6 = StatementUtils.getColumnIndex(_stmt, "key");
                    int _columnIndexOfCachedRowId7 = StatementUtils.getColumnIndex(_stmt, "year");
                    int _columnIndexOfCachedRowId8 = StatementUtils.getColumnIndex(_stmt, "duration");
                    int _columnIndexOfCachedRowId9 = StatementUtils.getColumnIndex(_stmt, "lyrics");
                    int _columnIndexOfCachedRowId10 = StatementUtils.getColumnIndex(_stmt, "free");
                    int _columnIndexOfCachedRowId11 = StatementUtils.getColumnIndex(_stmt, "explicit");
                    int _columnIndexOfCachedRowId12 = StatementUtils.getColumnIndex(_stmt, "author");
                    int _columnIndexOfCachedRowId13 = StatementUtils.getColumnIndex(_stmt, "isSelfCommunity");
                    int _columnIndexOfCachedRowId14 = StatementUtils.getColumnIndex(_stmt, "favorite");
                    int _columnIndexOfCachedRowId15 = StatementUtils.getColumnIndex(_stmt, "lastPlay");
                    int _columnIndexOfCachedRowId16 = StatementUtils.getColumnIndex(_stmt, "topVocalMatch");
                    int _columnIndexOfCachedRowId17 = StatementUtils.getColumnIndex(_stmt, "vocalMatchScore");
                    int _columnIndexOfCachedRowId18 = StatementUtils.getColumnIndex(_stmt, "notifyTime");
                    int _columnIndexOfCachedRowId19 = StatementUtils.getColumnIndex(_stmt, "fileSize");
                    int _columnIndexOfCachedRowId20 = StatementUtils.getColumnIndex(_stmt, "artist_id");
                    int _columnIndexOfCachedRowId21 = StatementUtils.getColumnIndex(_stmt, "artist_name");
                    int _columnIndexOfCachedRowId22 = StatementUtils.getColumnIndex(_stmt, "image_id");
                    // Four maps keyed by song_id text: the first and fourth collect lists, and the
                    // second and third collect single values, one map per relation fetched below.
                    CompactMap arrayMap = new CompactMap(0);
                    CompactMap arrayMap2 = new CompactMap(0);
                    CompactMap arrayMap3 = new CompactMap(0);
                    CompactMap arrayMap4 = new CompactMap(0);
                    while (_stmt.step()) {
                        String text = _stmt.getText(_columnIndexOfCachedRowId2);
                        // containsKey keeps an existing list, so a repeated id shares one list
                        // instead of having it replaced by an empty one.
                        if (!arrayMap.containsKey(text)) {
                            arrayMap.put(text, new ArrayList());
                        }
                        // The single-valued relations get the key with a null value; whatever the
                        // fetch later stores under that key is read back, and a key left untouched
                        // reads as null.
                        arrayMap2.put(_stmt.getText(_columnIndexOfCachedRowId2), null);
                        arrayMap3.put(_stmt.getText(_columnIndexOfCachedRowId2), null);
                        String text2 = _stmt.getText(_columnIndexOfCachedRowId2);
                        if (!arrayMap4.containsKey(text2)) {
                            arrayMap4.put(text2, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the step below reads the first row again
                    // after the key pass has consumed it.
                    _stmt.reset();
                    // Order matters here. The fetchers see only the keys gathered in the first
                    // pass, and they must run before the lookups below read these same maps. Their
                    // return values are ignored.
                    songDao.fetchListRelation(_connection, arrayMap);
                    songDao.fetchDownloadRelation(_connection, arrayMap2);
                    songDao.fetchQueueRelation(_connection, arrayMap3);
                    songDao.fetchSecondListRelation(_connection, arrayMap4);
                    // If this step finds no row, the method falls through and returns null.
                    if (_stmt.step()) {
                        String _tmpFormat = _stmt.isNull(_columnIndexOfCachedRowId) ? null : _stmt.getText(_columnIndexOfCachedRowId);
                        Format _tmp_1 = AppUtils.parseFormat(_tmpFormat);
                        // A null Format aborts the whole load with IllegalStateException instead
                        // of building a partial entity; the finally block still closes the
                        // statement.
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                        }
                        String _tmpSongId = _stmt.isNull(_columnIndexOfCachedRowId2) ? null : _stmt.getText(_columnIndexOfCachedRowId2);
                        SongId _tmp_2 = AppUtils.parseSongId(_tmpSongId);
                        // The same rule holds for the id: the row's own song_id must parse back to
                        // a non-null SongId.
                        if (_tmp_2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                        }
                        // Title and meta skip the isNull check, so they are read as required text,
                        // unlike legals, key and author.
                        String _tmpTitle = _stmt.getText(_columnIndexOfCachedRowId3);
                        String _tmpMeta = _stmt.getText(_columnIndexOfCachedRowId4);
                        String _tmpLegals = _stmt.isNull(_columnIndexOfCachedRowId5) ? null : _stmt.getText(_columnIndexOfCachedRowId5);
                        String _tmpKey = _stmt.isNull(_columnIndexOfCachedRowId6) ? null : _stmt.getText(_columnIndexOfCachedRowId6);
                        // Nullable integers check isNull first and then narrow the long with an
                        // int cast, which wraps values outside int range: 4294967297 becomes 1.
                        Integer _tmpYear = _stmt.isNull(_columnIndexOfCachedRowId7) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCachedRowId7));
                        int _tmpDuration = (int) _stmt.getLong(_columnIndexOfCachedRowId8);
                        // Flags are stored as integers, and any value that is non-zero after the
                        // int cast counts as true. So 1 and -1 read as true, but 4294967296 casts
                        // to 0 and reads as false.
                        boolean _tmpLyrics = ((int) _stmt.getLong(_columnIndexOfCachedRowId9)) != 0;
                        boolean _tmpFree = ((int) _stmt.getLong(_columnIndexOfCachedRowId10)) != 0;
                        boolean _tmpExplicit = ((int) _stmt.getLong(_columnIndexOfCachedRowId11)) != 0;
                        String _tmpAuthor = _stmt.isNull(_columnIndexOfCachedRowId12) ? null : _stmt.getText(_columnIndexOfCachedRowId12);
                        boolean _tmpIsSelfCommunity = ((int) _stmt.getLong(_columnIndexOfCachedRowId13)) != 0;
                        boolean _tmpIsFavorite = ((int) _stmt.getLong(_columnIndexOfCachedRowId14)) != 0;
                        // lastPlay stays a nullable Long until AppUtils.millisToDate converts it,
                        // so a NULL column passes null into that call.
                        Long _result = _stmt.isNull(_columnIndexOfCachedRowId15) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCachedRowId15));
                        Date _tmpLastPlay = AppUtils.millisToDate(_result);
                        boolean _tmpIsTopVocalMatch = ((int) _stmt.getLong(_columnIndexOfCachedRowId16)) != 0;
                        Integer _tmpVocalMatchScore = _stmt.isNull(_columnIndexOfCachedRowId17) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCachedRowId17));
                        Integer _tmpNotifyTime = _stmt.isNull(_columnIndexOfCachedRowId18) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCachedRowId18));
                        Integer _tmpFileSize = _stmt.isNull(_columnIndexOfCachedRowId19) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfCachedRowId19));
                        // Artist and image are rebuilt from the flattened artist_id, artist_name
                        // and image_id columns of this same row.
                        int _tmpId = (int) _stmt.getLong(_columnIndexOfCachedRowId20);
                        String _tmpName = _stmt.getText(_columnIndexOfCachedRowId21);
                        KFArtist _tmpArtist = new KFArtist(_tmpId, _tmpName);
                        String _tmpId2 = _stmt.getText(_columnIndexOfCachedRowId22);
                        Image _tmpImage = new Image(_tmpId2);
                        // Argument order differs from column order: artist and image come right
                        // after explicit and before author, so adding a column means editing this
                        // call by position.
                        SongEntity _tmpSongEntity = new SongEntity(_tmp_1, _tmp_2, _tmpTitle, _tmpMeta, _tmpLegals, _tmpKey, _tmpYear, _tmpDuration, _tmpLyrics, _tmpFree, _tmpExplicit, _tmpArtist, _tmpImage, _tmpAuthor, _tmpIsSelfCommunity, _tmpIsFavorite, _tmpLastPlay, _tmpIsTopVocalMatch, _tmpVocalMatchScore, _tmpNotifyTime, _tmpFileSize);
                        String text3 = _stmt.getText(_columnIndexOfCachedRowId2);
                        // The two list relations are read through kotlin.collections.b.f0 with the
                        // row's song id and the map; the single-valued ones are read through plain
                        // get.
                        Object result2 = kotlin.collections.b.f0(text3, arrayMap);
                        List _tmpList = (List) result2;
                        // Download and queue values are cast as they come out of the maps, so a
                        // stored value of another type would throw ClassCastException.
                        DownloadInfo _tmpDownload = (DownloadInfo) arrayMap2.get(_stmt.getText(_columnIndexOfCachedRowId2));
                        QueueEntryEntity _tmpQueueEntity = (QueueEntryEntity) arrayMap3.get(_stmt.getText(_columnIndexOfCachedRowId2));
                        String text4 = _stmt.getText(_columnIndexOfCachedRowId2);
                        Object result3 = kotlin.collections.b.f0(text4, arrayMap4);
                        return new SongEntityWithRelations(_tmpSongEntity, _tmpList, _tmpDownload, _tmpQueueEntity, (List) result3);
                    }
                    // Reached only when the second step found no row.
                    return null;
                } finally {
                    // Runs on every exit, including the null return and the exceptions above.
                    _stmt.close();
                }
            // Repeats case 0 step for step. The SQL differs only by a newline and spaces, which do
            // not change the query, so any mapping change has to be made in both branches to keep
            // the variants equal.
            default:
                SqliteConnection _connection2 = (SqliteConnection) obj;
                SongDao songDao2 = this.songDao;
                SongId songId2 = this.songId;
                SqliteStatement _stmt2 = _connection2.prepare("SELECT * FROM song\n                    WHERE song.song_id = ? LIMIT 1");
                try {
                    String _tmp_3 = AppUtils.songIdToString(songId2);
                    // As in case 0, a null id string binds NULL, so nothing matches and the method
                    // returns null.
                    if (_tmp_3 == null) {
                        _stmt2.bindNull(1);
                    } else {
                        _stmt2.bindText(1, _tmp_3);
                    }
                    int _columnIndexOfCachedRowId23 = StatementUtils.getColumnIndex(_stmt2, "format");
                    int _columnIndexOfCachedRowId24 = StatementUtils.getColumnIndex(_stmt2, "song_id");
                    int _columnIndexOfCachedRowId25 = StatementUtils.getColumnIndex(_stmt2, "title");
                    int _columnIndexOfCachedRowId26 = StatementUtils.getColumnIndex(_stmt2, "meta");
                    int _columnIndexOfCachedRowId27 = StatementUtils.getColumnIndex(_stmt2, "legals");
                    int _columnIndexOfCachedRowId28 = StatementUtils.getColumnIndex(_stmt2, "key");
                    int _columnIndexOfCachedRowId29 = StatementUtils.getColumnIndex(_stmt2, "year");
                    int _columnIndexOfCachedRowId30 = StatementUtils.getColumnIndex(_stmt2, "duration");
                    int _columnIndexOfCachedRowId31 = StatementUtils.getColumnIndex(_stmt2, "lyrics");
                    int _columnIndexOfCachedRowId32 = StatementUtils.getColumnIndex(_stmt2, "free");
                    int _columnIndexOfCachedRowId33 = StatementUtils.getColumnIndex(_stmt2, "explicit");
                    int _columnIndexOfCachedRowId34 = StatementUtils.getColumnIndex(_stmt2, "author");
                    int _columnIndexOfCachedRowId35 = StatementUtils.getColumnIndex(_stmt2, "isSelfCommunity");
                    int _columnIndexOfCachedRowId36 = StatementUtils.getColumnIndex(_stmt2, "favorite");
                    int _columnIndexOfCachedRowId37 = StatementUtils.getColumnIndex(_stmt2, "lastPlay");
                    int _columnIndexOfCachedRowId38 = StatementUtils.getColumnIndex(_stmt2, "topVocalMatch");
                    int _columnIndexOfCachedRowId39 = StatementUtils.getColumnIndex(_stmt2, "vocalMatchScore");
                    int _columnIndexOfCachedRowId40 = StatementUtils.getColumnIndex(_stmt2, "notifyTime");
                    int _columnIndexOfCachedRowId41 = StatementUtils.getColumnIndex(_stmt2, "fileSize");
                    int _columnIndexOfCachedRowId42 = StatementUtils.getColumnIndex(_stmt2, "artist_id");
                    int _columnIndexOfCachedRowId43 = StatementUtils.getColumnIndex(_stmt2, "artist_name");
                    int _columnIndexOfCachedRowId44 = StatementUtils.getColumnIndex(_stmt2, "image_id");
                    // These are the same four maps as in case 0: lists in arrayMap5 and arrayMap8,
                    // single values in arrayMap6 and arrayMap7.
                    CompactMap arrayMap5 = new CompactMap(0);
                    CompactMap arrayMap6 = new CompactMap(0);
                    CompactMap arrayMap7 = new CompactMap(0);
                    CompactMap arrayMap8 = new CompactMap(0);
                    // LIMIT 1 allows at most one iteration, so with a matching id each map ends
                    // with exactly one key.
                    while (_stmt2.step()) {
                        String text5 = _stmt2.getText(_columnIndexOfCachedRowId24);
                        if (!arrayMap5.containsKey(text5)) {
                            arrayMap5.put(text5, new ArrayList());
                        }
                        arrayMap6.put(_stmt2.getText(_columnIndexOfCachedRowId24), null);
                        arrayMap7.put(_stmt2.getText(_columnIndexOfCachedRowId24), null);
                        String text6 = _stmt2.getText(_columnIndexOfCachedRowId24);
                        if (!arrayMap8.containsKey(text6)) {
                            arrayMap8.put(text6, new ArrayList());
                        }
                    }
                    // Rewinds, as in case 0, so the second step sees the row the key pass already
                    // read.
                    _stmt2.reset();
                    // The fetchers run in the same order as in case 0, after the key pass and
                    // before any lookup.
                    songDao2.fetchListRelation(_connection2, arrayMap5);
                    songDao2.fetchDownloadRelation(_connection2, arrayMap6);
                    songDao2.fetchQueueRelation(_connection2, arrayMap7);
                    songDao2.fetchSecondListRelation(_connection2, arrayMap8);
                    if (_stmt2.step()) {
                        String _tmpFormat2 = _stmt2.isNull(_columnIndexOfCachedRowId23) ? null : _stmt2.getText(_columnIndexOfCachedRowId23);
                        Format _tmp_4 = AppUtils.parseFormat(_tmpFormat2);
                        if (_tmp_4 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                        }
                        String _tmpSongId2 = _stmt2.isNull(_columnIndexOfCachedRowId24) ? null : _stmt2.getText(_columnIndexOfCachedRowId24);
                        SongId _tmp_5 = AppUtils.parseSongId(_tmpSongId2);
                        if (_tmp_5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                        }
                        String _tmpTitle2 = _stmt2.getText(_columnIndexOfCachedRowId25);
                        String _tmpMeta2 = _stmt2.getText(_columnIndexOfCachedRowId26);
                        String _tmpLegals2 = _stmt2.isNull(_columnIndexOfCachedRowId27) ? null : _stmt2.getText(_columnIndexOfCachedRowId27);
                        String _tmpKey2 = _stmt2.isNull(_columnIndexOfCachedRowId28) ? null : _stmt2.getText(_columnIndexOfCachedRowId28);
                        Integer _tmpYear2 = _stmt2.isNull(_columnIndexOfCachedRowId29) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfCachedRowId29));
                        // Duration has no isNull check and is stored as a primitive int, unlike
                        // year just above.
                        int _tmpDuration2 = (int) _stmt2.getLong(_columnIndexOfCachedRowId30);
                        boolean _tmpLyrics2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId31)) != 0;
                        boolean _tmpFree2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId32)) != 0;
                        boolean _tmpExplicit2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId33)) != 0;
                        String _tmpAuthor2 = _stmt2.isNull(_columnIndexOfCachedRowId34) ? null : _stmt2.getText(_columnIndexOfCachedRowId34);
                        boolean _tmpIsSelfCommunity2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId35)) != 0;
                        boolean _tmpIsFavorite2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId36)) != 0;
                        Long _result2 = _stmt2.isNull(_columnIndexOfCachedRowId37) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfCachedRowId37));
                        Date _tmpLastPlay2 = AppUtils.millisToDate(_result2);
                        boolean _tmpIsTopVocalMatch2 = ((int) _stmt2.getLong(_columnIndexOfCachedRowId38)) != 0;
                        Integer _tmpVocalMatchScore2 = _stmt2.isNull(_columnIndexOfCachedRowId39) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfCachedRowId39));
                        Integer _tmpNotifyTime2 = _stmt2.isNull(_columnIndexOfCachedRowId40) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfCachedRowId40));
                        Integer _tmpFileSize2 = _stmt2.isNull(_columnIndexOfCachedRowId41) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfCachedRowId41));
                        // The artist id is also read as a plain int with no isNull check, so it is
                        // treated as required like duration.
                        int _tmpId3 = (int) _stmt2.getLong(_columnIndexOfCachedRowId42);
                        String _tmpName2 = _stmt2.getText(_columnIndexOfCachedRowId43);
                        KFArtist _tmpArtist2 = new KFArtist(_tmpId3, _tmpName2);
                        String _tmpId4 = _stmt2.getText(_columnIndexOfCachedRowId44);
                        Image _tmpImage2 = new Image(_tmpId4);
                        SongEntity _tmpSongEntity2 = new SongEntity(_tmp_4, _tmp_5, _tmpTitle2, _tmpMeta2, _tmpLegals2, _tmpKey2, _tmpYear2, _tmpDuration2, _tmpLyrics2, _tmpFree2, _tmpExplicit2, _tmpArtist2, _tmpImage2, _tmpAuthor2, _tmpIsSelfCommunity2, _tmpIsFavorite2, _tmpLastPlay2, _tmpIsTopVocalMatch2, _tmpVocalMatchScore2, _tmpNotifyTime2, _tmpFileSize2);
                        String text7 = _stmt2.getText(_columnIndexOfCachedRowId24);
                        Object result4 = kotlin.collections.b.f0(text7, arrayMap5);
                        List _tmpList2 = (List) result4;
                        // Each lookup re-reads the song id text from the current row, so every
                        // relation uses the same key the first pass stored.
                        DownloadInfo _tmpDownload2 = (DownloadInfo) arrayMap6.get(_stmt2.getText(_columnIndexOfCachedRowId24));
                        QueueEntryEntity _tmpQueueEntity2 = (QueueEntryEntity) arrayMap7.get(_stmt2.getText(_columnIndexOfCachedRowId24));
                        String text8 = _stmt2.getText(_columnIndexOfCachedRowId24);
                        Object result5 = kotlin.collections.b.f0(text8, arrayMap8);
                        return new SongEntityWithRelations(_tmpSongEntity2, _tmpList2, _tmpDownload2, _tmpQueueEntity2, (List) result5);
                    }
                    // No row matched, as in case 0.
                    return null;
                } finally {
                    // Closes the statement on every exit from this branch.
                    _stmt2.close();
                }
        }
    }
}

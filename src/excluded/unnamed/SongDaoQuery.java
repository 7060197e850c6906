/*
 * Runs one of two song queries on a given SQLite connection, picked by kind: kind 0 lists favorite
 * songs and every other kind lists self-community songs, both ordered by title. Each branch walks
 * the result twice. The first pass collects song ids as keys of four maps, which then go to the
 * dao's load methods for tracks, downloads, queue items and mods. The second pass builds a
 * SongEntity per row and pairs it with the values looked up from those maps. The statement is
 * reset between passes and closed in finally, and a list of SongEntityWithRelations is returned.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.database.dao.song.SongDaoImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SongDaoQuery implements Mapper {
    /**
     * Picks the query: 0 for favorites, any other value for self-community songs.
     */
    public final int kind;
    /**
     * Supplies the relation loaders that are called between the two passes over the rows.
     */
    public final SongDaoImpl dao;

    public SongDaoQuery(SongDaoImpl dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                SQLiteConnection _connection = (SQLiteConnection) o;
                // Favorites are rows whose favorite column equals 1; the embedded newlines and
                // spaces are only formatting inside the SQL text.
                final String _sql = "SELECT * FROM song\n                    WHERE favorite == 1\n                    ORDER BY song.title";
                // getClass() only dereferences the connection, so a null argument fails with
                // NullPointerException before any SQL is prepared.
                _connection.getClass();
                // One prepared statement serves both passes; it is created here and released only
                // by the finally block.
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Column positions are resolved by name once before the loops, so the column
                    // order of SELECT * does not matter to the reads below.
                    final int _columnIndexOfFormat = CursorUtil.columnIndexOf(_stmt, "format");
                    // song_id is the key for every relation map below and is also parsed into a
                    // SongId for each row.
                    final int _columnIndexOfSongId = CursorUtil.columnIndexOf(_stmt, "song_id");
                    final int _columnIndexOfTitle = CursorUtil.columnIndexOf(_stmt, "title");
                    final int _columnIndexOfMeta = CursorUtil.columnIndexOf(_stmt, "meta");
                    final int _columnIndexOfLegals = CursorUtil.columnIndexOf(_stmt, "legals");
                    final int _columnIndexOfKey = CursorUtil.columnIndexOf(_stmt, "key");
                    final int _columnIndexOfYear = CursorUtil.columnIndexOf(_stmt, "year");
                    final int _columnIndexOfDuration = CursorUtil.columnIndexOf(_stmt, "duration");
                    final int _columnIndexOfLyrics = CursorUtil.columnIndexOf(_stmt, "lyrics");
                    final int _columnIndexOfFree = CursorUtil.columnIndexOf(_stmt, "free");
                    final int _columnIndexOfExplicit = CursorUtil.columnIndexOf(_stmt, "explicit");
                    final int _columnIndexOfAuthor = CursorUtil.columnIndexOf(_stmt, "author");
                    final int _columnIndexOfSelfCommunitySong = CursorUtil.columnIndexOf(_stmt, "isSelfCommunity");
                    final int _columnIndexOfFavorite = CursorUtil.columnIndexOf(_stmt, "favorite");
                    final int _columnIndexOfLastPlay = CursorUtil.columnIndexOf(_stmt, "lastPlay");
                    final int _columnIndexOfTopVocalMatch = CursorUtil.columnIndexOf(_stmt, "topVocalMatch");
                    final int _columnIndexOfVocalMatchScore = CursorUtil.columnIndexOf(_stmt, "vocalMatchScore");
                    final int _columnIndexOfNotifyTime = CursorUtil.columnIndexOf(_stmt, "notifyTime");
                    final int _columnIndexOfFileSize = CursorUtil.columnIndexOf(_stmt, "fileSize");
                    final int _columnIndexOfArtistId = CursorUtil.columnIndexOf(_stmt, "artist_id");
                    final int _columnIndexOfArtistName = CursorUtil.columnIndexOf(_stmt, "artist_name");
                    final int _columnIndexOfImageId = CursorUtil.columnIndexOf(_stmt, "image_id");
                    // Keyed by song id: the two collection maps start each id with an empty list
                    // and the two single-value maps with null, so a song with no related rows
                    // still gets an empty list or a null.
                    final ArrayMap _collectionSongTrack = new ArrayMap(0);
                    final ArrayMap _mapSongDownload = new ArrayMap(0);
                    final ArrayMap _mapSongQueueEntry = new ArrayMap(0);
                    final ArrayMap _collectionSongMod = new ArrayMap(0);
                    // The first pass only gathers keys; a song id seen twice keeps its single list
                    // because of the containsKey checks, while the null puts simply overwrite.
                    while (_stmt.step()) {
                        final String _tmpKey = _stmt.getText(_columnIndexOfSongId);
                        if (!_collectionSongTrack.containsKey(_tmpKey)) {
                            _collectionSongTrack.put(_tmpKey, new ArrayList());
                        }
                        final String _tmpKey_1 = _stmt.getText(_columnIndexOfSongId);
                        // Single-value maps get null placeholders so every id is present when the
                        // maps reach the loaders.
                        _mapSongDownload.put(_tmpKey_1, null);
                        final String _tmpKey_2 = _stmt.getText(_columnIndexOfSongId);
                        _mapSongQueueEntry.put(_tmpKey_2, null);
                        final String _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                        if (!_collectionSongMod.containsKey(_tmpKey_3)) {
                            _collectionSongMod.put(_tmpKey_3, new ArrayList());
                        }
                    }
                    // Reset rewinds the statement so the second loop steps the same rows again
                    // from the start.
                    _stmt.reset();
                    // The loaders receive the whole key set at once, between the passes, so the
                    // second pass only reads from the maps.
                    dao.loadSongTracks(_connection, _collectionSongTrack);
                    dao.loadDownloadItems(_connection, _mapSongDownload);
                    dao.loadQueueItems(_connection, _mapSongQueueEntry);
                    dao.loadSongMods(_connection, _collectionSongMod);
                    // The result is built only after all four loaders have returned, so the maps
                    // are complete when rows read them.
                    final ArrayList<SongEntityWithRelations> _result = new ArrayList();
                    while (_stmt.step()) {
                        final SongEntity _tmpSong;
                        final Format _tmpFormat;
                        final String _tmp;
                        // Format and song id are parsed from nullable text; a null parse result
                        // throws IllegalStateException and aborts the whole query, and finally
                        // still closes the statement.
                        if (_stmt.isNull(_columnIndexOfFormat)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfFormat);
                        }
                        _tmpFormat = AppUtils.parseFormat(_tmp);
                        if (_tmpFormat == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                        } else {
                            final SongId _tmpSongId;
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                            }
                            _tmpSongId = AppUtils.parseSongId(_tmp_1);
                            if (_tmpSongId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            } else {
                                final String _tmpTitle;
                                // Title and meta are read with no NULL check, unlike legals and
                                // key.
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                                final String _tmpMeta;
                                _tmpMeta = _stmt.getText(_columnIndexOfMeta);
                                final String _tmpLegals;
                                // legals, key, author, year and the score, notify and file-size
                                // columns keep NULL as null; the other columns go straight into
                                // primitives or unchecked strings.
                                if (_stmt.isNull(_columnIndexOfLegals)) {
                                    _tmpLegals = null;
                                } else {
                                    _tmpLegals = _stmt.getText(_columnIndexOfLegals);
                                }
                                final String _tmpMeta_1;
                                // The key column is read into _tmpMeta_1 and passed as the sixth
                                // SongEntity argument.
                                if (_stmt.isNull(_columnIndexOfKey)) {
                                    _tmpMeta_1 = null;
                                } else {
                                    _tmpMeta_1 = _stmt.getText(_columnIndexOfKey);
                                }
                                final Integer _tmpYear;
                                if (_stmt.isNull(_columnIndexOfYear)) {
                                    _tmpYear = null;
                                } else {
                                    // Integer columns are read as long and narrowed by an int
                                    // cast, so a stored value above Integer.MAX_VALUE wraps; for
                                    // example 2147483648 becomes -2147483648.
                                    _tmpYear = (int) _stmt.getLong(_columnIndexOfYear);
                                }
                                final int _tmpDuration;
                                // Duration has no NULL check and goes into a primitive int.
                                _tmpDuration = (int) _stmt.getLong(_columnIndexOfDuration);
                                final boolean _tmpLyrics;
                                final int _tmp_2;
                                _tmp_2 = (int) _stmt.getLong(_columnIndexOfLyrics);
                                // Flag columns are true for any non-zero value after the int cast:
                                // 1 and 2 give true and 0 gives false, but 4294967296 narrows to 0
                                // and also gives false.
                                _tmpLyrics = (_tmp_2 != 0);
                                final boolean _tmpFree;
                                final int _tmp_3;
                                _tmp_3 = (int) _stmt.getLong(_columnIndexOfFree);
                                _tmpFree = (_tmp_3 != 0);
                                final boolean _tmpExplicit;
                                final int _tmp_4;
                                _tmp_4 = (int) _stmt.getLong(_columnIndexOfExplicit);
                                _tmpExplicit = (_tmp_4 != 0);
                                final String _tmpAuthor;
                                if (_stmt.isNull(_columnIndexOfAuthor)) {
                                    _tmpAuthor = null;
                                } else {
                                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                                }
                                final boolean _tmpSelfCommunitySong;
                                final int _tmp_5;
                                _tmp_5 = (int) _stmt.getLong(_columnIndexOfSelfCommunitySong);
                                _tmpSelfCommunitySong = (_tmp_5 != 0);
                                final boolean _tmpFavorite;
                                final int _tmp_6;
                                _tmp_6 = (int) _stmt.getLong(_columnIndexOfFavorite);
                                // favorite is true for every row of this query, since only rows
                                // with favorite equal to 1 are selected and 1 maps to true.
                                _tmpFavorite = (_tmp_6 != 0);
                                final Date _tmpLastPlay;
                                final Long _tmp_7;
                                if (_stmt.isNull(_columnIndexOfLastPlay)) {
                                    _tmp_7 = null;
                                } else {
                                    // A NULL lastPlay leaves the Long null, and that nullable Long
                                    // is handed to AppUtils.millisToDate to produce the Date.
                                    _tmp_7 = _stmt.getLong(_columnIndexOfLastPlay);
                                }
                                _tmpLastPlay = AppUtils.millisToDate(_tmp_7);
                                final boolean _tmpTopVocalMatch;
                                final int _tmp_8;
                                _tmp_8 = (int) _stmt.getLong(_columnIndexOfTopVocalMatch);
                                // topVocalMatch is a flag like the others; the vocalMatchScore
                                // that follows is nullable and narrowed to int.
                                _tmpTopVocalMatch = (_tmp_8 != 0);
                                final Integer _tmpVocalMatchScore;
                                if (_stmt.isNull(_columnIndexOfVocalMatchScore)) {
                                    _tmpVocalMatchScore = null;
                                } else {
                                    _tmpVocalMatchScore = (int) _stmt.getLong(_columnIndexOfVocalMatchScore);
                                }
                                final Integer _tmpNotifyTime;
                                if (_stmt.isNull(_columnIndexOfNotifyTime)) {
                                    _tmpNotifyTime = null;
                                } else {
                                    _tmpNotifyTime = (int) _stmt.getLong(_columnIndexOfNotifyTime);
                                }
                                final Integer _tmpFileSize;
                                if (_stmt.isNull(_columnIndexOfFileSize)) {
                                    _tmpFileSize = null;
                                } else {
                                    _tmpFileSize = (int) _stmt.getLong(_columnIndexOfFileSize);
                                }
                                final KFArtist _tmpArtist;
                                final int _tmpId;
                                // Artist id and name and the image id come from the same row and
                                // are wrapped into KFArtist and Image without NULL checks.
                                _tmpId = (int) _stmt.getLong(_columnIndexOfArtistId);
                                final String _tmpName;
                                _tmpName = _stmt.getText(_columnIndexOfArtistName);
                                _tmpArtist = new KFArtist(_tmpId, _tmpName);
                                final Image _tmpImage;
                                final String _tmpId_1;
                                _tmpId_1 = _stmt.getText(_columnIndexOfImageId);
                                _tmpImage = new Image(_tmpId_1);
                                // Arguments are positional and must follow the SongEntity
                                // constructor order; a new column needs both its index lookup
                                // above and its value in this call.
                                _tmpSong = new SongEntity(_tmpFormat, _tmpSongId, _tmpTitle, _tmpMeta, _tmpLegals, _tmpMeta_1, _tmpYear, _tmpDuration, _tmpLyrics, _tmpFree, _tmpExplicit, _tmpArtist, _tmpImage, _tmpAuthor, _tmpSelfCommunitySong, _tmpFavorite, _tmpLastPlay, _tmpTopVocalMatch, _tmpVocalMatchScore, _tmpNotifyTime, _tmpFileSize);
                                final List _tmpTrackListCollection;
                                final String _tmpKey_4;
                                // The song id text is read again for each lookup, which gives the
                                // same key the first pass stored for this row.
                                _tmpKey_4 = _stmt.getText(_columnIndexOfSongId);
                                // The list maps are read through f0, while the single-value maps
                                // use get and return whatever the loader left, which is null by
                                // default.
                                _tmpTrackListCollection = ((List) kotlin.collections.b.f0(_tmpKey_4, _collectionSongTrack));
                                final DownloadInfo _tmpDownload;
                                final String _tmpKey_5;
                                _tmpKey_5 = _stmt.getText(_columnIndexOfSongId);
                                _tmpDownload = (DownloadInfo) _mapSongDownload.get(_tmpKey_5);
                                final QueueEntryEntity _tmpQueueItem;
                                final String _tmpKey_6;
                                _tmpKey_6 = _stmt.getText(_columnIndexOfSongId);
                                // For an id the loader left untouched, this is the null put in the
                                // first pass.
                                _tmpQueueItem = (QueueEntryEntity) _mapSongQueueEntry.get(_tmpKey_6);
                                final List _tmpModsCollection;
                                final String _tmpKey_7;
                                _tmpKey_7 = _stmt.getText(_columnIndexOfSongId);
                                _tmpModsCollection = ((List) kotlin.collections.b.f0(_tmpKey_7, _collectionSongMod));
                                final SongEntityWithRelations _item_1;
                                // Each row yields one result entry that bundles the song with its
                                // tracks, download, queue entry and mods.
                                _item_1 = new SongEntityWithRelations(_tmpSong, _tmpTrackListCollection, _tmpDownload, _tmpQueueItem, _tmpModsCollection);
                                _result.add(_item_1);
                            }
                        }
                    }
                    // An empty result set returns an empty list; the loaders still ran, with empty
                    // maps.
                    return _result;
                } finally {
                    // Closes the statement on a normal return and on a thrown parse error alike.
                    _stmt.close();
                }
            }
            default: {
                // Every kind other than 0 lands here; only the WHERE clause differs from the
                // favorites branch, and the two-pass row mapping is repeated.
                SQLiteConnection _connection = (SQLiteConnection) o;
                // IS 1 selects rows whose isSelfCommunity is 1; a NULL value is excluded, as with
                // the favorites filter.
                final String _sql = "SELECT * FROM song\n                    WHERE song.isSelfCommunity IS 1\n                    ORDER BY song.title";
                _connection.getClass();
                // Prepared once and stepped twice, as in the favorites branch.
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Column positions are looked up once by name before any row is stepped, as in
                    // the favorites branch.
                    final int _columnIndexOfFormat = CursorUtil.columnIndexOf(_stmt, "format");
                    final int _columnIndexOfSongId = CursorUtil.columnIndexOf(_stmt, "song_id");
                    final int _columnIndexOfTitle = CursorUtil.columnIndexOf(_stmt, "title");
                    final int _columnIndexOfMeta = CursorUtil.columnIndexOf(_stmt, "meta");
                    final int _columnIndexOfLegals = CursorUtil.columnIndexOf(_stmt, "legals");
                    final int _columnIndexOfKey = CursorUtil.columnIndexOf(_stmt, "key");
                    final int _columnIndexOfYear = CursorUtil.columnIndexOf(_stmt, "year");
                    final int _columnIndexOfDuration = CursorUtil.columnIndexOf(_stmt, "duration");
                    final int _columnIndexOfLyrics = CursorUtil.columnIndexOf(_stmt, "lyrics");
                    final int _columnIndexOfFree = CursorUtil.columnIndexOf(_stmt, "free");
                    final int _columnIndexOfExplicit = CursorUtil.columnIndexOf(_stmt, "explicit");
                    final int _columnIndexOfAuthor = CursorUtil.columnIndexOf(_stmt, "author");
                    final int _columnIndexOfSelfCommunitySong = CursorUtil.columnIndexOf(_stmt, "isSelfCommunity");
                    final int _columnIndexOfFavorite = CursorUtil.columnIndexOf(_stmt, "favorite");
                    final int _columnIndexOfLastPlay = CursorUtil.columnIndexOf(_stmt, "lastPlay");
                    final int _columnIndexOfTopVocalMatch = CursorUtil.columnIndexOf(_stmt, "topVocalMatch");
                    final int _columnIndexOfVocalMatchScore = CursorUtil.columnIndexOf(_stmt, "vocalMatchScore");
                    final int _columnIndexOfNotifyTime = CursorUtil.columnIndexOf(_stmt, "notifyTime");
                    final int _columnIndexOfFileSize = CursorUtil.columnIndexOf(_stmt, "fileSize");
                    final int _columnIndexOfArtistId = CursorUtil.columnIndexOf(_stmt, "artist_id");
                    final int _columnIndexOfArtistName = CursorUtil.columnIndexOf(_stmt, "artist_name");
                    final int _columnIndexOfImageId = CursorUtil.columnIndexOf(_stmt, "image_id");
                    // The same four key maps, prefilled in the first pass so every returned song
                    // has an entry in each.
                    final ArrayMap _collectionSongTrack = new ArrayMap(0);
                    final ArrayMap _mapSongDownload = new ArrayMap(0);
                    final ArrayMap _mapSongQueueEntry = new ArrayMap(0);
                    final ArrayMap _collectionSongMod = new ArrayMap(0);
                    // Duplicate song ids collapse to one map entry, so each id reaches the loaders
                    // once.
                    while (_stmt.step()) {
                        final String _tmpKey = _stmt.getText(_columnIndexOfSongId);
                        if (!_collectionSongTrack.containsKey(_tmpKey)) {
                            _collectionSongTrack.put(_tmpKey, new ArrayList());
                        }
                        final String _tmpKey_1 = _stmt.getText(_columnIndexOfSongId);
                        _mapSongDownload.put(_tmpKey_1, null);
                        final String _tmpKey_2 = _stmt.getText(_columnIndexOfSongId);
                        _mapSongQueueEntry.put(_tmpKey_2, null);
                        final String _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                        if (!_collectionSongMod.containsKey(_tmpKey_3)) {
                            _collectionSongMod.put(_tmpKey_3, new ArrayList());
                        }
                    }
                    // Rewinds before the loaders and the second pass, as in the favorites branch.
                    _stmt.reset();
                    // The loaders run in the same order as the favorites branch, and each map is
                    // complete before the second pass reads it.
                    dao.loadSongTracks(_connection, _collectionSongTrack);
                    dao.loadDownloadItems(_connection, _mapSongDownload);
                    dao.loadQueueItems(_connection, _mapSongQueueEntry);
                    dao.loadSongMods(_connection, _collectionSongMod);
                    final ArrayList<SongEntityWithRelations> _result = new ArrayList();
                    // The second pass steps the same rows in the same title order as the first.
                    while (_stmt.step()) {
                        final SongEntity _tmpSong;
                        final Format _tmpFormat;
                        final String _tmp;
                        if (_stmt.isNull(_columnIndexOfFormat)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfFormat);
                        }
                        // Any null result from parseFormat throws here and ends the whole listing
                        // rather than skipping the row.
                        _tmpFormat = AppUtils.parseFormat(_tmp);
                        if (_tmpFormat == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                        } else {
                            final SongId _tmpSongId;
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                            }
                            // The same rule holds for the song id: a null parse result stops the
                            // listing.
                            _tmpSongId = AppUtils.parseSongId(_tmp_1);
                            if (_tmpSongId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            } else {
                                final String _tmpTitle;
                                _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                                final String _tmpMeta;
                                _tmpMeta = _stmt.getText(_columnIndexOfMeta);
                                final String _tmpLegals;
                                if (_stmt.isNull(_columnIndexOfLegals)) {
                                    _tmpLegals = null;
                                } else {
                                    _tmpLegals = _stmt.getText(_columnIndexOfLegals);
                                }
                                final String _tmpMeta_1;
                                if (_stmt.isNull(_columnIndexOfKey)) {
                                    _tmpMeta_1 = null;
                                } else {
                                    _tmpMeta_1 = _stmt.getText(_columnIndexOfKey);
                                }
                                final Integer _tmpYear;
                                if (_stmt.isNull(_columnIndexOfYear)) {
                                    _tmpYear = null;
                                } else {
                                    // Year is nullable and narrowed to int, so a stored 1999 gives
                                    // Integer 1999 and a NULL gives null.
                                    _tmpYear = (int) _stmt.getLong(_columnIndexOfYear);
                                }
                                final int _tmpDuration;
                                _tmpDuration = (int) _stmt.getLong(_columnIndexOfDuration);
                                final boolean _tmpLyrics;
                                final int _tmp_2;
                                _tmp_2 = (int) _stmt.getLong(_columnIndexOfLyrics);
                                _tmpLyrics = (_tmp_2 != 0);
                                final boolean _tmpFree;
                                final int _tmp_3;
                                _tmp_3 = (int) _stmt.getLong(_columnIndexOfFree);
                                _tmpFree = (_tmp_3 != 0);
                                final boolean _tmpExplicit;
                                final int _tmp_4;
                                _tmp_4 = (int) _stmt.getLong(_columnIndexOfExplicit);
                                _tmpExplicit = (_tmp_4 != 0);
                                final String _tmpAuthor;
                                if (_stmt.isNull(_columnIndexOfAuthor)) {
                                    _tmpAuthor = null;
                                } else {
                                    _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
                                }
                                final boolean _tmpSelfCommunitySong;
                                final int _tmp_5;
                                _tmp_5 = (int) _stmt.getLong(_columnIndexOfSelfCommunitySong);
                                // This flag is true for every row of this branch, since the WHERE
                                // clause keeps only rows with isSelfCommunity 1.
                                _tmpSelfCommunitySong = (_tmp_5 != 0);
                                final boolean _tmpFavorite;
                                final int _tmp_6;
                                // favorite is read for every row here, whatever its value, because
                                // this branch does not filter on it.
                                _tmp_6 = (int) _stmt.getLong(_columnIndexOfFavorite);
                                _tmpFavorite = (_tmp_6 != 0);
                                final Date _tmpLastPlay;
                                final Long _tmp_7;
                                if (_stmt.isNull(_columnIndexOfLastPlay)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = _stmt.getLong(_columnIndexOfLastPlay);
                                }
                                // The same Long-to-Date conversion for lastPlay, passing null on
                                // for a NULL column.
                                _tmpLastPlay = AppUtils.millisToDate(_tmp_7);
                                final boolean _tmpTopVocalMatch;
                                final int _tmp_8;
                                _tmp_8 = (int) _stmt.getLong(_columnIndexOfTopVocalMatch);
                                _tmpTopVocalMatch = (_tmp_8 != 0);
                                final Integer _tmpVocalMatchScore;
                                if (_stmt.isNull(_columnIndexOfVocalMatchScore)) {
                                    _tmpVocalMatchScore = null;
                                } else {
                                    _tmpVocalMatchScore = (int) _stmt.getLong(_columnIndexOfVocalMatchScore);
                                }
                                final Integer _tmpNotifyTime;
                                if (_stmt.isNull(_columnIndexOfNotifyTime)) {
                                    _tmpNotifyTime = null;
                                } else {
                                    _tmpNotifyTime = (int) _stmt.getLong(_columnIndexOfNotifyTime);
                                }
                                final Integer _tmpFileSize;
                                if (_stmt.isNull(_columnIndexOfFileSize)) {
                                    _tmpFileSize = null;
                                } else {
                                    // fileSize is narrowed to int like the other integer columns,
                                    // so values beyond Integer.MAX_VALUE wrap.
                                    _tmpFileSize = (int) _stmt.getLong(_columnIndexOfFileSize);
                                }
                                final KFArtist _tmpArtist;
                                final int _tmpId;
                                // Artist id is narrowed to int like the other integer columns;
                                // name and image id are read without NULL checks.
                                _tmpId = (int) _stmt.getLong(_columnIndexOfArtistId);
                                final String _tmpName;
                                _tmpName = _stmt.getText(_columnIndexOfArtistName);
                                _tmpArtist = new KFArtist(_tmpId, _tmpName);
                                final Image _tmpImage;
                                final String _tmpId_1;
                                _tmpId_1 = _stmt.getText(_columnIndexOfImageId);
                                _tmpImage = new Image(_tmpId_1);
                                // Uses the same argument order as the favorites branch; a change
                                // to one branch's mapping needs the same change in the other.
                                _tmpSong = new SongEntity(_tmpFormat, _tmpSongId, _tmpTitle, _tmpMeta, _tmpLegals, _tmpMeta_1, _tmpYear, _tmpDuration, _tmpLyrics, _tmpFree, _tmpExplicit, _tmpArtist, _tmpImage, _tmpAuthor, _tmpSelfCommunitySong, _tmpFavorite, _tmpLastPlay, _tmpTopVocalMatch, _tmpVocalMatchScore, _tmpNotifyTime, _tmpFileSize);
                                final List _tmpTrackListCollection;
                                final String _tmpKey_4;
                                _tmpKey_4 = _stmt.getText(_columnIndexOfSongId);
                                // The track list is looked up by this row's song id, read fresh
                                // from the statement.
                                _tmpTrackListCollection = ((List) kotlin.collections.b.f0(_tmpKey_4, _collectionSongTrack));
                                final DownloadInfo _tmpDownload;
                                final String _tmpKey_5;
                                _tmpKey_5 = _stmt.getText(_columnIndexOfSongId);
                                _tmpDownload = (DownloadInfo) _mapSongDownload.get(_tmpKey_5);
                                final QueueEntryEntity _tmpQueueItem;
                                final String _tmpKey_6;
                                _tmpKey_6 = _stmt.getText(_columnIndexOfSongId);
                                // Queue entry and download are single values, null unless the
                                // loader stored one for this id.
                                _tmpQueueItem = (QueueEntryEntity) _mapSongQueueEntry.get(_tmpKey_6);
                                final List _tmpModsCollection;
                                final String _tmpKey_7;
                                _tmpKey_7 = _stmt.getText(_columnIndexOfSongId);
                                // Mods come from the list map whose entry for this id was created
                                // in the first pass.
                                _tmpModsCollection = ((List) kotlin.collections.b.f0(_tmpKey_7, _collectionSongMod));
                                final SongEntityWithRelations _item_1;
                                // One entry per row, in the title order set by ORDER BY.
                                _item_1 = new SongEntityWithRelations(_tmpSong, _tmpTrackListCollection, _tmpDownload, _tmpQueueItem, _tmpModsCollection);
                                _result.add(_item_1);
                            }
                        }
                    }
                    // The rows built so far are returned only on success; a throw above discards
                    // them.
                    return _result;
                } finally {
                    // Closes the statement on every exit from this branch.
                    _stmt.close();
                }
            }
        }
    }
}

/*
 * Loads queue rows together with their related song, quiz and per-row track list from a SQLite
 * connection, acting as a function from connection to result. The mode chosen at construction
 * selects the query. Modes 0 and 2 fetch the row whose id equals queueId, mode 1 fetches every row
 * whose position is above 0 and at most queueId, in position order, and any other mode fetches a
 * row whose position equals queueId. Each query steps its statement twice: a first pass gathers
 * song ids, quiz ids and row ids into maps, the QueueDao fetch methods receive those maps, and a
 * reset second pass builds QueueEntryWithRelations values by looking up related data in them. The
 * single-row queries return null when nothing matches, and mode 1 returns an empty list.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.database.dao.queue.QueueDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state between calls apart from its three final fields, so one instance can be invoked
 * again; each call prepares and closes its own statement.
 */
public final class QueueLoader<R> implements Function1<Object, R> {
    /**
     * Supplies the fetch methods that the maps go through between the two passes. The main query
     * itself runs directly on the connection, not through this object.
     */
    public final QueueDao queueDao;
    /**
     * The only query parameter. It is a row id in modes 0 and 2, an inclusive upper position bound
     * in mode 1, and an exact position in every other mode.
     */
    public final int queueId;
    /**
     * Selects the query. Any value other than 0, 1 and 2 falls through to the position lookup
     * after the switch.
     */
    public final int mode;

    /**
     * The parameter order is not the field order: queueId first, then the DAO, then the mode.
     */
    public QueueLoader(int queueId, QueueDao queueDao, int mode) {
        this.mode = mode;
        this.queueId = queueId;
        this.queueDao = queueDao;
    }

    /**
     * The cast to R is unchecked. R should be a List of QueueEntryWithRelations for mode 1 and a
     * single, possibly null, QueueEntryWithRelations otherwise; a mismatch only shows up where the
     * caller uses the result.
     */
    @Override
    public final R invoke(Object connection) {
        return (R) this.run(connection);
    }

    /**
     * Each branch catches Throwable and rethrows the same object through sneakyThrow. Checked
     * exceptions from the statement or the DAO therefore leave this method unwrapped and
     * undeclared.
     */
    private Object run(Object connection) {
        switch (mode) {
            case 0:
                try {
                    int _argIndex = this.queueId;
                    QueueDao queueDao = this.queueDao;
                    // The argument must be a SQLiteConnection. Anything else throws
                    // ClassCastException, which the catch below rethrows as it is.
                    SQLiteConnection _connection = (SQLiteConnection) connection;
                    final String _sql = "SELECT * FROM queue WHERE queue.id = ?";
                    // The statement is prepared before the inner try, so a failed prepare leaves
                    // nothing for the finally block to close.
                    final SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex_1 = 1;
                        // Parameter indexes start at 1, so index 1 binds the single placeholder;
                        // queueId widens from int to long without loss.
                        _stmt.bindLong(_argIndex_1, _argIndex);
                        // Column indexes are looked up by name once, before any stepping.
                        // getColumnIndexOrThrow fails when a name is missing from the result
                        // columns, which stops the load before any row is read.
                        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
                        final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
                        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
                        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
                        final int _columnIndexOfQuizDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_duration");
                        final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_id");
                        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_singer");
                        final int _columnIndexOfPitch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_pitch");
                        final int _columnIndexOfTempo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_tempo");
                        final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
                        final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
                        final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
                        final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
                        // Maps song id text to a placeholder null value. When several rows share a
                        // song id they collapse into one key, so the id appears once in the map
                        // given to fetchSongs.
                        ArrayMap _collectionSong = new ArrayMap();
                        // Quiz keys are the raw long column values. The second pass looks quizzes
                        // up with the same long form, so the keys match.
                        LongSparseArray _collectionQuiz = new LongSparseArray();
                        // Maps each row id to its own list, which fetchQuizQuestions then
                        // receives. The second pass depends on every row read here having an
                        // entry.
                        LongSparseArray _collectionTracks = new LongSparseArray();
                        // First pass: it only collects keys and builds no result objects.
                        while (_stmt.step()) {
                            final String _tmpKey;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfSongId);
                            }
                            // A NULL song_id adds no key, so a row without a song asks for nothing
                            // from fetchSongs.
                            if (_tmpKey != null) {
                                _collectionSong.put(_tmpKey, null);
                            }

                            final Long _tmpKey_1;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            if (_tmpKey_1 != null) {
                                _collectionQuiz.put(_tmpKey_1, null);
                            }

                            final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                            // The containsKey check keeps the existing list if a row id comes up
                            // again, instead of replacing it with a fresh empty one.
                            if (!_collectionTracks.containsKey(_tmpKey_2)) {
                                _collectionTracks.put(_tmpKey_2, new ArrayList());
                            }
                        }
                        // reset rewinds the statement to before its first row and keeps the bound
                        // parameter, so the second pass reads the same rows again from the start.
                        _stmt.reset();
                        // The three fetch calls run on the same connection, after the keys are
                        // gathered and before any row is built. Whatever they put into the maps is
                        // exactly what the second pass finds.
                        queueDao.fetchSongs(_connection, _collectionSong);
                        queueDao.fetchQuizzes(_connection, _collectionQuiz);
                        queueDao.fetchQuizQuestions(_connection, _collectionTracks);
                        final QueueEntryWithRelations _result;
                        // Only the first row is turned into a result, and any further rows are
                        // never stepped. No row at all gives a null result.
                        if (_stmt.step()) {
                            final QueueEntryEntity _tmpId;
                            final int _tmpId_1;
                            // Narrowing from long to int keeps the low 32 bits, so a stored
                            // 4294967297 would read as 1. The same applies to every (int) cast
                            // below.
                            _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId));
                            final int _tmpPosition;
                            _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            final String _tmpOrigin;
                            _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                            final SongId _songId;
                            final String _tmp;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfSongId);
                            }
                            // parseSongId receives null when song_id is NULL, and its return value
                            // goes straight into the entity.
                            _songId = Converters.parseSongId(_tmp);
                            final Integer _tmpQuizId;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpQuizId = null;
                            } else {
                                _tmpQuizId = (int) (_stmt.getLong(_columnIndexOfQuizId));
                            }
                            final Integer _tmpQuizDuration;
                            if (_stmt.isNull(_columnIndexOfQuizDuration)) {
                                _tmpQuizDuration = null;
                            } else {
                                _tmpQuizDuration = (int) (_stmt.getLong(_columnIndexOfQuizDuration));
                            }
                            final Integer _tmpHistoryId;
                            if (_stmt.isNull(_columnIndexOfHistoryId)) {
                                _tmpHistoryId = null;
                            } else {
                                _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
                            }
                            final SongOptions _tmpOptions;
                            final boolean _tmp_1;
                            // Options count as absent only when all seven option columns are NULL.
                            // One non-null value in any of them is enough to build a SongOptions.
                            if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                                _tmp_1 = true;
                            } else {
                                _tmp_1 = false;
                            }
                            if (_tmp_1) {
                                _tmpOptions = null;
                            } else {
                                final String _tmpSinger;
                                if (_stmt.isNull(_columnIndexOfSingerId)) {
                                    _tmpSinger = null;
                                } else {
                                    _tmpSinger = _stmt.getText(_columnIndexOfSingerId);
                                }
                                final int _tmpPitch;
                                // Pitch and tempo are read as plain ints with no NULL check. The
                                // volumes and play mode below stay boxed and may be null.
                                _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                                final int _tmpTempo;
                                _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                                final Integer _tmpVolumeLeadB;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                    _tmpVolumeLeadB = null;
                                } else {
                                    _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                                }
                                final Integer _tmpVolumeLeadA;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                    _tmpVolumeLeadA = null;
                                } else {
                                    _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                                }
                                final Integer _tmpVolumeChoir;
                                if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                    _tmpVolumeChoir = null;
                                } else {
                                    _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                                }
                                final Integer _tmpPlayModeId;
                                if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                    _tmpPlayModeId = null;
                                } else {
                                    _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                                }
                                _tmpOptions = new SongOptions(_tmpSinger,_tmpPitch,_tmpTempo,_tmpVolumeLeadB,_tmpVolumeLeadA,_tmpVolumeChoir,_tmpPlayModeId);
                            }
                            // Options come before the history id in the argument list, which is
                            // not the order in which those columns were read.
                            _tmpId = new QueueEntryEntity(_tmpId_1,_tmpPosition,_tmpOrigin,_songId,_tmpQuizId,_tmpQuizDuration,_tmpOptions,_tmpHistoryId);

                            final SongEntityWithRelations _tmpSong;
                            final String _tmpKey_3;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                            }
                            // The lookup uses the same text key the first pass added. If
                            // fetchSongs left that key's value as null, the entry has no song.
                            if (_tmpKey_3 != null) {
                                _tmpSong = (SongEntityWithRelations) _collectionSong.get(_tmpKey_3);
                            } else {
                                _tmpSong = null;
                            }

                            final QuizEntityWithRelations _tmpQuiz;
                            final Long _tmpKey_4;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            // A quiz key whose value is still null after fetchQuizzes likewise
                            // gives a null quiz, as does a NULL quiz_id.
                            if (_tmpKey_4 != null) {
                                _tmpQuiz = (QuizEntityWithRelations) _collectionQuiz.get(_tmpKey_4);
                            } else {
                                _tmpQuiz = null;
                            }

                            final List _tmpTracksCollection;
                            final long _tmpKey_5;
                            _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                            final List _tmpTracksCollection_1 = (List) _collectionTracks.get(_tmpKey_5);
                            // A row id with no list, because it was not seen in the first pass or
                            // was removed by a fetch call, stops the load with
                            // IllegalStateException.
                            if (_tmpTracksCollection_1 == null) {
                                throw new IllegalStateException("Required value was null.");
                            } else {
                                _tmpTracksCollection = _tmpTracksCollection_1;
                            }
                            // The track list is the same object that fetchQuizQuestions received,
                            // not a copy.
                            _result = new QueueEntryWithRelations(_tmpId,_tmpSong,_tmpQuiz,_tmpTracksCollection);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Closing in finally releases the statement on every exit, including the
                        // normal return and any exception thrown by a lookup or fetch.
                        _stmt.close();
                    }
                } catch (Throwable th) {
                    // sneakyThrow never returns. The throw keyword is only there so the compiler
                    // sees that this branch ends.
                    throw sneakyThrow(th);
                }
            // Mode 1 is the list form. queueId is an inclusive upper bound on position, and rows
            // at position 0 or below are always left out.
            case 1:
                try {
                    int _argIndex_2 = this.queueId;
                    QueueDao queueDao_1 = this.queueDao;
                    SQLiteConnection _connection_1 = (SQLiteConnection) connection;
                    // With queueId 3, rows at positions 1, 2 and 3 come back in ascending order. A
                    // queueId of 0 or less matches nothing and gives an empty list.
                    final String _sql_1 = "SELECT * FROM queue WHERE position > 0 AND position <= ? ORDER BY queue.position";
                    final SQLiteStatement _stmt_1 = _connection_1.prepare(_sql_1);
                    try {
                        int _argIndex_3 = 1;
                        // The bound is the only parameter, and reset keeps it, so both passes see
                        // the same range of rows.
                        _stmt_1.bindLong(_argIndex_3, _argIndex_2);
                        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "id");
                        final int _columnIndexOfPosition_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "position");
                        final int _columnIndexOfOrigin_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "origin");
                        final int _columnIndexOfSongId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_id");
                        final int _columnIndexOfQuizId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "quiz_id");
                        final int _columnIndexOfQuizDuration_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "quiz_duration");
                        final int _columnIndexOfHistoryId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "history_id");
                        final int _columnIndexOfSingerId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_singer");
                        final int _columnIndexOfPitch_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_pitch");
                        final int _columnIndexOfTempo_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_tempo");
                        final int _columnIndexOfVolumeLeadB_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_volumeChoir");
                        final int _columnIndexOfVolumeLeadA_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_volumeLeadA");
                        final int _columnIndexOfVolumeChoir_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_volumeLeadB");
                        final int _columnIndexOfPlayModeId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "song_options_playModeId");
                        ArrayMap _collectionSong_1 = new ArrayMap();
                        LongSparseArray _collectionQuiz_1 = new LongSparseArray();
                        LongSparseArray _collectionTracks_1 = new LongSparseArray();
                        // This is the same key-gathering pass as in mode 0, now run over every
                        // matching row. Each distinct song or quiz id in the range is listed once
                        // however many rows use it.
                        while (_stmt_1.step()) {
                            final String _tmpKey_6;
                            if (_stmt_1.isNull(_columnIndexOfSongId_1)) {
                                _tmpKey_6 = null;
                            } else {
                                _tmpKey_6 = _stmt_1.getText(_columnIndexOfSongId_1);
                            }
                            if (_tmpKey_6 != null) {
                                _collectionSong_1.put(_tmpKey_6, null);
                            }

                            final Long _tmpKey_7;
                            if (_stmt_1.isNull(_columnIndexOfQuizId_1)) {
                                _tmpKey_7 = null;
                            } else {
                                _tmpKey_7 = _stmt_1.getLong(_columnIndexOfQuizId_1);
                            }
                            if (_tmpKey_7 != null) {
                                _collectionQuiz_1.put(_tmpKey_7, null);
                            }

                            // Every matched row gets its own empty list, keyed by its id, ready
                            // for fetchQuizQuestions.
                            final long _tmpKey_8 = _stmt_1.getLong(_columnIndexOfId_1);
                            if (!_collectionTracks_1.containsKey(_tmpKey_8)) {
                                _collectionTracks_1.put(_tmpKey_8, new ArrayList());
                            }
                        }
                        // The second run of the query is ordered by position again, so the entries
                        // below are appended in position order.
                        _stmt_1.reset();
                        queueDao_1.fetchSongs(_connection_1, _collectionSong_1);
                        queueDao_1.fetchQuizzes(_connection_1, _collectionQuiz_1);
                        queueDao_1.fetchQuizQuestions(_connection_1, _collectionTracks_1);
                        // Starts empty and is returned as it is when no row matches, so callers of
                        // this mode get an empty list rather than null.
                        final List<QueueEntryWithRelations> _result_1 = new ArrayList<>();
                        // Unlike the single-row queries, every stepped row becomes an entry,
                        // appended in the order the rows are stepped.
                        while (_stmt_1.step()) {
                            final QueueEntryEntity _tmpId_2;
                            final int _tmpId_3;
                            _tmpId_3 = (int) (_stmt_1.getLong(_columnIndexOfId_1));
                            final int _tmpPosition_1;
                            _tmpPosition_1 = (int) (_stmt_1.getLong(_columnIndexOfPosition_1));
                            final String _tmpOrigin_1;
                            _tmpOrigin_1 = _stmt_1.getText(_columnIndexOfOrigin_1);
                            final SongId _songId_1;
                            final String _tmp_2;
                            if (_stmt_1.isNull(_columnIndexOfSongId_1)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt_1.getText(_columnIndexOfSongId_1);
                            }
                            _songId_1 = Converters.parseSongId(_tmp_2);
                            final Integer _tmpQuizId_1;
                            if (_stmt_1.isNull(_columnIndexOfQuizId_1)) {
                                _tmpQuizId_1 = null;
                            } else {
                                _tmpQuizId_1 = (int) (_stmt_1.getLong(_columnIndexOfQuizId_1));
                            }
                            final Integer _tmpQuizDuration_1;
                            if (_stmt_1.isNull(_columnIndexOfQuizDuration_1)) {
                                _tmpQuizDuration_1 = null;
                            } else {
                                _tmpQuizDuration_1 = (int) (_stmt_1.getLong(_columnIndexOfQuizDuration_1));
                            }
                            final Integer _tmpHistoryId_1;
                            if (_stmt_1.isNull(_columnIndexOfHistoryId_1)) {
                                _tmpHistoryId_1 = null;
                            } else {
                                _tmpHistoryId_1 = (int) (_stmt_1.getLong(_columnIndexOfHistoryId_1));
                            }
                            final SongOptions _tmpOptions_1;
                            final boolean _tmp_3;
                            // The all-NULL rule for options is applied to each row separately, so
                            // one list can mix entries that have options with entries that have
                            // none.
                            if (_stmt_1.isNull(_columnIndexOfSingerId_1) && _stmt_1.isNull(_columnIndexOfPitch_1) && _stmt_1.isNull(_columnIndexOfTempo_1) && _stmt_1.isNull(_columnIndexOfVolumeLeadB_1) && _stmt_1.isNull(_columnIndexOfVolumeLeadA_1) && _stmt_1.isNull(_columnIndexOfVolumeChoir_1) && _stmt_1.isNull(_columnIndexOfPlayModeId_1)) {
                                _tmp_3 = true;
                            } else {
                                _tmp_3 = false;
                            }
                            if (_tmp_3) {
                                _tmpOptions_1 = null;
                            } else {
                                final String _tmpSinger_1;
                                if (_stmt_1.isNull(_columnIndexOfSingerId_1)) {
                                    _tmpSinger_1 = null;
                                } else {
                                    _tmpSinger_1 = _stmt_1.getText(_columnIndexOfSingerId_1);
                                }
                                final int _tmpPitch_1;
                                _tmpPitch_1 = (int) (_stmt_1.getLong(_columnIndexOfPitch_1));
                                final int _tmpTempo_1;
                                _tmpTempo_1 = (int) (_stmt_1.getLong(_columnIndexOfTempo_1));
                                final Integer _tmpVolumeLeadB_1;
                                if (_stmt_1.isNull(_columnIndexOfVolumeLeadB_1)) {
                                    _tmpVolumeLeadB_1 = null;
                                } else {
                                    _tmpVolumeLeadB_1 = (int) (_stmt_1.getLong(_columnIndexOfVolumeLeadB_1));
                                }
                                final Integer _tmpVolumeLeadA_1;
                                if (_stmt_1.isNull(_columnIndexOfVolumeLeadA_1)) {
                                    _tmpVolumeLeadA_1 = null;
                                } else {
                                    _tmpVolumeLeadA_1 = (int) (_stmt_1.getLong(_columnIndexOfVolumeLeadA_1));
                                }
                                final Integer _tmpVolumeChoir_1;
                                if (_stmt_1.isNull(_columnIndexOfVolumeChoir_1)) {
                                    _tmpVolumeChoir_1 = null;
                                } else {
                                    _tmpVolumeChoir_1 = (int) (_stmt_1.getLong(_columnIndexOfVolumeChoir_1));
                                }
                                final Integer _tmpPlayModeId_1;
                                if (_stmt_1.isNull(_columnIndexOfPlayModeId_1)) {
                                    _tmpPlayModeId_1 = null;
                                } else {
                                    _tmpPlayModeId_1 = (int) (_stmt_1.getLong(_columnIndexOfPlayModeId_1));
                                }
                                _tmpOptions_1 = new SongOptions(_tmpSinger_1,_tmpPitch_1,_tmpTempo_1,_tmpVolumeLeadB_1,_tmpVolumeLeadA_1,_tmpVolumeChoir_1,_tmpPlayModeId_1);
                            }
                            _tmpId_2 = new QueueEntryEntity(_tmpId_3,_tmpPosition_1,_tmpOrigin_1,_songId_1,_tmpQuizId_1,_tmpQuizDuration_1,_tmpOptions_1,_tmpHistoryId_1);

                            final SongEntityWithRelations _tmpSong_1;
                            final String _tmpKey_9;
                            if (_stmt_1.isNull(_columnIndexOfSongId_1)) {
                                _tmpKey_9 = null;
                            } else {
                                _tmpKey_9 = _stmt_1.getText(_columnIndexOfSongId_1);
                            }
                            if (_tmpKey_9 != null) {
                                // Rows that share a song id get the same looked-up object from the
                                // map, since it holds one value per key.
                                _tmpSong_1 = (SongEntityWithRelations) _collectionSong_1.get(_tmpKey_9);
                            } else {
                                _tmpSong_1 = null;
                            }

                            final QuizEntityWithRelations _tmpQuiz_1;
                            final Long _tmpKey_10;
                            if (_stmt_1.isNull(_columnIndexOfQuizId_1)) {
                                _tmpKey_10 = null;
                            } else {
                                _tmpKey_10 = _stmt_1.getLong(_columnIndexOfQuizId_1);
                            }
                            if (_tmpKey_10 != null) {
                                _tmpQuiz_1 = (QuizEntityWithRelations) _collectionQuiz_1.get(_tmpKey_10);
                            } else {
                                _tmpQuiz_1 = null;
                            }

                            final List _tmpTracksCollection_2;
                            final long _tmpKey_11;
                            _tmpKey_11 = _stmt_1.getLong(_columnIndexOfId_1);
                            // Rows with the same id would share one list object, because only the
                            // first of them created it.
                            final List _tmpTracksCollection_3 = (List) _collectionTracks_1.get(_tmpKey_11);
                            if (_tmpTracksCollection_3 == null) {
                                throw new IllegalStateException("Required value was null.");
                            } else {
                                _tmpTracksCollection_2 = _tmpTracksCollection_3;
                            }
                            _result_1.add(new QueueEntryWithRelations(_tmpId_2,_tmpSong_1,_tmpQuiz_1,_tmpTracksCollection_2));
                        }
                        return _result_1;
                    } finally {
                        // The statement is closed even when a later row throws partway through,
                        // and the partly filled list is then discarded.
                        _stmt_1.close();
                    }
                } catch (Throwable th_1) {
                    throw sneakyThrow(th_1);
                }
            // Mode 2 runs the same by-id query as mode 0 through loadQueueItem. Its declared
            // checked Exception is caught and rethrown unchanged.
            case 2:
                try {
                    return loadQueueItem(connection);
                } catch (Throwable th_3) {
                    throw sneakyThrow(th_3);
                }
        }
        // Reached only for modes other than 0, 1 and 2, since every one of those cases returns or
        // throws inside the switch.
        try {
            int _argIndex_4 = this.queueId;
            QueueDao queueDao_2 = this.queueDao;
            SQLiteConnection _connection_2 = (SQLiteConnection) connection;
            // Matches on position, not id. If several rows share a position only the first one
            // stepped is returned, and since there is no ORDER BY, which row comes first is not
            // fixed by the query.
            final String _sql_2 = "SELECT * FROM queue WHERE queue.position = ?";
            final SQLiteStatement _stmt_2 = _connection_2.prepare(_sql_2);
            try {
                int _argIndex_5 = 1;
                // Here queueId is bound as the exact position to match.
                _stmt_2.bindLong(_argIndex_5, _argIndex_4);
                final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "id");
                final int _columnIndexOfPosition_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "position");
                final int _columnIndexOfOrigin_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "origin");
                final int _columnIndexOfSongId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_id");
                final int _columnIndexOfQuizId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "quiz_id");
                final int _columnIndexOfQuizDuration_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "quiz_duration");
                final int _columnIndexOfHistoryId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "history_id");
                final int _columnIndexOfSingerId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_singer");
                final int _columnIndexOfPitch_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_pitch");
                final int _columnIndexOfTempo_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_tempo");
                final int _columnIndexOfVolumeLeadB_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_volumeChoir");
                final int _columnIndexOfVolumeLeadA_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_volumeLeadA");
                final int _columnIndexOfVolumeChoir_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_volumeLeadB");
                final int _columnIndexOfPlayModeId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_2, "song_options_playModeId");
                ArrayMap _collectionSong_2 = new ArrayMap();
                LongSparseArray _collectionQuiz_2 = new LongSparseArray();
                LongSparseArray _collectionTracks_2 = new LongSparseArray();
                // The first pass still visits every row at that position, so songs, quizzes and
                // lists are gathered for rows the second pass will not use.
                while (_stmt_2.step()) {
                    final String _tmpKey_12;
                    if (_stmt_2.isNull(_columnIndexOfSongId_2)) {
                        _tmpKey_12 = null;
                    } else {
                        _tmpKey_12 = _stmt_2.getText(_columnIndexOfSongId_2);
                    }
                    if (_tmpKey_12 != null) {
                        _collectionSong_2.put(_tmpKey_12, null);
                    }

                    final Long _tmpKey_13;
                    if (_stmt_2.isNull(_columnIndexOfQuizId_2)) {
                        _tmpKey_13 = null;
                    } else {
                        _tmpKey_13 = _stmt_2.getLong(_columnIndexOfQuizId_2);
                    }
                    if (_tmpKey_13 != null) {
                        _collectionQuiz_2.put(_tmpKey_13, null);
                    }

                    final long _tmpKey_14 = _stmt_2.getLong(_columnIndexOfId_2);
                    if (!_collectionTracks_2.containsKey(_tmpKey_14)) {
                        _collectionTracks_2.put(_tmpKey_14, new ArrayList());
                    }
                }
                // Rewinding keeps the position binding, so the second pass starts again at the
                // first matching row.
                _stmt_2.reset();
                queueDao_2.fetchSongs(_connection_2, _collectionSong_2);
                queueDao_2.fetchQuizzes(_connection_2, _collectionQuiz_2);
                queueDao_2.fetchQuizQuestions(_connection_2, _collectionTracks_2);
                final QueueEntryWithRelations _result_2;
                // No row at that position gives a null result, not an exception.
                if (_stmt_2.step()) {
                    final QueueEntryEntity _tmpId_4;
                    final int _tmpId_5;
                    _tmpId_5 = (int) (_stmt_2.getLong(_columnIndexOfId_2));
                    final int _tmpPosition_2;
                    _tmpPosition_2 = (int) (_stmt_2.getLong(_columnIndexOfPosition_2));
                    final String _tmpOrigin_2;
                    _tmpOrigin_2 = _stmt_2.getText(_columnIndexOfOrigin_2);
                    final SongId _songId_2;
                    final String _tmp_4;
                    if (_stmt_2.isNull(_columnIndexOfSongId_2)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _stmt_2.getText(_columnIndexOfSongId_2);
                    }
                    _songId_2 = Converters.parseSongId(_tmp_4);
                    final Integer _tmpQuizId_2;
                    if (_stmt_2.isNull(_columnIndexOfQuizId_2)) {
                        _tmpQuizId_2 = null;
                    } else {
                        _tmpQuizId_2 = (int) (_stmt_2.getLong(_columnIndexOfQuizId_2));
                    }
                    final Integer _tmpQuizDuration_2;
                    if (_stmt_2.isNull(_columnIndexOfQuizDuration_2)) {
                        _tmpQuizDuration_2 = null;
                    } else {
                        _tmpQuizDuration_2 = (int) (_stmt_2.getLong(_columnIndexOfQuizDuration_2));
                    }
                    final Integer _tmpHistoryId_2;
                    if (_stmt_2.isNull(_columnIndexOfHistoryId_2)) {
                        _tmpHistoryId_2 = null;
                    } else {
                        _tmpHistoryId_2 = (int) (_stmt_2.getLong(_columnIndexOfHistoryId_2));
                    }
                    final SongOptions _tmpOptions_2;
                    final boolean _tmp_5;
                    // The options rule is the same here: seven NULL option columns give null
                    // options, anything else builds a SongOptions.
                    if (_stmt_2.isNull(_columnIndexOfSingerId_2) && _stmt_2.isNull(_columnIndexOfPitch_2) && _stmt_2.isNull(_columnIndexOfTempo_2) && _stmt_2.isNull(_columnIndexOfVolumeLeadB_2) && _stmt_2.isNull(_columnIndexOfVolumeLeadA_2) && _stmt_2.isNull(_columnIndexOfVolumeChoir_2) && _stmt_2.isNull(_columnIndexOfPlayModeId_2)) {
                        _tmp_5 = true;
                    } else {
                        _tmp_5 = false;
                    }
                    if (_tmp_5) {
                        _tmpOptions_2 = null;
                    } else {
                        final String _tmpSinger_2;
                        if (_stmt_2.isNull(_columnIndexOfSingerId_2)) {
                            _tmpSinger_2 = null;
                        } else {
                            _tmpSinger_2 = _stmt_2.getText(_columnIndexOfSingerId_2);
                        }
                        final int _tmpPitch_2;
                        _tmpPitch_2 = (int) (_stmt_2.getLong(_columnIndexOfPitch_2));
                        final int _tmpTempo_2;
                        _tmpTempo_2 = (int) (_stmt_2.getLong(_columnIndexOfTempo_2));
                        final Integer _tmpVolumeLeadB_2;
                        if (_stmt_2.isNull(_columnIndexOfVolumeLeadB_2)) {
                            _tmpVolumeLeadB_2 = null;
                        } else {
                            _tmpVolumeLeadB_2 = (int) (_stmt_2.getLong(_columnIndexOfVolumeLeadB_2));
                        }
                        final Integer _tmpVolumeLeadA_2;
                        if (_stmt_2.isNull(_columnIndexOfVolumeLeadA_2)) {
                            _tmpVolumeLeadA_2 = null;
                        } else {
                            _tmpVolumeLeadA_2 = (int) (_stmt_2.getLong(_columnIndexOfVolumeLeadA_2));
                        }
                        final Integer _tmpVolumeChoir_2;
                        if (_stmt_2.isNull(_columnIndexOfVolumeChoir_2)) {
                            _tmpVolumeChoir_2 = null;
                        } else {
                            _tmpVolumeChoir_2 = (int) (_stmt_2.getLong(_columnIndexOfVolumeChoir_2));
                        }
                        final Integer _tmpPlayModeId_2;
                        if (_stmt_2.isNull(_columnIndexOfPlayModeId_2)) {
                            _tmpPlayModeId_2 = null;
                        } else {
                            _tmpPlayModeId_2 = (int) (_stmt_2.getLong(_columnIndexOfPlayModeId_2));
                        }
                        _tmpOptions_2 = new SongOptions(_tmpSinger_2,_tmpPitch_2,_tmpTempo_2,_tmpVolumeLeadB_2,_tmpVolumeLeadA_2,_tmpVolumeChoir_2,_tmpPlayModeId_2);
                    }
                    _tmpId_4 = new QueueEntryEntity(_tmpId_5,_tmpPosition_2,_tmpOrigin_2,_songId_2,_tmpQuizId_2,_tmpQuizDuration_2,_tmpOptions_2,_tmpHistoryId_2);

                    final SongEntityWithRelations _tmpSong_2;
                    final String _tmpKey_15;
                    if (_stmt_2.isNull(_columnIndexOfSongId_2)) {
                        _tmpKey_15 = null;
                    } else {
                        _tmpKey_15 = _stmt_2.getText(_columnIndexOfSongId_2);
                    }
                    if (_tmpKey_15 != null) {
                        _tmpSong_2 = (SongEntityWithRelations) _collectionSong_2.get(_tmpKey_15);
                    } else {
                        _tmpSong_2 = null;
                    }

                    final QuizEntityWithRelations _tmpQuiz_2;
                    final Long _tmpKey_16;
                    if (_stmt_2.isNull(_columnIndexOfQuizId_2)) {
                        _tmpKey_16 = null;
                    } else {
                        _tmpKey_16 = _stmt_2.getLong(_columnIndexOfQuizId_2);
                    }
                    if (_tmpKey_16 != null) {
                        _tmpQuiz_2 = (QuizEntityWithRelations) _collectionQuiz_2.get(_tmpKey_16);
                    } else {
                        _tmpQuiz_2 = null;
                    }

                    final List _tmpTracksCollection_4;
                    final long _tmpKey_17;
                    _tmpKey_17 = _stmt_2.getLong(_columnIndexOfId_2);
                    // The list comes from the per-row map filled in the first pass, so its row id
                    // must have been seen there.
                    final List _tmpTracksCollection_5 = (List) _collectionTracks_2.get(_tmpKey_17);
                    if (_tmpTracksCollection_5 == null) {
                        throw new IllegalStateException("Required value was null.");
                    } else {
                        _tmpTracksCollection_4 = _tmpTracksCollection_5;
                    }
                    _result_2 = new QueueEntryWithRelations(_tmpId_4,_tmpSong_2,_tmpQuiz_2,_tmpTracksCollection_4);
                } else {
                    _result_2 = null;
                }
                return _result_2;
            } finally {
                // The statement is released on every path, including the null result.
                _stmt_2.close();
            }
        } catch (Throwable th_2) {
            throw sneakyThrow(th_2);
        }
    }

    /**
     * Runs the same query and mapping as mode 0: it binds queueId as the row id, gathers keys,
     * lets the DAO fill the maps, then builds at most one entry. It declares Exception, so its
     * only caller wraps it in a catch.
     */
    private final Object loadQueueItem(Object _connection) throws Exception {
        int _argIndex = this.queueId;
        QueueDao queueDao = this.queueDao;
        SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        final String _sql = "SELECT * FROM queue WHERE queue.id = ?";
        // The statement is prepared before the try, so a prepare failure propagates without a
        // close call, as in the other branches.
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
            int _argIndex_1 = 1;
            _stmt.bindLong(_argIndex_1, _argIndex);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
            final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
            final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
            final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
            final int _columnIndexOfQuizDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_duration");
            final int _columnIndexOfHistoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history_id");
            final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_singer");
            final int _columnIndexOfPitch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_pitch");
            final int _columnIndexOfTempo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_tempo");
            final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
            final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
            final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
            final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
            ArrayMap _collectionSong = new ArrayMap();
            LongSparseArray _collectionQuiz = new LongSparseArray();
            LongSparseArray _collectionTracks = new LongSparseArray();
            // Gathers song, quiz and row-id keys for every row the id matches, before any entry is
            // built.
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfSongId);
                }
                if (_tmpKey != null) {
                    _collectionSong.put(_tmpKey, null);
                }

                final Long _tmpKey_1;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                }
                if (_tmpKey_1 != null) {
                    _collectionQuiz.put(_tmpKey_1, null);
                }

                final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                if (!_collectionTracks.containsKey(_tmpKey_2)) {
                    _collectionTracks.put(_tmpKey_2, new ArrayList());
                }
            }
            // The reset must come before the fetch calls and the second step. Without it, step
            // would continue after the last row and find nothing.
            _stmt.reset();
            queueDao.fetchSongs(_connection_1, _collectionSong);
            queueDao.fetchQuizzes(_connection_1, _collectionQuiz);
            queueDao.fetchQuizQuestions(_connection_1, _collectionTracks);
            final QueueEntryWithRelations _result;
            // Only the first row matching the id becomes the result, and no match gives null.
            if (_stmt.step()) {
                final QueueEntryEntity _tmpId;
                final int _tmpId_1;
                _tmpId_1 = (int) (_stmt.getLong(_columnIndexOfId));
                final int _tmpPosition;
                _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                final String _tmpOrigin;
                _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                final SongId _songId;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfSongId);
                }
                _songId = Converters.parseSongId(_tmp);
                final Integer _tmpQuizId;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpQuizId = null;
                } else {
                    _tmpQuizId = (int) (_stmt.getLong(_columnIndexOfQuizId));
                }
                final Integer _tmpQuizDuration;
                if (_stmt.isNull(_columnIndexOfQuizDuration)) {
                    _tmpQuizDuration = null;
                } else {
                    _tmpQuizDuration = (int) (_stmt.getLong(_columnIndexOfQuizDuration));
                }
                final Integer _tmpHistoryId;
                if (_stmt.isNull(_columnIndexOfHistoryId)) {
                    _tmpHistoryId = null;
                } else {
                    _tmpHistoryId = (int) (_stmt.getLong(_columnIndexOfHistoryId));
                }
                final SongOptions _tmpOptions;
                final boolean _tmp_1;
                // All seven option columns must be NULL for the options to be null.
                if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                    _tmp_1 = true;
                } else {
                    _tmp_1 = false;
                }
                if (_tmp_1) {
                    _tmpOptions = null;
                } else {
                    final String _tmpSinger;
                    if (_stmt.isNull(_columnIndexOfSingerId)) {
                        _tmpSinger = null;
                    } else {
                        _tmpSinger = _stmt.getText(_columnIndexOfSingerId);
                    }
                    final int _tmpPitch;
                    _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                    final int _tmpTempo;
                    _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                    final Integer _tmpVolumeLeadB;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                        _tmpVolumeLeadB = null;
                    } else {
                        _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                    }
                    final Integer _tmpVolumeLeadA;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                        _tmpVolumeLeadA = null;
                    } else {
                        _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                    }
                    final Integer _tmpVolumeChoir;
                    if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                        _tmpVolumeChoir = null;
                    } else {
                        _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                    }
                    final Integer _tmpPlayModeId;
                    if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                        _tmpPlayModeId = null;
                    } else {
                        _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                    }
                    _tmpOptions = new SongOptions(_tmpSinger,_tmpPitch,_tmpTempo,_tmpVolumeLeadB,_tmpVolumeLeadA,_tmpVolumeChoir,_tmpPlayModeId);
                }
                // The entity is complete before its related song, quiz and list are looked up, so
                // a failed list lookup throws away the entity already built.
                _tmpId = new QueueEntryEntity(_tmpId_1,_tmpPosition,_tmpOrigin,_songId,_tmpQuizId,_tmpQuizDuration,_tmpOptions,_tmpHistoryId);

                final SongEntityWithRelations _tmpSong;
                final String _tmpKey_3;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                }
                if (_tmpKey_3 != null) {
                    _tmpSong = (SongEntityWithRelations) _collectionSong.get(_tmpKey_3);
                } else {
                    _tmpSong = null;
                }

                final QuizEntityWithRelations _tmpQuiz;
                final Long _tmpKey_4;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_4 = null;
                } else {
                    _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                }
                if (_tmpKey_4 != null) {
                    _tmpQuiz = (QuizEntityWithRelations) _collectionQuiz.get(_tmpKey_4);
                } else {
                    _tmpQuiz = null;
                }

                final List _tmpTracksCollection;
                final long _tmpKey_5;
                _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                // A missing list for this row id throws IllegalStateException instead of returning
                // an entry without tracks.
                final List _tmpTracksCollection_1 = (List) _collectionTracks.get(_tmpKey_5);
                if (_tmpTracksCollection_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpTracksCollection = _tmpTracksCollection_1;
                }
                _result = new QueueEntryWithRelations(_tmpId,_tmpSong,_tmpQuiz,_tmpTracksCollection);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the statement whether the method returns a value, returns
            // null or throws.
            _stmt.close();
        }
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it. At the call sites T is inferred as
     * RuntimeException, and the cast to T is erased at runtime, so a checked exception reaches the
     * caller as itself. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * so that the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

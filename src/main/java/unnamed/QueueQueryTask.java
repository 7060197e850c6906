/*
 * Loads queue rows from a SQL connection and builds QueueEntryWithRelations values, each pairing a
 * QueueEntryEntity with its song, its quiz and a per-entry list. The mode set in the constructor
 * picks the query in run: the whole queue ordered by position, the entry at the lowest position,
 * or the entry at the next higher position. Every query path makes the same calls in the same
 * order. It prepares the statement and steps once through all rows, gathering song ids, quiz ids
 * and entry ids into three maps. It then resets, lets the QueueDao fill those maps through
 * fetchSongs, fetchQuizzes and fetchQuizQuestions, and steps again to build the results from the
 * same rows. The maps are local to one call, and any throwable reaches the caller of invoke
 * unchanged after the statement has been closed.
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
 * Runs one of several fixed queue queries on a connection and maps the rows, with their related
 * song, quiz and per-entry lists, into QueueEntryWithRelations values. The mode given at construction
 * picks the query.
 */
public final class QueueQueryTask<R> implements Function1<Object, R> {

    /**
     * Selects the query in run. Mode 0, and any value other than 1, 2 or 3, returns a List of all
     * entries. Modes 1 and 2 return the lowest-position entry, and 3 returns the entry after it.
     * These three single-entry modes return null when no row matches.
     */
    public final int mode;
    /**
     * Supplies fetchSongs, fetchQuizzes and fetchQuizQuestions. Each query path calls them between
     * its two passes, handing over the maps built in the first pass and the connection it is
     * already using.
     */
    public final QueueDao queueDao;

    /**
     * Stores both values as given. No range check is made on mode, because run sends every
     * unlisted value to the full-list query.
     */
    public QueueQueryTask(QueueDao queueDao, int mode) {
        this.mode = mode;
        this.queueDao = queueDao;
    }

    /**
     * Lets the task be called as a one-argument Kotlin function that takes the connection. The
     * cast to R is unchecked and erased, so nothing is checked here. A caller whose R does not
     * match the mode (a List for 0, a single entry or null for 1 to 3) gets a ClassCastException
     * only where it uses the value.
     */
    @Override
    public final R invoke(Object _connection) {
        return (R) this.run(_connection);
    }

    /**
     * The argument must be a SQLiteConnection. Each branch casts it, and any other type fails with
     * ClassCastException, which the catch below passes on as is. Every case returns from inside
     * its own block, so the switch needs no break statements and never falls through.
     */
    private Object run(Object _connection) {
        try {
            int mode = this.mode;
            QueueDao __db = this.queueDao;
            // 0 and default: all entries by position; 1 and 2: the first entry; 3: the entry right after the first
            switch (mode) {
                // Two-pass load of the whole queue. Example: rows with ids 4 and 9 that both name
                // song "a", where row 9 also has quiz 2, leave one song key "a", one quiz key 2
                // and empty lists for ids 4 and 9 before any fetch runs.
                case 0: {
                    final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                    final String _sql = "SELECT * FROM queue ORDER BY queue.position";
                    // prepare runs before the try, so if it fails there is no statement to close
                    // and the error goes straight to the outer catch.
                    final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                    try {
                        // Each column position is looked up once by name, and rows are then read
                        // by index. getColumnIndexOrThrow fails the whole call if a name is absent
                        // from the SELECT * result, before any row is read.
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
                        final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
                        final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
                        final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
                        final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
                        // Keyed by the song_id text. After the first pass every key maps to null
                        // until fetchSongs runs, and the second pass reads this same map instance.
                        final ArrayMap _song = new ArrayMap();
                        // Keyed by quiz_id as a long. The values present here after fetchQuizzes
                        // become each entry's quiz.
                        final LongSparseArray _quiz = new LongSparseArray();
                        // Keyed by queue row id. Each value is an ArrayList created in the first
                        // pass and passed to fetchQuizQuestions, and the second pass hands that
                        // same list object to the entry.
                        final LongSparseArray _longSparseMap = new LongSparseArray();
                        // First pass collects the keys of the related rows
                        while (_stmt.step()) {
                            final String _tmpKey;
                            // A NULL song_id adds no key, so entries without a song add nothing to
                            // the map and later get a null song.
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfSongId);
                            }
                            if (_tmpKey != null) {
                                // The value is a null placeholder. The second pass sees only what
                                // is stored under this key after fetchSongs has run.
                                _song.put(_tmpKey, null);
                            }
                            // Read as a Long so it matches the long keys of the LongSparseArray.
                            // The entity later gets the same value narrowed to an Integer.
                            final Long _tmpKey_1;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            // put on an existing key just stores null again. Many entries that
                            // name the same quiz therefore leave one key, and one fetched value
                            // that they all share.
                            if (_tmpKey_1 != null) {
                                _quiz.put(_tmpKey_1, null);
                            }
                            // The row id keys the per-entry list. The containsKey check keeps the
                            // first list if an id appears twice, so one list object would serve
                            // every row with that id.
                            final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                            if (!_longSparseMap.containsKey(_tmpKey_2)) {
                                _longSparseMap.put(_tmpKey_2, new ArrayList<>());
                            }
                        }
                        // Rewinds the statement to the start of its result, so the second loop
                        // starts again from the first row and sees the same rows this pass did.
                        _stmt.reset();
                        // The three fetch calls sit between the reset and the second pass, because
                        // the second pass only reads whatever these calls have stored in the maps
                        // by then. An empty map is passed when no row had a song_id.
                        __db.fetchSongs(_connection_1, _song);
                        // Receives only the quiz ids gathered above. When no row had a quiz_id,
                        // the map passed in is empty.
                        __db.fetchQuizzes(_connection_1, _quiz);
                        // Receives the map of per-entry lists keyed by queue id. Whatever it puts
                        // into those lists is what each result carries as its list.
                        __db.fetchQuizQuestions(_connection_1, _longSparseMap);
                        // Filled in query order, so the list follows ascending position. Rows with
                        // equal positions come in whatever order the database returns them.
                        final List<QueueEntryWithRelations> _result = new ArrayList<QueueEntryWithRelations>();
                        // Second pass, one QueueEntryWithRelations per row. An empty queue skips
                        // both loops and returns an empty list, not null.
                        while (_stmt.step()) {
                            // The (int) casts keep the low 32 bits of the 64-bit column value, so
                            // id and position come through unchanged only while they stay within
                            // int range.
                            final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            // origin is read with getText and no null check, unlike the nullable
                            // columns read around it.
                            final String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                            }
                            // The raw song_id text, which may be null, is turned into a SongId by
                            // Converters. The text itself is read again below to serve as the map
                            // key.
                            final SongId _tmpSongId = Converters.parseSongId(_tmp_1);
                            final Integer _tmpQuizId;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpQuizId = null;
                            } else {
                                // The entity keeps quiz_id as an Integer, while the lookup below
                                // uses it as a Long. For quiz_id 5 both are 5, and they agree for
                                // any value within int range.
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
                            final SongOptions _tmpSongOptions;
                            // SongOptions is null only when all seven option columns are NULL, and
                            // one non-NULL column is enough to build it. For a row with only
                            // song_options_singer set, the object gets that singer, pitch 0, tempo
                            // 0 and null for the four nullable fields.
                            if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                                _tmpSongOptions = null;
                            } else {
                                final String _tmp_2;
                                if (_stmt.isNull(_columnIndexOfSingerId)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _stmt.getText(_columnIndexOfSingerId);
                                }
                                final int _tmpPitch;
                                // Pitch and tempo get no null check because SongOptions takes them
                                // as plain ints. A NULL in either is read as 0 under SQLite's
                                // integer conversion.
                                _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                                final int _tmpTempo;
                                _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                                final Integer _tmpVolumeChoir;
                                if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                    _tmpVolumeChoir = null;
                                } else {
                                    _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                                }
                                final Integer _tmpVolumeLeadA;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                    _tmpVolumeLeadA = null;
                                } else {
                                    _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                                }
                                final Integer _tmpVolumeLeadB;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                    _tmpVolumeLeadB = null;
                                } else {
                                    _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                                }
                                final Integer _tmpPlayModeId;
                                if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                    _tmpPlayModeId = null;
                                } else {
                                    _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                                }
                                // Arguments go in the order singer, pitch, tempo, choir volume,
                                // lead A volume, lead B volume, play mode id, which must match the
                                // SongOptions constructor.
                                _tmpSongOptions = new SongOptions(_tmp_2,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB,_tmpPlayModeId);
                            }
                            // Builds the plain row object before any relation is attached. Its
                            // argument order puts songOptions before historyId, unlike the order
                            // in which the columns were read above.
                            final QueueEntryEntity _item_1 = new QueueEntryEntity(_tmpId,_tmpPosition,_tmpOrigin,_tmpSongId,_tmpQuizId,_tmpQuizDuration,_tmpSongOptions,_tmpHistoryId);
                            // song_id is read a second time as the map key. It equals _tmp_1, the
                            // same text handed to the converter.
                            final String _tmpKey_3;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                            }
                            final SongEntityWithRelations _tmpSongEntityWithRelations;
                            // Looks up the value stored under this key after fetchSongs. A key
                            // still mapped to null, or not present, gives a null song.
                            if (_tmpKey_3 != null) {
                                _tmpSongEntityWithRelations = (SongEntityWithRelations) _song.get(_tmpKey_3);
                            } else {
                                _tmpSongEntityWithRelations = null;
                            }
                            // Built as a Long in the same way as in the first pass, so the lookup
                            // hits the key put there for this quiz_id.
                            final Long _tmpKey_4;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            final QuizEntityWithRelations _tmpQuizEntityWithRelations;
                            // A null quiz_id skips the lookup entirely, and the entry gets no
                            // quiz.
                            if (_tmpKey_4 != null) {
                                _tmpQuizEntityWithRelations = (QuizEntityWithRelations) _quiz.get(_tmpKey_4);
                            } else {
                                _tmpQuizEntityWithRelations = null;
                            }
                            // Re-reads the row id to find the list that was created for it in the
                            // first pass.
                            final long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                            final List _tmpList = (List) _longSparseMap.get(_tmpKey_5);
                            // Every id seen in the first pass got a list, so this throws only when
                            // the map holds no list for the current id. The whole call then ends
                            // with IllegalStateException, and finally still closes the statement.
                            if (_tmpList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The list object from the map is passed on directly, so its contents
                            // are whatever fetchQuizQuestions left in it.
                            _result.add(new QueueEntryWithRelations(_item_1,_tmpSongEntityWithRelations,_tmpQuizEntityWithRelations,_tmpList));
                        }
                        // The finally block still runs after this return and closes the statement.
                        return _result;
                    } finally {
                        // Closes the statement on every exit, including a throw from a fetch call,
                        // a failed column lookup or the null-list check.
                        _stmt.close();
                    }
                }
                // Single-entry variant of case 0. It reads at most one row, and returns null
                // rather than an empty list when there is none.
                case 1: {
                    final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                    // On an empty table the subquery's MIN is NULL, the comparison is never true
                    // and no row comes back. When several entries share the lowest position, LIMIT
                    // 1 keeps one of them, with no ORDER BY to decide which.
                    final String _sql = "SELECT * FROM queue WHERE position = (SELECT MIN(position) FROM queue) LIMIT 1";
                    final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                    try {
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
                        final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
                        final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
                        final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
                        final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
                        // With LIMIT 1 these maps hold at most one key each. The three fetch calls
                        // still run even when the maps are empty.
                        final ArrayMap _song = new ArrayMap();
                        final LongSparseArray _quiz = new LongSparseArray();
                        final LongSparseArray _longSparseMap = new LongSparseArray();
                        // First pass collects the keys of the related rows
                        while (_stmt.step()) {
                            final String _tmpKey;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfSongId);
                            }
                            if (_tmpKey != null) {
                                _song.put(_tmpKey, null);
                            }
                            final Long _tmpKey_1;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            if (_tmpKey_1 != null) {
                                _quiz.put(_tmpKey_1, null);
                            }
                            final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                            if (!_longSparseMap.containsKey(_tmpKey_2)) {
                                _longSparseMap.put(_tmpKey_2, new ArrayList<>());
                            }
                        }
                        // Rewinds so that the single step below reads the same row the first pass
                        // saw.
                        _stmt.reset();
                        __db.fetchSongs(_connection_1, _song);
                        __db.fetchQuizzes(_connection_1, _quiz);
                        __db.fetchQuizQuestions(_connection_1, _longSparseMap);
                        // Assigned on both branches of the if below, so it ends up either a
                        // complete entry or null.
                        final QueueEntryWithRelations _result;
                        // A single step rather than a loop, since the query returns at most one
                        // row. A false result here leads to the null return.
                        if (_stmt.step()) {
                            final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            final String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                            }
                            final SongId _tmpSongId = Converters.parseSongId(_tmp_1);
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
                            final SongOptions _tmpSongOptions;
                            if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                                _tmpSongOptions = null;
                            } else {
                                final String _tmp_2;
                                if (_stmt.isNull(_columnIndexOfSingerId)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _stmt.getText(_columnIndexOfSingerId);
                                }
                                final int _tmpPitch;
                                _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                                final int _tmpTempo;
                                _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                                final Integer _tmpVolumeChoir;
                                if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                    _tmpVolumeChoir = null;
                                } else {
                                    _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                                }
                                final Integer _tmpVolumeLeadA;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                    _tmpVolumeLeadA = null;
                                } else {
                                    _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                                }
                                final Integer _tmpVolumeLeadB;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                    _tmpVolumeLeadB = null;
                                } else {
                                    _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                                }
                                final Integer _tmpPlayModeId;
                                if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                    _tmpPlayModeId = null;
                                } else {
                                    _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                                }
                                _tmpSongOptions = new SongOptions(_tmp_2,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB,_tmpPlayModeId);
                            }
                            final QueueEntryEntity _item_1 = new QueueEntryEntity(_tmpId,_tmpPosition,_tmpOrigin,_tmpSongId,_tmpQuizId,_tmpQuizDuration,_tmpSongOptions,_tmpHistoryId);
                            final String _tmpKey_3;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                            }
                            final SongEntityWithRelations _tmpSongEntityWithRelations;
                            if (_tmpKey_3 != null) {
                                _tmpSongEntityWithRelations = (SongEntityWithRelations) _song.get(_tmpKey_3);
                            } else {
                                _tmpSongEntityWithRelations = null;
                            }
                            final Long _tmpKey_4;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            final QuizEntityWithRelations _tmpQuizEntityWithRelations;
                            if (_tmpKey_4 != null) {
                                _tmpQuizEntityWithRelations = (QuizEntityWithRelations) _quiz.get(_tmpKey_4);
                            } else {
                                _tmpQuizEntityWithRelations = null;
                            }
                            final long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                            final List _tmpList = (List) _longSparseMap.get(_tmpKey_5);
                            if (_tmpList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            _result = new QueueEntryWithRelations(_item_1,_tmpSongEntityWithRelations,_tmpQuizEntityWithRelations,_tmpList);
                        } else {
                            // Reached when the query returned no row, for example when the queue
                            // is empty.
                            _result = null;
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Runs the same SQL and row mapping as case 1, but through a separate method.
                case 2:
                    return this.loadFirstItem(_connection);
                // Loads the entry at the next higher position above the lowest one, through
                // loadNextItem.
                case 3:
                    return this.loadNextItem(_connection);
                // Any mode outside 0 to 3, negative values included, runs the full ordered-list
                // query exactly as case 0 does.
                default: {
                    final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
                    // Same SQL as case 0. ORDER BY gives ascending position but no order among
                    // rows that share a position.
                    final String _sql = "SELECT * FROM queue ORDER BY queue.position";
                    final SQLiteStatement _stmt = _connection_1.prepare(_sql);
                    try {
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
                        final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
                        final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
                        final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
                        final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
                        final ArrayMap _song = new ArrayMap();
                        final LongSparseArray _quiz = new LongSparseArray();
                        // The keys come from every row of the queue, so the song and quiz maps
                        // hold one key per distinct id across the whole queue.
                        final LongSparseArray _longSparseMap = new LongSparseArray();
                        // First pass collects the keys of the related rows
                        while (_stmt.step()) {
                            final String _tmpKey;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _stmt.getText(_columnIndexOfSongId);
                            }
                            if (_tmpKey != null) {
                                _song.put(_tmpKey, null);
                            }
                            final Long _tmpKey_1;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            if (_tmpKey_1 != null) {
                                _quiz.put(_tmpKey_1, null);
                            }
                            // Each queue id gets its own empty list, and a list is created only
                            // the first time its id is seen.
                            final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                            if (!_longSparseMap.containsKey(_tmpKey_2)) {
                                _longSparseMap.put(_tmpKey_2, new ArrayList<>());
                            }
                        }
                        // The order here is reset, then the three fetch calls, then the second
                        // loop. That order lets the loop read each row again with the maps already
                        // filled.
                        _stmt.reset();
                        __db.fetchSongs(_connection_1, _song);
                        __db.fetchQuizzes(_connection_1, _quiz);
                        __db.fetchQuizQuestions(_connection_1, _longSparseMap);
                        final List<QueueEntryWithRelations> _result = new ArrayList<QueueEntryWithRelations>();
                        // One result per row in ascending position. Rows that share a song id get
                        // the same object from the map, so two entries for song "a" hold one song
                        // object.
                        while (_stmt.step()) {
                            final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                            final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                            final String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                            final String _tmp_1;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                            }
                            final SongId _tmpSongId = Converters.parseSongId(_tmp_1);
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
                            final SongOptions _tmpSongOptions;
                            // Same all-NULL rule as in case 0: the options are null only when
                            // every one of the seven columns is NULL.
                            if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                                _tmpSongOptions = null;
                            } else {
                                final String _tmp_2;
                                if (_stmt.isNull(_columnIndexOfSingerId)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _stmt.getText(_columnIndexOfSingerId);
                                }
                                final int _tmpPitch;
                                // As in case 0, a NULL pitch or tempo reaches SongOptions as 0.
                                _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                                final int _tmpTempo;
                                _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                                final Integer _tmpVolumeChoir;
                                if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                                    _tmpVolumeChoir = null;
                                } else {
                                    _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                                }
                                final Integer _tmpVolumeLeadA;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                                    _tmpVolumeLeadA = null;
                                } else {
                                    _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                                }
                                final Integer _tmpVolumeLeadB;
                                if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                                    _tmpVolumeLeadB = null;
                                } else {
                                    _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                                }
                                final Integer _tmpPlayModeId;
                                if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                                    _tmpPlayModeId = null;
                                } else {
                                    _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                                }
                                _tmpSongOptions = new SongOptions(_tmp_2,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB,_tmpPlayModeId);
                            }
                            final QueueEntryEntity _item_1 = new QueueEntryEntity(_tmpId,_tmpPosition,_tmpOrigin,_tmpSongId,_tmpQuizId,_tmpQuizDuration,_tmpSongOptions,_tmpHistoryId);
                            final String _tmpKey_3;
                            if (_stmt.isNull(_columnIndexOfSongId)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                            }
                            final SongEntityWithRelations _tmpSongEntityWithRelations;
                            if (_tmpKey_3 != null) {
                                _tmpSongEntityWithRelations = (SongEntityWithRelations) _song.get(_tmpKey_3);
                            } else {
                                _tmpSongEntityWithRelations = null;
                            }
                            final Long _tmpKey_4;
                            if (_stmt.isNull(_columnIndexOfQuizId)) {
                                _tmpKey_4 = null;
                            } else {
                                _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                            }
                            final QuizEntityWithRelations _tmpQuizEntityWithRelations;
                            if (_tmpKey_4 != null) {
                                _tmpQuizEntityWithRelations = (QuizEntityWithRelations) _quiz.get(_tmpKey_4);
                            } else {
                                _tmpQuizEntityWithRelations = null;
                            }
                            // The queue id links this row back to the list built for it before
                            // fetchQuizQuestions ran.
                            final long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                            final List _tmpList = (List) _longSparseMap.get(_tmpKey_5);
                            // Fails the whole list load if any single row has no list, and no
                            // partial result is returned.
                            if (_tmpList == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            _result.add(new QueueEntryWithRelations(_item_1,_tmpSongEntityWithRelations,_tmpQuizEntityWithRelations,_tmpList));
                        }
                        // Returns the list even when it is empty. Callers of this mode never get
                        // null.
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw statement is never completed. It only lets the
            // compiler see that the catch block ends in a throw. Runtime exceptions, errors and
            // the checked exceptions that loadFirstItem and loadNextItem may raise all leave run
            // as the same object.
            throw rethrow(th);
        }
    }

    /**
     * Returns the entry at the lowest position with its song, quiz and list attached, or null when
     * the queue is empty. Its throws Exception clause is satisfied inside run by the catch of
     * Throwable.
     */
    private final Object loadFirstItem(Object _connection) throws Exception {
        QueueDao _this = this.queueDao;
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        // Same SQL as case 1. Among several entries tied at the lowest position, LIMIT 1 returns
        // one with no defined choice.
        final String _sql = "SELECT * FROM queue WHERE position = (SELECT MIN(position) FROM queue) LIMIT 1";
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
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
            final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
            final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
            final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
            final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
            final ArrayMap _song = new ArrayMap();
            final LongSparseArray _quiz = new LongSparseArray();
            // For at most one row, so after the first pass each map holds zero or one key.
            final LongSparseArray _longSparseMap = new LongSparseArray();
            // First pass collects the keys of the related rows
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfSongId);
                }
                if (_tmpKey != null) {
                    _song.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                }
                if (_tmpKey_1 != null) {
                    _quiz.put(_tmpKey_1, null);
                }
                final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                if (!_longSparseMap.containsKey(_tmpKey_2)) {
                    _longSparseMap.put(_tmpKey_2, new ArrayList<>());
                }
            }
            // Rewinds so the step below reads the same single row that supplied the keys.
            _stmt.reset();
            _this.fetchSongs(_connection_1, _song);
            _this.fetchQuizzes(_connection_1, _quiz);
            _this.fetchQuizQuestions(_connection_1, _longSparseMap);
            final QueueEntryWithRelations _result;
            // No row means an empty queue, and the method returns null after the fetch calls have
            // run on empty maps.
            if (_stmt.step()) {
                final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                final String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                }
                final SongId _tmpSongId = Converters.parseSongId(_tmp_1);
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
                final SongOptions _tmpSongOptions;
                // A row whose seven option columns are all NULL gets null options. Any single
                // non-NULL column yields a SongOptions with 0 in place of a NULL pitch or tempo.
                if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                    _tmpSongOptions = null;
                } else {
                    final String _tmp_2;
                    if (_stmt.isNull(_columnIndexOfSingerId)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfSingerId);
                    }
                    final int _tmpPitch;
                    _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                    final int _tmpTempo;
                    _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                    final Integer _tmpVolumeChoir;
                    if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                        _tmpVolumeChoir = null;
                    } else {
                        _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                    }
                    final Integer _tmpVolumeLeadA;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                        _tmpVolumeLeadA = null;
                    } else {
                        _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                    }
                    final Integer _tmpVolumeLeadB;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                        _tmpVolumeLeadB = null;
                    } else {
                        _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                    }
                    final Integer _tmpPlayModeId;
                    if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                        _tmpPlayModeId = null;
                    } else {
                        _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                    }
                    _tmpSongOptions = new SongOptions(_tmp_2,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB,_tmpPlayModeId);
                }
                // The relations are looked up separately below and joined with this entity in the
                // result.
                final QueueEntryEntity _item_1 = new QueueEntryEntity(_tmpId,_tmpPosition,_tmpOrigin,_tmpSongId,_tmpQuizId,_tmpQuizDuration,_tmpSongOptions,_tmpHistoryId);
                final String _tmpKey_3;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                }
                final SongEntityWithRelations _tmpSongEntityWithRelations;
                if (_tmpKey_3 != null) {
                    _tmpSongEntityWithRelations = (SongEntityWithRelations) _song.get(_tmpKey_3);
                } else {
                    _tmpSongEntityWithRelations = null;
                }
                final Long _tmpKey_4;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_4 = null;
                } else {
                    _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                }
                final QuizEntityWithRelations _tmpQuizEntityWithRelations;
                if (_tmpKey_4 != null) {
                    _tmpQuizEntityWithRelations = (QuizEntityWithRelations) _quiz.get(_tmpKey_4);
                } else {
                    _tmpQuizEntityWithRelations = null;
                }
                final long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                // Present for the row read in the first pass, so a null here means the map no
                // longer holds a list for this id after fetchQuizQuestions.
                final List _tmpList = (List) _longSparseMap.get(_tmpKey_5);
                if (_tmpList == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _result = new QueueEntryWithRelations(_item_1,_tmpSongEntityWithRelations,_tmpQuizEntityWithRelations,_tmpList);
            } else {
                // Empty queue, so there is no first entry.
                _result = null;
            }
            return _result;
        } finally {
            // Runs after the return as well, so the statement is closed whether or not a row was
            // found.
            _stmt.close();
        }
    }

    /**
     * Returns the entry with the smallest position above the lowest one. It returns null when the
     * queue has zero entries or one, or when every entry shares the lowest position.
     */
    private final Object loadNextItem(Object _connection) throws Exception {
        // The DAO used after the first pass for the three fetch calls.
        QueueDao _this = this.queueDao;
        final SQLiteConnection _connection_1 = (SQLiteConnection) _connection;
        // Example: positions 2, 2, 5, 8 give MIN 2, so only 5 and 8 pass the filter, and ORDER BY
        // position with LIMIT 1 returns the row at 5. If several rows share that next position,
        // one of them is returned with no further order.
        final String _sql = "SELECT * FROM queue WHERE position > (SELECT MIN(position) FROM queue) ORDER BY position LIMIT 1";
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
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
            final int _columnIndexOfVolumeChoir = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeChoir");
            final int _columnIndexOfVolumeLeadA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadA");
            final int _columnIndexOfVolumeLeadB = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_volumeLeadB");
            final int _columnIndexOfPlayModeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_options_playModeId");
            final ArrayMap _song = new ArrayMap();
            final LongSparseArray _quiz = new LongSparseArray();
            // These maps receive at most one row's keys, those of the row just above the lowest
            // position.
            final LongSparseArray _longSparseMap = new LongSparseArray();
            // First pass collects the keys of the related rows
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfSongId);
                }
                if (_tmpKey != null) {
                    _song.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfQuizId);
                }
                if (_tmpKey_1 != null) {
                    _quiz.put(_tmpKey_1, null);
                }
                final long _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
                if (!_longSparseMap.containsKey(_tmpKey_2)) {
                    _longSparseMap.put(_tmpKey_2, new ArrayList<>());
                }
            }
            // Rewinds to the single row, if any, before the fetch calls and the mapping step.
            _stmt.reset();
            _this.fetchSongs(_connection_1, _song);
            _this.fetchQuizzes(_connection_1, _quiz);
            _this.fetchQuizQuestions(_connection_1, _longSparseMap);
            final QueueEntryWithRelations _result;
            // Steps once. A false result means no entry sits above the lowest position, and the
            // method returns null.
            if (_stmt.step()) {
                final int _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                final int _tmpPosition = (int) (_stmt.getLong(_columnIndexOfPosition));
                final String _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfSongId);
                }
                final SongId _tmpSongId = Converters.parseSongId(_tmp_1);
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
                final SongOptions _tmpSongOptions;
                // A NULL in all seven option columns gives null options. Any other mix builds a
                // SongOptions, with NULL pitch and tempo read as 0.
                if (_stmt.isNull(_columnIndexOfSingerId) && _stmt.isNull(_columnIndexOfPitch) && _stmt.isNull(_columnIndexOfTempo) && _stmt.isNull(_columnIndexOfVolumeChoir) && _stmt.isNull(_columnIndexOfVolumeLeadA) && _stmt.isNull(_columnIndexOfVolumeLeadB) && _stmt.isNull(_columnIndexOfPlayModeId)) {
                    _tmpSongOptions = null;
                } else {
                    final String _tmp_2;
                    if (_stmt.isNull(_columnIndexOfSingerId)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfSingerId);
                    }
                    final int _tmpPitch;
                    // Read without a null check because SongOptions takes an int here.
                    _tmpPitch = (int) (_stmt.getLong(_columnIndexOfPitch));
                    final int _tmpTempo;
                    _tmpTempo = (int) (_stmt.getLong(_columnIndexOfTempo));
                    final Integer _tmpVolumeChoir;
                    if (_stmt.isNull(_columnIndexOfVolumeChoir)) {
                        _tmpVolumeChoir = null;
                    } else {
                        _tmpVolumeChoir = (int) (_stmt.getLong(_columnIndexOfVolumeChoir));
                    }
                    final Integer _tmpVolumeLeadA;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadA)) {
                        _tmpVolumeLeadA = null;
                    } else {
                        _tmpVolumeLeadA = (int) (_stmt.getLong(_columnIndexOfVolumeLeadA));
                    }
                    final Integer _tmpVolumeLeadB;
                    if (_stmt.isNull(_columnIndexOfVolumeLeadB)) {
                        _tmpVolumeLeadB = null;
                    } else {
                        _tmpVolumeLeadB = (int) (_stmt.getLong(_columnIndexOfVolumeLeadB));
                    }
                    final Integer _tmpPlayModeId;
                    if (_stmt.isNull(_columnIndexOfPlayModeId)) {
                        _tmpPlayModeId = null;
                    } else {
                        _tmpPlayModeId = (int) (_stmt.getLong(_columnIndexOfPlayModeId));
                    }
                    _tmpSongOptions = new SongOptions(_tmp_2, _tmpPitch, _tmpTempo, _tmpVolumeChoir, _tmpVolumeLeadA, _tmpVolumeLeadB, _tmpPlayModeId);
                }
                // Same field order as the other paths: id, position, origin, song id, quiz id,
                // quiz duration, song options, history id.
                final QueueEntryEntity _item_1 = new QueueEntryEntity(_tmpId,_tmpPosition,_tmpOrigin,_tmpSongId,_tmpQuizId,_tmpQuizDuration,_tmpSongOptions,_tmpHistoryId);
                final String _tmpKey_3;
                if (_stmt.isNull(_columnIndexOfSongId)) {
                    _tmpKey_3 = null;
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfSongId);
                }
                final SongEntityWithRelations _tmpSongEntityWithRelations;
                if (_tmpKey_3 != null) {
                    _tmpSongEntityWithRelations = (SongEntityWithRelations) _song.get(_tmpKey_3);
                } else {
                    _tmpSongEntityWithRelations = null;
                }
                final Long _tmpKey_4;
                if (_stmt.isNull(_columnIndexOfQuizId)) {
                    _tmpKey_4 = null;
                } else {
                    _tmpKey_4 = _stmt.getLong(_columnIndexOfQuizId);
                }
                final QuizEntityWithRelations _tmpQuizEntityWithRelations;
                if (_tmpKey_4 != null) {
                    _tmpQuizEntityWithRelations = (QuizEntityWithRelations) _quiz.get(_tmpKey_4);
                } else {
                    _tmpQuizEntityWithRelations = null;
                }
                final long _tmpKey_5 = _stmt.getLong(_columnIndexOfId);
                // The list comes from the map keyed by this row's id, as filled by
                // fetchQuizQuestions.
                final List _tmpList = (List) _longSparseMap.get(_tmpKey_5);
                if (_tmpList == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _result = new QueueEntryWithRelations(_item_1,_tmpSongEntityWithRelations,_tmpQuizEntityWithRelations,_tmpList);
            } else {
                // Zero or one entry in the queue, or all entries tied at the lowest position.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the statement on both the found and not-found paths, and when an exception is
            // thrown.
            _stmt.close();
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as is. T is inferred at the call site, which lets a checked
        // exception leave run without being declared. The RuntimeException return type is never
        // produced; it only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

/*
 * Runs one of six statements on the SQLiteConnection handed to invoke, each keyed by the stored
 * songId. Case 0 reads one Queue row for the song into a QueueEntryEntity, and case 2 reads the
 * song row into a SongEntity. Cases 1, 3 and 4 and the default delete matching rows from song,
 * Queue, song_track and history. Every case prepares a statement, binds the song id text or NULL
 * as parameter 1, steps, and closes the statement in a finally block. Reads return null when no
 * row matches, deletes return Unit, and any throwable leaves invoke through rethrowUnchecked as it
 * is.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import java.util.Date;

/**
 * Database queries on a song; {@link #caseId} selects the query to run.
 */
public final class SongQueryLambda implements Mapper {
    /**
     * Values 0 to 4 select the named cases. Any other value, negatives included, runs the default
     * delete from history.
     */
    public final int caseId;
    /**
     * Bound into every statement, so each instance always acts on this single song.
     */
    public final SongId songId;

    public SongQueryLambda(Object p1, SongId songId, int id) {
        this.caseId = id;
        this.songId = songId;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            int caseId = this.caseId;
            Unit unit = Unit.INSTANCE;
            SongId songId = this.songId;
            switch (caseId) {
                case 0:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // LIMIT 1 caps the result at one row. With no ORDER BY, SQLite decides
                        // which row comes back when several Queue rows share the song id.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM Queue WHERE song_id = ? LIMIT 1");
                        QueueEntryEntity entry;
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            // A null id text is bound as NULL. Because song_id = NULL is never
                            // true in SQL, that read finds no row and returns null.
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            // Column positions are resolved by name once, before stepping. A
                            // column missing from the result set throws here instead of letting
                            // the code read the wrong position.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int positionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "position");
                            int originIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "origin");
                            int songIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_id");
                            int quizIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quiz_id");
                            int quizDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "quiz_duration");
                            int historyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "history_id");
                            int singerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_singer");
                            int pitchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_pitch");
                            int tempoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_tempo");
                            int volumeChoirIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_volumeChoir");
                            int volumeLeadAIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_volumeLeadA");
                            int volumeLeadBIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_volumeLeadB");
                            int playModeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_options_playModeId");
                            // step() returns false when nothing matched, and entry is then null.
                            if (statement.step()) {
                                // id and position come back as long values narrowed with (int), so
                                // only values within int range are returned unchanged.
                                int id = (int) statement.getLong(idIndex);
                                int position = (int) statement.getLong(positionIndex);
                                // origin is read with getText and has no isNull check, unlike the
                                // nullable columns below.
                                String origin = statement.getText(originIndex);
                                SongId entrySongId = Converters.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                                // Nullable integer columns are checked with isNull before getLong,
                                // so a NULL becomes a Java null instead of a number.
                                Integer quizId = statement.isNull(quizIdIndex) ? null : Integer.valueOf((int) statement.getLong(quizIdIndex));
                                Integer quizDuration = statement.isNull(quizDurationIndex) ? null : Integer.valueOf((int) statement.getLong(quizDurationIndex));
                                Integer historyId = statement.isNull(historyIdIndex) ? null : Integer.valueOf((int) statement.getLong(historyIdIndex));
                                SongOptions options;
                                // The options are only absent when every option column is NULL.
                                if (statement.isNull(singerIndex) && statement.isNull(pitchIndex) && statement.isNull(tempoIndex)
                                        && statement.isNull(volumeChoirIndex) && statement.isNull(volumeLeadAIndex)
                                        && statement.isNull(volumeLeadBIndex) && statement.isNull(playModeIdIndex)) {
                                    options = null;
                                } else {
                                    // Once any option column is non-null, an options object is
                                    // built. pitch and tempo are read with getLong and have no
                                    // NULL check, unlike the other option columns.
                                    String singer = statement.isNull(singerIndex) ? null : statement.getText(singerIndex);
                                    int pitch = (int) statement.getLong(pitchIndex);
                                    int tempo = (int) statement.getLong(tempoIndex);
                                    Integer volumeChoir = statement.isNull(volumeChoirIndex) ? null : Integer.valueOf((int) statement.getLong(volumeChoirIndex));
                                    Integer volumeLeadA = statement.isNull(volumeLeadAIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadAIndex));
                                    Integer volumeLeadB = statement.isNull(volumeLeadBIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadBIndex));
                                    Integer playModeId = statement.isNull(playModeIdIndex) ? null : Integer.valueOf((int) statement.getLong(playModeIdIndex));
                                    options = new SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId);
                                }
                                // The constructor takes options before historyId, which is the
                                // reverse of the order in which their columns were read.
                                entry = new QueueEntryEntity(id, position, origin, entrySongId, quizId, quizDuration, options, historyId);
                            } else {
                                entry = null;
                            }
                        } finally {
                            // Closing in finally releases the statement even when a getter or
                            // converter throws while the row is read.
                            statement.close();
                        }
                        return entry;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // One placeholder inside in (?) works as an equality test against that
                        // single value. The newline and spaces in the text are only whitespace to
                        // SQLite.
                        SQLiteStatement statement = connection.prepare("DELETE FROM song\n                    WHERE song.song_id in (?)");
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            // A DELETE finishes in a single step. Unit is returned whether zero or
                            // many rows were removed.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        SQLiteStatement statement = connection.prepare("SELECT * FROM song WHERE song.song_id = ? LIMIT 1");
                        SongEntity song;
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            // All 22 column positions are looked up before stepping, so a schema
                            // without any one of them fails even when no row would match.
                            int formatIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "format");
                            int songIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_id");
                            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                            int metaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "meta");
                            int legalsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legals");
                            int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
                            int yearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                            int lyricsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lyrics");
                            int freeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "free");
                            int explicitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "explicit");
                            int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                            int selfCommunityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isSelfCommunity");
                            int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                            int lastPlayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlay");
                            int topVocalMatchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topVocalMatch");
                            int vocalMatchScoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vocalMatchScore");
                            int notifyTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notifyTime");
                            int fileSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileSize");
                            int artistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_id");
                            int artistNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "artist_name");
                            int imageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_id");
                            if (statement.step()) {
                                // format and song_id are required. A NULL column, or a parse
                                // result of null, throws IllegalStateException, and the finally
                                // block still closes the statement.
                                Format format = Converters.parseFormat(statement.isNull(formatIndex) ? null : statement.getText(formatIndex));
                                if (format == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                                }
                                SongId id = Converters.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                                if (id == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                                }
                                // title and meta are read with getText and have no isNull check,
                                // unlike legals and key.
                                String title = statement.getText(titleIndex);
                                String meta = statement.getText(metaIndex);
                                String legals = statement.isNull(legalsIndex) ? null : statement.getText(legalsIndex);
                                String key = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                                int duration = (int) statement.getLong(durationIndex);
                                // The boolean columns are stored as integers, narrowed to int and
                                // compared with zero. 0 gives false and 2 gives true, while a long
                                // of 4294967296 narrows to 0 and gives false.
                                boolean lyrics = (int) statement.getLong(lyricsIndex) != 0;
                                boolean free = (int) statement.getLong(freeIndex) != 0;
                                boolean explicit = (int) statement.getLong(explicitIndex) != 0;
                                String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                                boolean selfCommunity = (int) statement.getLong(selfCommunityIndex) != 0;
                                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                                // lastPlay is passed to millisToDate as a Long of milliseconds, or
                                // as null when the column is NULL.
                                Date lastPlay = Converters.millisToDate(statement.isNull(lastPlayIndex) ? null : Long.valueOf(statement.getLong(lastPlayIndex)));
                                boolean topVocalMatch = (int) statement.getLong(topVocalMatchIndex) != 0;
                                Integer vocalMatchScore = statement.isNull(vocalMatchScoreIndex) ? null : Integer.valueOf((int) statement.getLong(vocalMatchScoreIndex));
                                Integer notifyTime = statement.isNull(notifyTimeIndex) ? null : Integer.valueOf((int) statement.getLong(notifyTimeIndex));
                                Integer fileSize = statement.isNull(fileSizeIndex) ? null : Integer.valueOf((int) statement.getLong(fileSizeIndex));
                                // The artist and image objects are always built from the flattened
                                // artist_id, artist_name and image_id columns, so a found song
                                // never has a null artist or image reference.
                                int artistId = (int) statement.getLong(artistIdIndex);
                                String artistName = statement.getText(artistNameIndex);
                                KFArtist artist = new KFArtist(artistId, artistName);
                                String imageId = statement.getText(imageIdIndex);
                                Image image = new Image(imageId);
                                // artist and image sit between explicit and author in the argument
                                // list, not in the order their columns were read.
                                song = new SongEntity(format, id, title, meta, legals, key, year, duration, lyrics, free, explicit,
                                        artist, image, author, selfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore,
                                        notifyTime, fileSize);
                            } else {
                                song = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return song;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // Removes every Queue row for the song, not only the first one that case 0
                        // would read.
                        SQLiteStatement statement = connection.prepare("DELETE FROM Queue WHERE song_id = ?");
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 4:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // The match here is on track_song_id, the song_track table's own column
                        // for the song reference.
                        SQLiteStatement statement = connection.prepare("DELETE FROM song_track\n                    WHERE track_song_id = ?");
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        // The default also covers any caseId outside 0 to 4, so an unexpected
                        // value deletes history rows for the song.
                        SQLiteStatement statement = connection.prepare("DELETE FROM history WHERE song_id = ?");
                        try {
                            String songIdText = Converters.songIdToString(songId);
                            if (songIdText == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, songIdText);
                            }
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the compiler's need
            // for a throw statement at the end of the catch.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. At
        // the call site T is inferred as an unchecked type, so invoke needs no throws clause.
        throw (T) thrown;
    }
}

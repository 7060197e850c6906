/*
 * Bundles five unrelated operations behind one Mapper and picks one by kind each time invoke runs.
 * The operations are scheduling a run of grid prefetches, writing a quiz's last-played time,
 * loading a setlist's entries with their songs and quizzes, inserting a collection into a list at
 * an index, and reading one page of songs with their tracks. The constructor sets kind, target
 * holds the object the chosen branch casts, and value carries that branch's index, id or page
 * number, so the three must agree. Each database branch prepares a statement on the connection
 * passed to invoke and closes it in a finally block, and any throwable from invoke is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.database.dao.quiz.QuizDao;
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl;
import com.syvitro.kfandroid.database.dao.song.SongDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public final class DatabaseAction implements Mapper {
    /**
     * Selects the branch of invoke: 0 is the grid prefetch, 1 the quiz update, 2 the setlist load,
     * 3 the list insert, and every other value the song page query.
     */
    public final int kind;
    /**
     * Means, per branch, the first position scheduled, the quiz id, the setlist id, the insertion
     * index into the list, or the zero-based page number.
     */
    public final int value;
    /**
     * Cast to a different type in each branch, so a target that does not match kind fails with
     * ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Fixes kind 0, so invoke treats target as the grid and value as the first position to
     * schedule.
     */
    public DatabaseAction(androidx.compose.foundation.lazy.grid.b grid, int value) {
        kind = 0;
        this.target = grid;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int currentKind = kind;
            Unit unit = Unit.INSTANCE;
            // Default run length for kind 0, used only when the repeating action's count is -1;
            // the other branches ignore it.
            int prefetchCount = 2;
            Object target = this.target;
            int value = this.value;
            switch (currentKind) {
                case 0:
                    {
                        androidx.compose.foundation.lazy.grid.b grid = (androidx.compose.foundation.lazy.grid.b) target;
                        RepeatingAction repeatingAction = (RepeatingAction) object;
                        PrefetchPolicy policy = grid.a_2;
                        TraceSession traceSession = TraceUtils.currentSession();
                        Mapper observer = traceSession != null ? traceSession.getObserver() : null;
                        TraceUtils.restore(traceSession, TraceUtils.makeCurrent(traceSession), observer);
                        policy.getClass();
                        // Example: value 10 with count -1 schedules 10 and 11, count 3 schedules
                        // 10, 11 and 12, and count 0 schedules nothing.
                        int count = repeatingAction.count;
                        if (count != -1) {
                            prefetchCount = count;
                        }
                        for (int offset = 0; offset < prefetchCount; offset++) {
                            repeatingAction.schedule(value + offset);
                        }
                        return unit;
                    }
                case 1:
                    {
                        Date date = (Date) target;
                        SQLiteConnection connection = (SQLiteConnection) object;
                        connection.getClass();
                        // The first parameter gets the converted date and the second the quiz id
                        // from value; step runs the update, and an id with no matching row changes
                        // nothing.
                        SqliteStatement statement = connection.prepare("UPDATE quiz set lastPlayed = ? where id = ?");
                        try {
                            Long millis = AppUtils.dateToMillis(date);
                            // When the conversion yields null, the column is set to SQL NULL
                            // instead of a number.
                            if (millis == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindLong(1, millis);
                            }
                            statement.bindLong(2, value);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 2:
                    {
                        SetlistDao_Impl setlistDao = (SetlistDao_Impl) target;
                        SQLiteConnection connection = (SQLiteConnection) object;
                        connection.getClass();
                        // Rows come back in rank order, and the result list keeps that order.
                        SqliteStatement statement = connection.prepare("SELECT * FROM setlist_entry\n        WHERE setlist_id = ? ORDER BY rank");
                        long setlistIdArg = value;
                        ArrayList result;
                        try {
                            statement.bindLong(1, setlistIdArg);
                            // Column positions are resolved once, before stepping, so a missing
                            // column throws before any row is read.
                            int rankIndex = CursorUtil.getColumnIndexOrThrow(statement, "rank");
                            int setlistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "setlist_id");
                            int songIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "setlist_song_id");
                            int quizIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "setlist_quiz_id");
                            int singerIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_singer");
                            int pitchIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_pitch");
                            int tempoIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_tempo");
                            int volumeChoirIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_volumeChoir");
                            int volumeLeadAIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_volumeLeadA");
                            int volumeLeadBIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_volumeLeadB");
                            int playModeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_options_playModeId");
                            // Both maps start empty and receive each related key once with a null
                            // placeholder, because a repeated key only overwrites the same entry.
                            ArrayMap songMap = new ArrayMap(0);
                            LongSparseMap quizMap = new LongSparseMap(null);
                            // First pass collects the keys of the related songs and quizzes
                            while (statement.step()) {
                                String songKey;
                                if (statement.isNull(songIdIndex)) {
                                    songKey = null;
                                } else {
                                    songKey = statement.getText(songIdIndex);
                                }
                                if (songKey != null) {
                                    songMap.put(songKey, null);
                                }
                                Long quizKey;
                                if (statement.isNull(quizIdIndex)) {
                                    quizKey = null;
                                } else {
                                    quizKey = statement.getLong(quizIdIndex);
                                }
                                if (quizKey != null) {
                                    quizMap.put(quizKey, null);
                                }
                            }
                            // Rewinds the statement so the second loop steps over the same rows
                            // again.
                            statement.reset();
                            // These loads must run after the first pass has gathered every key and
                            // before the second pass reads the maps by key.
                            setlistDao.loadSongs(connection, songMap);
                            setlistDao.loadQuizzes(connection, quizMap);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                // Rank, setlist id and quiz id are stored as longs and are
                                // narrowed to int here.
                                int rank = (int) statement.getLong(rankIndex);
                                int setlistId = (int) statement.getLong(setlistIdIndex);
                                SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                                Integer quizId;
                                if (statement.isNull(quizIdIndex)) {
                                    quizId = null;
                                } else {
                                    quizId = (int) statement.getLong(quizIdIndex);
                                }
                                SongOptions options;
                                // Options are null only when all seven option columns are NULL. If
                                // any one is set, a SongOptions is built, and pitch and tempo are
                                // read as plain ints without a null check.
                                if (statement.isNull(singerIndex) && (statement.isNull(pitchIndex) && (statement.isNull(tempoIndex)
                                        && (statement.isNull(volumeChoirIndex) && (statement.isNull(volumeLeadAIndex) && (statement.isNull(volumeLeadBIndex) && statement.isNull(playModeIdIndex))))))) {
                                    options = null;
                                } else {
                                    String singer = statement.isNull(singerIndex) ? null : statement.getText(singerIndex);
                                    int pitch = (int) statement.getLong(pitchIndex);
                                    int tempo = (int) statement.getLong(tempoIndex);
                                    Integer volumeChoir;
                                    if (statement.isNull(volumeChoirIndex)) {
                                        volumeChoir = null;
                                    } else {
                                        volumeChoir = (int) statement.getLong(volumeChoirIndex);
                                    }
                                    Integer volumeLeadA = statement.isNull(volumeLeadAIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadAIndex));
                                    Integer volumeLeadB = statement.isNull(volumeLeadBIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadBIndex));
                                    Integer playModeId = statement.isNull(playModeIdIndex) ? null : Integer.valueOf((int) statement.getLong(playModeIdIndex));
                                    options = new SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId);
                                }
                                SetlistEntryEntity entry = new SetlistEntryEntity(rank, setlistId, songId, quizId, options);
                                String songKey;
                                if (statement.isNull(songIdIndex)) {
                                    songKey = null;
                                } else {
                                    songKey = statement.getText(songIdIndex);
                                }
                                // The song stays null when the row has no song id or the map holds
                                // nothing under that key; the quiz below follows the same rule.
                                SongEntityWithRelations song = songKey != null ? (SongEntityWithRelations) songMap.get(songKey) : null;
                                Long quizKey;
                                if (statement.isNull(quizIdIndex)) {
                                    quizKey = null;
                                } else {
                                    quizKey = statement.getLong(quizIdIndex);
                                }
                                QuizEntityWithRelations quiz;
                                if (quizKey != null) {
                                    quiz = (QuizEntityWithRelations) quizMap.get(quizKey);
                                } else {
                                    quiz = null;
                                }
                                // One record is added per setlist row, so an empty setlist yields
                                // an empty list rather than null.
                                result.add(new SetlistItemRecord(entry, song, quiz));
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 3:
                    {
                        Collection list = (Collection) target;
                        // Inserts the whole collection starting at index value and returns the
                        // boolean from addAll; an index outside 0..size throws
                        // IndexOutOfBoundsException.
                        return ((List) object).addAll(value, list);
                    }
                default:
                    {
                        SongDao songDao = (SongDao) target;
                        SQLiteConnection connection = (SQLiteConnection) object;
                        connection.getClass();
                        // Page size is fixed at 100 and the offset is page times size. Page 2, for
                        // example, skips 200 rows and reads up to 100, and a page past the end
                        // yields an empty list.
                        SqliteStatement statement = connection.prepare("\n        SELECT * FROM Song LIMIT ? OFFSET ?*?\n    ");
                        ArrayList result;
                        try {
                            statement.bindLong(1, 100L);
                            statement.bindLong(2, value);
                            statement.bindLong(3, 100L);
                            int formatIndex = CursorUtil.getColumnIndexOrThrow(statement, "format");
                            int songIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "song_id");
                            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                            int metaIndex = CursorUtil.getColumnIndexOrThrow(statement, "meta");
                            int legalsIndex = CursorUtil.getColumnIndexOrThrow(statement, "legals");
                            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                            int yearIndex = CursorUtil.getColumnIndexOrThrow(statement, "year");
                            int durationIndex = CursorUtil.getColumnIndexOrThrow(statement, "duration");
                            int lyricsIndex = CursorUtil.getColumnIndexOrThrow(statement, "lyrics");
                            int freeIndex = CursorUtil.getColumnIndexOrThrow(statement, "free");
                            int explicitIndex = CursorUtil.getColumnIndexOrThrow(statement, "explicit");
                            int authorIndex = CursorUtil.getColumnIndexOrThrow(statement, "author");
                            int selfCommunityIndex = CursorUtil.getColumnIndexOrThrow(statement, "isSelfCommunity");
                            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(statement, "favorite");
                            int lastPlayIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastPlay");
                            int topVocalMatchIndex = CursorUtil.getColumnIndexOrThrow(statement, "topVocalMatch");
                            int vocalMatchScoreIndex = CursorUtil.getColumnIndexOrThrow(statement, "vocalMatchScore");
                            int notifyTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "notifyTime");
                            int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(statement, "fileSize");
                            int artistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "artist_id");
                            int artistNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "artist_name");
                            int imageIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "image_id");
                            // Holds one empty track list per distinct song id; loadTracks fills
                            // these lists between the two passes.
                            ArrayMap trackMap = new ArrayMap(0);
                            // First pass prepares one track list per song
                            while (statement.step()) {
                                String songKey = statement.getText(songIdIndex);
                                // The containsKey check keeps the first list when a song id
                                // repeats instead of replacing it.
                                if (!trackMap.containsKey(songKey)) {
                                    trackMap.put(songKey, new ArrayList<>());
                                }
                            }
                            // Rewinds for the second pass, which builds the songs after their
                            // tracks have been loaded.
                            statement.reset();
                            songDao.loadTracks(connection, trackMap);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                Format format = AppUtils.parseFormat(statement.isNull(formatIndex) ? null : statement.getText(formatIndex));
                                // Format and song id are required, so a null result from parsing
                                // either one throws IllegalStateException and aborts the whole
                                // page.
                                if (format == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.");
                                }
                                SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                                if (songId == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                                }
                                String title = statement.getText(titleIndex);
                                String meta = statement.getText(metaIndex);
                                String legals = statement.isNull(legalsIndex) ? null : statement.getText(legalsIndex);
                                String key = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                                int duration = (int) statement.getLong(durationIndex);
                                // Flag columns are integers in which any non-zero value means
                                // true.
                                boolean lyrics = (int) statement.getLong(lyricsIndex) != 0;
                                boolean free = (int) statement.getLong(freeIndex) != 0;
                                boolean explicit = (int) statement.getLong(explicitIndex) != 0;
                                String author;
                                if (statement.isNull(authorIndex)) {
                                    author = null;
                                } else {
                                    author = statement.getText(authorIndex);
                                }
                                boolean selfCommunity = (int) statement.getLong(selfCommunityIndex) != 0;
                                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                                // A NULL lastPlay column passes null to the date conversion.
                                Date lastPlay = AppUtils.millisToDate(statement.isNull(lastPlayIndex) ? null : Long.valueOf(statement.getLong(lastPlayIndex)));
                                boolean topVocalMatch = (int) statement.getLong(topVocalMatchIndex) != 0;
                                Integer vocalMatchScore;
                                if (statement.isNull(vocalMatchScoreIndex)) {
                                    vocalMatchScore = null;
                                } else {
                                    vocalMatchScore = (int) statement.getLong(vocalMatchScoreIndex);
                                }
                                Integer notifyTime;
                                if (statement.isNull(notifyTimeIndex)) {
                                    notifyTime = null;
                                } else {
                                    notifyTime = (int) statement.getLong(notifyTimeIndex);
                                }
                                Integer fileSize;
                                if (statement.isNull(fileSizeIndex)) {
                                    fileSize = null;
                                } else {
                                    fileSize = (int) statement.getLong(fileSizeIndex);
                                }
                                // Artist and image come from plain columns that are read without
                                // null checks.
                                int artistId = (int) statement.getLong(artistIdIndex);
                                String artistName = statement.getText(artistNameIndex);
                                KFArtist artist = new KFArtist(artistId, artistName);
                                String imageId = statement.getText(imageIdIndex);
                                Image image = new Image(imageId);
                                SongEntity song = new SongEntity(format, songId, title, meta, legals, key, year, duration, lyrics, free, explicit, artist, image, author,
                                        selfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore, notifyTime, fileSize);
                                Object tracks = kotlin.collections.b.f0(statement.getText(songIdIndex), trackMap);
                                // The getClass call throws NullPointerException if the result is
                                // null, before the cast to List.
                                tracks.getClass();
                                List trackList = (List) tracks;
                                result.add(new SongWithTracks(song, trackList));
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable e) {
            // Checked and unchecked throwables alike leave invoke unchanged, even though its
            // signature declares none.
            throw sneakyThrow(e);
        }
    }

    /**
     * General constructor: the caller chooses kind and must pass a target of the matching type.
     */
    public DatabaseAction(int value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    /**
     * Fixes kind 1: target is the date to write and value the id of the quiz row to update.
     */
    public DatabaseAction(QuizDao quizDao, Date target, int value) {
        kind = 1;
        this.target = target;
        this.value = value;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(e) to end a
        // branch. The cast is unchecked, so the method never returns and the original throwable
        // propagates.
        throw (T) thrown;
    }
}

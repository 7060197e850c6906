/*
 * Runs one of many small operations, chosen by an integer kind code and each driven by a single
 * int argument. Most kinds treat the input as a SQLiteConnection: they prepare one SQL statement,
 * bind the argument to every placeholder, step it, map the rows into entity objects and close the
 * statement in a finally block. The remaining kinds run a RepeatingAction over a range, pad an
 * integer into a string, write a background colour into an event builder, or stamp a queue
 * position onto a DownloadItem. Kinds 18 to 23 are handed to private helpers that follow the same
 * prepare, bind, step and close pattern. Any Throwable raised along the way is rethrown unchanged
 * through sneakyThrow, so callers see checked exceptions without their being declared.
 */
package unnamed;

import com.syvitro.kcs.models.ColorOuterClass$Color;
import com.syvitro.kcs.player.EventBuilder;
import com.syvitro.kcs.player.EventOuterClass$BackgroundEvent;
import com.syvitro.kcs.player.EventOuterClass$Event;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.quiz.QuizId;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import java.util.ArrayList;
import java.util.Date;

/**
 * Both fields are final and set once in a constructor, so each instance stands for exactly one
 * operation and can be invoked repeatedly with different inputs.
 */
public final class DeleteAction implements Mapper {
    /**
     * Selects the branch in invoke: 0 to 23 have dedicated branches, and any other value, negative
     * ones included, reaches the DownloadItem branch.
     */
    public final int kind;
    /**
     * Bound to the SQL parameter in the database kinds; elsewhere it is a start value, a pad
     * width, a colour or a queue position, depending on kind.
     */
    public final int argument;

    /**
     * The owner parameter is not stored; this form always produces kind 6, so invoke will expect a
     * RepeatingAction as its input.
     */
    public DeleteAction(androidx.compose.foundation.lazy.c owner, int argument) {
        kind = 6;
        this.argument = argument;
    }

    /**
     * Argument comes before kind here, unlike the field order; the extra object is discarded,
     * making this behave the same as the two-argument form.
     */
    public DeleteAction(int argument, int kind, Object extra) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Note the parameter order, argument then kind, which is easy to swap by mistake since both
     * are ints.
     */
    public DeleteAction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try spans the whole switch so that checked exceptions from the helpers, which
        // declare throws Exception, still leave this method, which declares none.
        try {
            int kind = this.kind;
            // Returned by every branch that only writes to the database and has no value to
            // report.
            Unit unit = Unit.INSTANCE;
            int argument = this.argument;
            switch (kind) {
                // Loads the AudioChannel whose stream_index equals the argument, or null when
                // there is none.
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM AudioChannel WHERE stream_index = ?");
                    try {
                        statement.bindLong(1, argument);
                        // Columns are looked up by name before stepping, so the mapping keeps
                        // working even if SELECT * returns the columns in another order.
                        int streamIndexIndex = CursorUtil.columnIndex(statement, "stream_index");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int isActiveIndex = CursorUtil.columnIndex(statement, "is_active");
                        int colorIndex = CursorUtil.columnIndex(statement, "color");
                        int reverbMixIndex = CursorUtil.columnIndex(statement, "reverb_mix");
                        int echoMixIndex = CursorUtil.columnIndex(statement, "echo_mix");
                        AudioChannel audioChannel = null;
                        // Only the first row is read; if several channels share the stream index,
                        // the rest are ignored.
                        if (statement.step()) {
                            int streamIndex = (int) statement.getLong(streamIndexIndex);
                            String name = statement.getText(nameIndex);
                            // The flag is stored as an integer; any nonzero value maps to true, so
                            // both 1 and 2 read as active.
                            boolean isActive = ((int) statement.getLong(isActiveIndex)) != 0;
                            int color = (int) statement.getLong(colorIndex);
                            float reverbMix = (float) statement.getDouble(reverbMixIndex);
                            float echoMix = (float) statement.getDouble(echoMixIndex);
                            audioChannel = new AudioChannel(streamIndex, name, isActive, color, reverbMix, echoMix);
                        }
                        return audioChannel;
                    } finally {
                        // Closing in finally releases the statement even when a getter or the
                        // entity constructor throws.
                        statement.close();
                    }
                }
                // Removes every channel with the given stream index and returns Unit whether or
                // not any row matched.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("DELETE FROM AudioChannel WHERE stream_index = ?");
                    try {
                        statement.bindLong(1, argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Returns the argument best-ranked catalog rows in ranking order, for example at
                // most 10 Catalog objects when the argument is 10; an empty table gives an empty
                // list.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM catalog ORDER BY ranking LIMIT ?");
                    try {
                        statement.bindLong(1, argument);
                        int songIdIndex = CursorUtil.columnIndex(statement, "song_id");
                        int metaIndex = CursorUtil.columnIndex(statement, "meta");
                        int contentIndex = CursorUtil.columnIndex(statement, "content");
                        int rankingIndex = CursorUtil.columnIndex(statement, "ranking");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                            // When parseSongId yields null for a row, the whole read fails with
                            // this exception instead of skipping that row, and no partial list is
                            // returned.
                            if (songId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            }
                            arrayList.add(new Catalog(songId, statement.getText(metaIndex), statement.getText(contentIndex), (int) statement.getLong(rankingIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Touches no database; the input is ignored and the argument is simply wrapped.
                case 3:
                    return new IndexedEntry(argument);
                // Lists every ranking entry for the history id in the argument, lowest rank first,
                // or an empty list when the history has none.
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM history_ranking where history_id = ? ORDER by rank ASC");
                    try {
                        statement.bindLong(1, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int historyIdIndex = CursorUtil.columnIndex(statement, "history_id");
                        int usernameIndex = CursorUtil.columnIndex(statement, "username");
                        int scoreIndex = CursorUtil.columnIndex(statement, "score");
                        int rankIndex = CursorUtil.columnIndex(statement, "rank");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new HistoryRanking((int) statement.getLong(idIndex), (int) statement.getLong(historyIdIndex), statement.getText(usernameIndex), (int) statement.getLong(scoreIndex), (int) statement.getLong(rankIndex)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Loads one History row by id together with its embedded song options, or null
                // when the id is absent.
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM History WHERE id = ?");
                    try {
                        statement.bindLong(1, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int lastPlayIndex = CursorUtil.columnIndex(statement, "lastPlay");
                        int songIdIndex = CursorUtil.columnIndex(statement, "song_id");
                        int quizIdIndex = CursorUtil.columnIndex(statement, "quiz_id");
                        int singerIndex = CursorUtil.columnIndex(statement, "song_options_singer");
                        int pitchIndex = CursorUtil.columnIndex(statement, "song_options_pitch");
                        int tempoIndex = CursorUtil.columnIndex(statement, "song_options_tempo");
                        int volumeChoirIndex = CursorUtil.columnIndex(statement, "song_options_volumeChoir");
                        int volumeLeadAIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadA");
                        int volumeLeadBIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadB");
                        int playModeIdIndex = CursorUtil.columnIndex(statement, "song_options_playModeId");
                        History history = null;
                        if (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            Date lastPlay = AppUtils.millisToDate(statement.isNull(lastPlayIndex) ? null : Long.valueOf(statement.getLong(lastPlayIndex)));
                            // lastPlay is mandatory: a row whose converted date is null aborts the
                            // read with this exception.
                            if (lastPlay == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                            // A NULL quiz_id becomes a null QuizId rather than an id of zero.
                            QuizId quizId = statement.isNull(quizIdIndex) ? null : new QuizId((int) statement.getLong(quizIdIndex));
                            SongOptions songOptions;
                            // The embedded SongOptions is null only when all seven option columns
                            // are NULL; a single non-null column, such as a pitch of 0, is enough
                            // to build the object.
                            if (statement.isNull(singerIndex) && statement.isNull(pitchIndex) && statement.isNull(tempoIndex) && statement.isNull(volumeChoirIndex) && statement.isNull(volumeLeadAIndex) && statement.isNull(volumeLeadBIndex) && statement.isNull(playModeIdIndex)) {
                                songOptions = null;
                            } else {
                                String singer = statement.isNull(singerIndex) ? null : statement.getText(singerIndex);
                                // pitch and tempo are plain ints in SongOptions, so they are read
                                // directly while the remaining options keep their NULLs as null.
                                int pitch = (int) statement.getLong(pitchIndex);
                                int tempo = (int) statement.getLong(tempoIndex);
                                Integer volumeChoir = statement.isNull(volumeChoirIndex) ? null : Integer.valueOf((int) statement.getLong(volumeChoirIndex));
                                Integer volumeLeadA = statement.isNull(volumeLeadAIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadAIndex));
                                Integer volumeLeadB = statement.isNull(volumeLeadBIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadBIndex));
                                Integer playModeId = statement.isNull(playModeIdIndex) ? null : Integer.valueOf((int) statement.getLong(playModeIdIndex));
                                songOptions = new SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId);
                            }
                            history = new History(id, lastPlay, songId, quizId, songOptions);
                        }
                        return history;
                    } finally {
                        statement.close();
                    }
                }
                // Runs the RepeatingAction a number of times with consecutive arguments, after
                // first passing the current DispatcherIO session through snapshot and restore.
                case 6: {
                    RepeatingAction repeatingAction = (RepeatingAction) obj;
                    Job job = DispatcherIO.currentSession();
                    Mapper observer = null;
                    // With no current session the observer stays null and restore receives nulls
                    // for both job and observer.
                    if (job != null) {
                        observer = job.begin();
                    }
                    DispatcherIO.restore(job, DispatcherIO.snapshot(job), observer);
                    // A count of -1 falls back to two runs
                    int count = repeatingAction.count;
                    // Example: argument 5 and count 3 run 5, 6 and 7; count -1 runs 5 and 6; a
                    // count of 0, or any other negative count, runs nothing.
                    int runCount = count == -1 ? 2 : count;
                    for (int i = 0; i < runCount; i++) {
                        repeatingAction.run(argument + i);
                    }
                    return unit;
                }
                // Sets the progress of the download_item for the quiz to the percentage of its
                // questions that already have a file, using SQLite integer division capped at 100.
                // Example: 30 questions with 15 files give 100*15/30 = 50; 250 questions with 80
                // files give 100*80/100 = 80, because the divisor is capped at 100; 250 with 120
                // files gives 120, which the outer MIN cuts to 100. A quiz with no questions
                // divides by zero, which SQLite evaluates to NULL.
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("UPDATE download_item SET progress = MIN((SELECT (SELECT 100*COUNT(*) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file IS NOT NULL)/MIN(COUNT(*),100) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ?),100) WHERE quiz_id = ?");
                    try {
                        // The same quiz id fills all three placeholders: the numerator subquery,
                        // the denominator subquery and the outer WHERE on download_item.
                        statement.bindLong(1, argument);
                        statement.bindLong(2, argument);
                        statement.bindLong(3, argument);
                        statement.step();
                        // The update is stepped before this call, so the value
                        // DispatcherIO.computeProgress reads from the same connection already
                        // reflects the new progress.
                        return Integer.valueOf(DispatcherIO.computeProgress(connection));
                    } finally {
                        statement.close();
                    }
                }
                // Counts songs among the argument top-ranked catalog entries that have no
                // download_item yet; the LEFT JOIN plus the IS NULL test keep only songs without
                // one.
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT Count(*) FROM Song LEFT JOIN download_item on song.song_id = download_item.song_id WHERE song.song_id IN (SELECT catalog.song_id from catalog ORDER by ranking LIMIT ?) AND download_item.id IS NULL ");
                    try {
                        statement.bindLong(1, argument);
                        int count;
                        // COUNT(*) returns one row even when nothing matches, so the fallback to 0
                        // only applies if stepping yields no row at all.
                        if (statement.step()) {
                            count = (int) statement.getLong(0);
                        } else {
                            count = 0;
                        }
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                // Clears the tops flag on download items whose song has dropped out of the
                // argument top-ranked catalog entries; items with a NULL song_id, such as quiz
                // downloads, keep their flag.
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("UPDATE download_item SET tops = 0 WHERE download_item.song_id IS NOT NULL AND download_item.song_id NOT IN (SELECT catalog.song_id from catalog ORDER by ranking LIMIT ?)");
                    try {
                        statement.bindLong(1, argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Averages the progress of the download items in the setlist given by the
                // argument; the LEFT JOIN turns a cross reference without an item into a NULL
                // progress, which AVG skips.
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT AVG(download_item.progress) FROM download_item_setlist_cross_ref\n        LEFT JOIN download_item on download_item_setlist_cross_ref.download_item_id = download_item.id\n        WHERE download_item_setlist_cross_ref.setlist_id = ?\n        ");
                    try {
                        statement.bindLong(1, argument);
                        Float average = null;
                        // AVG yields NULL for an empty setlist or when every progress is NULL, and
                        // that case returns null rather than 0.
                        if (statement.step() && !statement.isNull(0)) {
                            average = Float.valueOf((float) statement.getDouble(0));
                        }
                        return average;
                    } finally {
                        statement.close();
                    }
                }
                // Fetches the quiz's questions that still lack a file, limited so that files plus
                // fetched questions reach at most 100. Example: 30 questions with files allow up
                // to 70 rows; 100 or more allow none, so an empty list comes back.
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT quiz_question.* FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file is NULL ORDER BY quiz_question.file is NOT NULL  LIMIT(SELECT 100-MIN(COUNT(*),100) FROM quiz_question INNER JOIN quiz_question_cross_ref on quiz_question_cross_ref.question_id = quiz_question.id INNER JOIN quiz ON quiz.id = quiz_question_cross_ref.quiz_id WHERE quiz.id = ? AND quiz_question.file IS NOT NULL)");
                    try {
                        // Both placeholders carry the same quiz id: the main WHERE and the
                        // subquery inside LIMIT.
                        statement.bindLong(1, argument);
                        statement.bindLong(2, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int isExplicitIndex = CursorUtil.columnIndex(statement, "isExplicit");
                        int durationIndex = CursorUtil.columnIndex(statement, "duration");
                        int md5Index = CursorUtil.columnIndex(statement, "md5");
                        int fileIndex = CursorUtil.columnIndex(statement, "file");
                        int progressIndex = CursorUtil.columnIndex(statement, "progress");
                        int lastPlayedIndex = CursorUtil.columnIndex(statement, "lastPlayed");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            boolean isExplicit = ((int) statement.getLong(isExplicitIndex)) != 0;
                            int duration = (int) statement.getLong(durationIndex);
                            String md5 = statement.isNull(md5Index) ? null : statement.getText(md5Index);
                            String file = statement.isNull(fileIndex) ? null : statement.getText(fileIndex);
                            Integer progress = statement.isNull(progressIndex) ? null : Integer.valueOf((int) statement.getLong(progressIndex));
                            // Unlike History, a missing lastPlayed is allowed here and stays null.
                            Date lastPlayed = AppUtils.millisToDate(statement.isNull(lastPlayedIndex) ? null : Long.valueOf(statement.getLong(lastPlayedIndex)));
                            arrayList.add(new QuizQuestionEntity(id, isExplicit, duration, md5, file, progress, lastPlayed));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Deletes the argument oldest offline_play rows by rowid order, for example the
                // first 50 rowids for an argument of 50; fewer rows simply empties the table.
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("DELETE FROM offline_play WHERE rowid IN (SELECT rowid FROM offline_play ORDER BY rowid LIMIT ?)");
                    try {
                        statement.bindLong(1, argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 13:
                    // Centers the number by padding on both sides
                    return seekbarFormatter3.padEnd(seekbarFormatter3.padStart(String.valueOf(((Integer) obj).intValue()), argument + 1, ' '), argument * 2 + 1, ' ');
                // Builds a BackgroundEvent carrying the colour converted from the argument and
                // stores it as the background of the incoming event builder, which is then
                // returned itself rather than a copy.
                case 14: {
                    MessageBuilder eventBuilder = (EventBuilder) obj;
                    MessageBuilder backgroundBuilder = EventOuterClass$BackgroundEvent.newBuilder();
                    ColorOuterClass$Color color = ColorConverter.toColor(argument);
                    // prepareForWrite is called on each builder just before its instance is
                    // written, and the background is built before it is set on the event.
                    backgroundBuilder.prepareForWrite();
                    EventOuterClass$BackgroundEvent.setColor((EventOuterClass$BackgroundEvent) backgroundBuilder.instance, color);
                    eventBuilder.prepareForWrite();
                    EventOuterClass$Event.setBackground((EventOuterClass$Event) eventBuilder.instance, (EventOuterClass$BackgroundEvent) backgroundBuilder.build());
                    return eventBuilder;
                }
                // Loads one queue entry by its id, with the same SongOptions rule as History: null
                // only when all seven option columns are NULL.
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM queue WHERE queue.id = ?");
                    try {
                        statement.bindLong(1, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int positionIndex = CursorUtil.columnIndex(statement, "position");
                        int originIndex = CursorUtil.columnIndex(statement, "origin");
                        int songIdIndex = CursorUtil.columnIndex(statement, "song_id");
                        int quizIdIndex = CursorUtil.columnIndex(statement, "quiz_id");
                        int quizDurationIndex = CursorUtil.columnIndex(statement, "quiz_duration");
                        int historyIdIndex = CursorUtil.columnIndex(statement, "history_id");
                        int singerIndex = CursorUtil.columnIndex(statement, "song_options_singer");
                        int pitchIndex = CursorUtil.columnIndex(statement, "song_options_pitch");
                        int tempoIndex = CursorUtil.columnIndex(statement, "song_options_tempo");
                        int volumeChoirIndex = CursorUtil.columnIndex(statement, "song_options_volumeChoir");
                        int volumeLeadAIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadA");
                        int volumeLeadBIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadB");
                        int playModeIdIndex = CursorUtil.columnIndex(statement, "song_options_playModeId");
                        QueueEntryEntity queueEntry = null;
                        if (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            int position = (int) statement.getLong(positionIndex);
                            String origin = statement.getText(originIndex);
                            SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                            // Here quiz_id stays a plain Integer, unlike History, which wraps it
                            // in a QuizId.
                            Integer quizId = statement.isNull(quizIdIndex) ? null : Integer.valueOf((int) statement.getLong(quizIdIndex));
                            Integer quizDuration = statement.isNull(quizDurationIndex) ? null : Integer.valueOf((int) statement.getLong(quizDurationIndex));
                            Integer historyId = statement.isNull(historyIdIndex) ? null : Integer.valueOf((int) statement.getLong(historyIdIndex));
                            SongOptions songOptions;
                            if (statement.isNull(singerIndex) && statement.isNull(pitchIndex) && statement.isNull(tempoIndex) && statement.isNull(volumeChoirIndex) && statement.isNull(volumeLeadAIndex) && statement.isNull(volumeLeadBIndex) && statement.isNull(playModeIdIndex)) {
                                songOptions = null;
                            } else {
                                String singer = statement.isNull(singerIndex) ? null : statement.getText(singerIndex);
                                int pitch = (int) statement.getLong(pitchIndex);
                                int tempo = (int) statement.getLong(tempoIndex);
                                Integer volumeChoir = statement.isNull(volumeChoirIndex) ? null : Integer.valueOf((int) statement.getLong(volumeChoirIndex));
                                Integer volumeLeadA = statement.isNull(volumeLeadAIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadAIndex));
                                Integer volumeLeadB = statement.isNull(volumeLeadBIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadBIndex));
                                Integer playModeId = statement.isNull(playModeIdIndex) ? null : Integer.valueOf((int) statement.getLong(playModeIdIndex));
                                songOptions = new SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId);
                            }
                            // historyId goes last in the constructor, after songOptions, even
                            // though it is read before them.
                            queueEntry = new QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, songOptions, historyId);
                        }
                        return queueEntry;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every queue entry at the given position; entries at other positions are
                // not renumbered by this statement.
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("DELETE FROM queue WHERE position = ?");
                    try {
                        statement.bindLong(1, argument);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                // Same mapping as kind 15, but the row is chosen by position; if several entries
                // share a position, only the first returned is used.
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM queue WHERE queue.position = ?");
                    try {
                        statement.bindLong(1, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int positionIndex = CursorUtil.columnIndex(statement, "position");
                        int originIndex = CursorUtil.columnIndex(statement, "origin");
                        int songIdIndex = CursorUtil.columnIndex(statement, "song_id");
                        int quizIdIndex = CursorUtil.columnIndex(statement, "quiz_id");
                        int quizDurationIndex = CursorUtil.columnIndex(statement, "quiz_duration");
                        int historyIdIndex = CursorUtil.columnIndex(statement, "history_id");
                        int singerIndex = CursorUtil.columnIndex(statement, "song_options_singer");
                        int pitchIndex = CursorUtil.columnIndex(statement, "song_options_pitch");
                        int tempoIndex = CursorUtil.columnIndex(statement, "song_options_tempo");
                        int volumeChoirIndex = CursorUtil.columnIndex(statement, "song_options_volumeChoir");
                        int volumeLeadAIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadA");
                        int volumeLeadBIndex = CursorUtil.columnIndex(statement, "song_options_volumeLeadB");
                        int playModeIdIndex = CursorUtil.columnIndex(statement, "song_options_playModeId");
                        QueueEntryEntity queueEntry = null;
                        if (statement.step()) {
                            int id = (int) statement.getLong(idIndex);
                            int position = (int) statement.getLong(positionIndex);
                            String origin = statement.getText(originIndex);
                            SongId songId = AppUtils.parseSongId(statement.isNull(songIdIndex) ? null : statement.getText(songIdIndex));
                            Integer quizId = statement.isNull(quizIdIndex) ? null : Integer.valueOf((int) statement.getLong(quizIdIndex));
                            Integer quizDuration = statement.isNull(quizDurationIndex) ? null : Integer.valueOf((int) statement.getLong(quizDurationIndex));
                            Integer historyId = statement.isNull(historyIdIndex) ? null : Integer.valueOf((int) statement.getLong(historyIdIndex));
                            SongOptions songOptions;
                            if (statement.isNull(singerIndex) && statement.isNull(pitchIndex) && statement.isNull(tempoIndex) && statement.isNull(volumeChoirIndex) && statement.isNull(volumeLeadAIndex) && statement.isNull(volumeLeadBIndex) && statement.isNull(playModeIdIndex)) {
                                songOptions = null;
                            } else {
                                String singer = statement.isNull(singerIndex) ? null : statement.getText(singerIndex);
                                int pitch = (int) statement.getLong(pitchIndex);
                                int tempo = (int) statement.getLong(tempoIndex);
                                Integer volumeChoir = statement.isNull(volumeChoirIndex) ? null : Integer.valueOf((int) statement.getLong(volumeChoirIndex));
                                Integer volumeLeadA = statement.isNull(volumeLeadAIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadAIndex));
                                Integer volumeLeadB = statement.isNull(volumeLeadBIndex) ? null : Integer.valueOf((int) statement.getLong(volumeLeadBIndex));
                                Integer playModeId = statement.isNull(playModeIdIndex) ? null : Integer.valueOf((int) statement.getLong(playModeIdIndex));
                                songOptions = new SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId);
                            }
                            queueEntry = new QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, songOptions, historyId);
                        }
                        return queueEntry;
                    } finally {
                        statement.close();
                    }
                }
                // Kinds 18 to 23 run in helper methods that read this.argument themselves.
                case 18:
                    return loadQuizQuestion(obj);
                case 19:
                    return deleteQuizCrossRefs(obj);
                case 20:
                    return updateSetlistDuration(obj);
                case 21:
                    return loadSetlistById(obj);
                case 22:
                    return deleteSetlist(obj);
                case 23:
                    return loadSetlistCopy(obj);
                // Reached for any kind not listed above; it stamps the argument into the item's
                // queuePosition and returns that same item.
                default: {
                    DownloadItem downloadItem = (DownloadItem) obj;
                    if (downloadItem != null) {
                        downloadItem.queuePosition = argument;
                        return downloadItem;
                    }
                    // A null item, meaning the download is no longer in the queue, is reported
                    // through ThrowHelper3 with this message.
                    ThrowHelper3.throwIOException("Download item removed from queue");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the original Throwable, so this outer throw is there only
            // to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads one quiz question by id, or null when it is absent; a NULL lastPlayed is passed on as
     * a null millisecond value.
     */
    private final Object loadQuizQuestion(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT * FROM quiz_question where id = ?");
        try {
            statement.bindLong(1, argument);
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int isExplicitIndex = CursorUtil.columnIndex(statement, "isExplicit");
            int durationIndex = CursorUtil.columnIndex(statement, "duration");
            int md5Index = CursorUtil.columnIndex(statement, "md5");
            int fileIndex = CursorUtil.columnIndex(statement, "file");
            int progressIndex = CursorUtil.columnIndex(statement, "progress");
            int lastPlayedIndex = CursorUtil.columnIndex(statement, "lastPlayed");
            QuizQuestionEntity question = null;
            if (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                boolean isExplicit = ((int) statement.getLong(isExplicitIndex)) != 0;
                int duration = (int) statement.getLong(durationIndex);
                String md5 = statement.isNull(md5Index) ? null : statement.getText(md5Index);
                String file = statement.isNull(fileIndex) ? null : statement.getText(fileIndex);
                Integer progress = statement.isNull(progressIndex) ? null : Integer.valueOf((int) statement.getLong(progressIndex));
                Long lastPlayedMillis = statement.isNull(lastPlayedIndex) ? null : Long.valueOf(statement.getLong(lastPlayedIndex));
                question = new QuizQuestionEntity(id, isExplicit, duration, md5, file, progress, AppUtils.millisToDate(lastPlayedMillis));
            }
            return question;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes every question link of the quiz given by the argument; the quiz_question rows
     * themselves are left in place.
     */
    private final Object deleteQuizCrossRefs(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE FROM quiz_question_cross_ref WHERE quiz_id = ?");
        try {
            statement.bindLong(1, argument);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Recomputes a setlist's duration as the sum of its songs' durations. Entries with no matching
     * song add NULL, which SUM skips, and COALESCE makes an empty setlist 0 instead of NULL. The
     * argument serves both as the setlist id in the subquery and as the id of the row to update.
     */
    private final Object updateSetlistDuration(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("UPDATE Setlist SET duration = (SELECT COALESCE(SUM(song.duration),0) FROM setlist_entry LEFT JOIN song ON setlist_entry.setlist_song_id = song.song_id WHERE setlist_entry.setlist_id = ?) WHERE id = ?");
        try {
            statement.bindLong(1, argument);
            statement.bindLong(2, argument);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads the setlist whose id is the argument, or null; sort type and sort direction are read
     * as nullable text and converted by AppUtils.
     */
    private final Object loadSetlistById(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT * from Setlist\n        WHERE setlist.id = ?\n        GROUP BY setlist.id ORDER BY setlist.name");
        try {
            statement.bindLong(1, argument);
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int nameIndex = CursorUtil.columnIndex(statement, "name");
            int checksumIndex = CursorUtil.columnIndex(statement, "checksum");
            int songsCountIndex = CursorUtil.columnIndex(statement, "songsCount");
            int quizCountIndex = CursorUtil.columnIndex(statement, "quizCount");
            int durationIndex = CursorUtil.columnIndex(statement, "duration");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int sortTypeIndex = CursorUtil.columnIndex(statement, "sortType");
            int sortDirectionIndex = CursorUtil.columnIndex(statement, "sortDirection");
            SetlistEntity entity = null;
            if (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                String name = statement.getText(nameIndex);
                String checksum = statement.getText(checksumIndex);
                int songsCount = (int) statement.getLong(songsCountIndex);
                int quizCount = (int) statement.getLong(quizCountIndex);
                int duration = (int) statement.getLong(durationIndex);
                boolean offline = ((int) statement.getLong(offlineIndex)) != 0;
                SortTypeEnum sortType = AppUtils.parseSortType(statement.isNull(sortTypeIndex) ? null : statement.getText(sortTypeIndex));
                String sortDirectionText = statement.isNull(sortDirectionIndex) ? null : statement.getText(sortDirectionIndex);
                SortDirectionEnum sortDirection = AppUtils.parseSortDirection(sortDirectionText);
                entity = new SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection);
            }
            return entity;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes the setlist row with the given id and returns Unit whether or not it existed.
     */
    private final Object deleteSetlist(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE FROM setlist where setlist.id = ?");
        try {
            statement.bindLong(1, argument);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same query and mapping as loadSetlistById, reached from kind 23 instead of 21.
     */
    private final Object loadSetlistCopy(Object obj) throws Exception {
        int argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("SELECT * from Setlist\n        WHERE setlist.id = ?\n        GROUP BY setlist.id ORDER BY setlist.name");
        try {
            statement.bindLong(1, argument);
            int idIndex = CursorUtil.columnIndex(statement, "id");
            int nameIndex = CursorUtil.columnIndex(statement, "name");
            int checksumIndex = CursorUtil.columnIndex(statement, "checksum");
            int songsCountIndex = CursorUtil.columnIndex(statement, "songsCount");
            int quizCountIndex = CursorUtil.columnIndex(statement, "quizCount");
            int durationIndex = CursorUtil.columnIndex(statement, "duration");
            int offlineIndex = CursorUtil.columnIndex(statement, "offline");
            int sortTypeIndex = CursorUtil.columnIndex(statement, "sortType");
            int sortDirectionIndex = CursorUtil.columnIndex(statement, "sortDirection");
            SetlistEntity entity = null;
            if (statement.step()) {
                int id = (int) statement.getLong(idIndex);
                String name = statement.getText(nameIndex);
                String checksum = statement.getText(checksumIndex);
                int songsCount = (int) statement.getLong(songsCountIndex);
                int quizCount = (int) statement.getLong(quizCountIndex);
                int duration = (int) statement.getLong(durationIndex);
                boolean offline = ((int) statement.getLong(offlineIndex)) != 0;
                SortTypeEnum sortType = AppUtils.parseSortType(statement.isNull(sortTypeIndex) ? null : statement.getText(sortTypeIndex));
                String sortDirectionText = statement.isNull(sortDirectionIndex) ? null : statement.getText(sortDirectionIndex);
                SortDirectionEnum sortDirection = AppUtils.parseSortDirection(sortDirectionText);
                entity = new SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection);
            }
            return entity;
        } finally {
            statement.close();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T never fails at run time; at the call site T is
        // inferred as RuntimeException, so the compiler demands no throws clause for checked
        // exceptions.
        throw (T) thrown;
    }
}

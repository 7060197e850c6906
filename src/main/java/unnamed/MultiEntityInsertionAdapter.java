/*
 * Builds SQLite insert statements for 30 entity forms and fills their placeholders from an object
 * of the matching type. One integer kind, fixed when the adapter is constructed, drives two
 * parallel switches: createQuery picks the SQL text and bind copies the object's values into that
 * statement's numbered placeholders. Room's EntityInsertAdapter prepares the SQL from createQuery
 * and then calls bind for each object before running the statement, so the two switches must agree
 * column for column for every kind. Nested values are flattened into prefixed columns, such as
 * song options, artist, affiliate, device and subscription periods. Booleans become 1 or 0, enums
 * become their constant names, dates go through Converters.dateToMillis, and missing optional
 * values become SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.sqlite.SQLiteStatement;
import account.SubscriptionPeriod;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.affiliate.Affiliate;
import com.syvitro.kfandroid.data.model.base.Device;
import com.syvitro.kfandroid.data.model.quiz.QuizId;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.LogoMode;
import com.syvitro.kfandroid.data.model.session.SessionFileType;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.database.model.song.SongModEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity;
import kotlin.NoWhenBranchMatchedException;

/**
 * One class serves every entity by switching on an integer kind instead of using one subclass per
 * type. The type parameter is Object, so nothing at compile time stops a caller from pairing a
 * kind with the wrong object; the cast inside bind is the only check.
 */
public final class MultiEntityInsertionAdapter extends EntityInsertAdapter<Object> {

    // Selects which entity is bound and which insert statement is used.
    public final int entityKind;

    /**
     * No range check is made. Any int is accepted, and every value other than 0 to 28, negatives
     * included, selects the UserProfile query and binding.
     */
    public MultiEntityInsertionAdapter(int i) {
        this.entityKind = i;
    }

    /**
     * Returns the SQL for this adapter's kind. Each ? is filled by bind at the same 1-based
     * position, so adding, removing or reordering a column here needs the matching bind case
     * changed in step. Plain INSERT and INSERT OR ABORT stop the statement on a constraint
     * conflict. OR REPLACE deletes the conflicting row and writes the new one. OR IGNORE drops the
     * new row without an error.
     */
    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                // Six columns with no conflict clause. The two mix columns are the only ones in
                // this class filled with floating-point values.
                return "INSERT INTO `AudioChannel` (`stream_index`,`name`,`is_active`,`color`,`reverb_mix`,`echo_mix`) VALUES (?,?,?,?,?,?)";
            case 1:
                // With OR REPLACE, a row that conflicts on a unique key such as song_id is
                // overwritten rather than rejected.
                return "INSERT OR REPLACE INTO `Catalog` (`song_id`,`meta`,`content`,`ranking`) VALUES (?,?,?,?)";
            case 2:
                // OR IGNORE makes re-inserting a pair that breaks a constraint a silent no-op, so
                // callers can insert the same link twice without handling an error.
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 3:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a History built with id 0 lets
                // the database assign the key if id is an integer primary key. A nonzero id is
                // written as given and, under OR REPLACE, overwrites the row that already has it.
                return "INSERT OR REPLACE INTO `History` (`id`,`lastPlay`,`song_id`,`quiz_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // The id also goes through nullif, so a ranking built with id 0 gets its key from
                // the database, while a duplicate nonzero id makes the plain INSERT fail.
                return "INSERT INTO `History_ranking` (`id`,`history_id`,`username`,`score`,`rank`) VALUES (nullif(?, 0),?,?,?,?)";
            case 5:
                return "INSERT INTO `Download_item_setlist_cross_ref` (`download_item_id`,`setlist_id`) VALUES (?,?)";
            case 6:
                // This is the full Download_item row. The id column is listed last, so bind case 6
                // binds it at position 9.
                return "INSERT INTO `Download_item` (`manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                // Kinds 7 to 9 write only three Download_item columns. Every column they leave out
                // takes whatever the table defines for omitted columns.
                return "INSERT INTO `Download_item` (`song_id`,`quiz_id`,`id`) VALUES (?,?,?)";
            case 8:
                // The favorites column is set here, and bind case 8 always writes 1 into it.
                return "INSERT INTO `Download_item` (`song_id`,`favorites`,`id`) VALUES (?,?,?)";
            case 9:
                // The tops column is set here, and bind case 9 always writes 1 into it.
                return "INSERT INTO `Download_item` (`song_id`,`tops`,`id`) VALUES (?,?,?)";
            case 10:
                // Offline_play rows are replaced on a key conflict, so recording the same play
                // again keeps only the latest date.
                return "INSERT OR REPLACE INTO `Offline_play` (`songid`,`modId`,`date`) VALUES (?,?,?)";
            case 11:
                // One row per key: with OR REPLACE, writing an existing key overwrites its
                // long_value.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 12:
                // OR ABORT spells out SQLite's default, so inserting a link that breaks a
                // constraint fails the statement.
                return "INSERT OR ABORT INTO `Queue_quiz_question_cross_ref` (`queue_entry_id`,`question_id`) VALUES (?,?)";
            case 13:
                // Fourteen columns. The id uses nullif like History, and the seven song_options_*
                // columns come after origin, quiz_duration and history_id, so they occupy
                // positions 8 to 14.
                return "INSERT INTO `Queue` (`id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `Quiz_question_cross_ref` (`quiz_id`,`question_id`) VALUES (?,?)";
            case 15:
                // The quiz image is reduced to a single image_id text column.
                return "INSERT INTO `Quiz` (`id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`image_id`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `Quiz_question` (`id`,`isExplicit`,`duration`) VALUES (?,?,?)";
            case 17:
                return "INSERT INTO `Quiz_fail` (`name`,`file`,`md5`,`size`) VALUES (?,?,?,?)";
            case 18:
                // Twenty columns. The last four are the affiliate and device pairs flattened from
                // nested objects, and bind case 18 fills each pair together or leaves both NULL.
                return "INSERT OR ABORT INTO `Session` (`userId`,`version`,`key`,`plan`,`subscriptionCaption`,`userLogin`,`explicitType`,`displayLogo`,`hideCommunity`,`isPro`,`isBusiness`,`offlineLimit`,`imageUrlSchema`,`isAdmin`,`userProfileId`,`userProfileName`,`affiliate_id`,`affiliate_name`,`device_id`,`device_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                // The file type is stored as text in the first column, and OR REPLACE overwrites a
                // conflicting row.
                return "INSERT OR REPLACE INTO `Session_file` (`type`,`name`,`link`,`filesize`,`md5`) VALUES (?,?,?,?,?)";
            case 20:
                // The short Setlist form. It leaves out duration, offline and both sort columns,
                // which kind 21 writes.
                return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`) VALUES (?,?,?,?,?)";
            case 21:
                // The full Setlist form. Columns 8 and 9 hold enum names as text.
                return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`,`duration`,`offline`,`sortType`,`sortDirection`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT INTO `Setlist_entry` (`rank`,`setlist_id`,`setlist_song_id`,`setlist_quiz_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                // In this Song form song_id comes first and lyrics is column 6, unlike kind 24.
                return "INSERT INTO `Song` (`song_id`,`format`,`title`,`meta`,`legals`,`lyrics`,`key`,`year`,`duration`,`free`,`explicit`,`author`,`artist_id`,`artist_name`,`image_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                // This Song form starts with format, puts song_id second and lyrics ninth, and
                // adds per-user columns such as favorite, lastPlay and fileSize. Bind case 24
                // follows this order exactly, not the order of kind 23.
                return "INSERT INTO `Song` (`format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT INTO `Song_track` (`id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int`) VALUES (?,?,?,?,?,?,?)";
            case 26:
                return "INSERT INTO `Song_track_note` (`id`,`trackId`,`midi`,`duration`) VALUES (?,?,?,?)";
            case 27:
                return "INSERT INTO `Song_mod` (`id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default`) VALUES (?,?,?,?,?,?,?)";
            case 28:
                // OR REPLACE keeps one row per conflicting key, so a new generation or system id
                // overwrites the old row.
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                // The fallback for every kind outside 0 to 28. The id goes through nullif, and the
                // current and next subscription periods are flattened into three columns each.
                return "INSERT OR ABORT INTO `UserProfile` (`id`,`login`,`email`,`lastName`,`firstName`,`birthday`,`parentalControl`,`subscriptionType`,`hasRecurringSubscription`,`hasPermanentRemote`,`hasExtendedCatalog`,`showExtendedCatalog`,`subscription_current_product`,`subscription_current_startDate`,`subscription_current_endDate`,`subscription_next_product`,`subscription_next_startDate`,`subscription_next_endDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // The second argument is not used.
    public MultiEntityInsertionAdapter(int i, Object database) {
        // Stores only the kind, exactly as the one-argument constructor does.
        this.entityKind = i;
    }

    /**
     * Fills the statement prepared from createQuery for the same kind. obj is first cast to the
     * type that kind expects, so an object of another type throws ClassCastException before
     * anything is bound. Nullable values are checked and bound with bindNull. Values read without
     * a check go straight to bindText or bindLong. Each case ends in a return, including both arms
     * of a final if/else, so control never falls into the next case label.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.entityKind) {
            case 0:
                // The fields are read directly rather than through getters. For example, isActive
                // true is stored as 1, and reverbMix 0.5 is bound as the double 0.5.
                AudioChannelEntity audioChannel = (AudioChannelEntity) obj;
                statement.bindLong(1, audioChannel.streamIndex);
                statement.bindText(2, audioChannel.name);
                statement.bindLong(3, audioChannel.isActive ? 1L : 0L);
                statement.bindLong(4, audioChannel.color);
                statement.bindDouble(5, audioChannel.reverbMix);
                statement.bindDouble(6, audioChannel.echoMix);
                return;
            case 1:
                CatalogEntry catalogEntry = (CatalogEntry) obj;
                // toString() is called directly on songId, so this kind requires a non-null
                // songId. The text form is what the song_id column holds.
                statement.bindText(1, catalogEntry.songId.toString());
                statement.bindText(2, catalogEntry.meta);
                statement.bindText(3, catalogEntry.content);
                statement.bindLong(4, catalogEntry.ranking);
                return;
            case 2:
                // Both ids are bound as text without a null check. Under OR IGNORE a pair that
                // breaks a constraint is simply skipped.
                Dependency dependency = (Dependency) obj;
                statement.bindText(1, dependency.getWorkSpecId());
                statement.bindText(2, dependency.getPrerequisiteId());
                return;
            case 3:
                History history = (History) obj;
                // The id is bound as given; the nullif in the SQL turns 0 into NULL.
                statement.bindLong(1, history.getId());
                // A null millis result from the converter is stored as NULL, never as 0, so a row
                // without a last play stays distinguishable from one at the epoch.
                Long lastPlayMillis = Converters.dateToMillis(history.getLastPlay());
                if (lastPlayMillis == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, lastPlayMillis.longValue());
                }
                String historySongId = Converters.songIdToString(history.getSongId());
                if (historySongId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, historySongId);
                }
                QuizId quizId = history.getQuizId();
                // A missing QuizId wrapper and a wrapper holding null both lead to NULL. Otherwise
                // the int value is widened to long.
                Integer quizIdValue = quizId != null ? quizId.value : null;
                if (quizIdValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, quizIdValue.intValue());
                }
                SongOptions songOptions = history.getSongOptions();
                // When the whole SongOptions object is absent, columns 5 to 11 are all bound NULL
                // and the method returns at once. When it is present, pitch and tempo are always
                // bound as numbers, so a NULL pitch in a row written here means the options object
                // was null.
                if (songOptions == null) {
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    return;
                }
                // The singer is the only text column among the options, and each optional Integer
                // after it gets its own null check.
                String singer = songOptions.getSinger();
                if (singer == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, singer);
                }
                // Pitch and tempo are read as primitives, so they need no null check and are
                // widened straight to long.
                statement.bindLong(6, songOptions.getPitch());
                statement.bindLong(7, songOptions.getTempo());
                Integer volumeChoir = songOptions.getVolumeChoir();
                if (volumeChoir == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, volumeChoir.intValue());
                }
                Integer volumeLeadA = songOptions.getVolumeLeadA();
                if (volumeLeadA == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, volumeLeadA.intValue());
                }
                Integer volumeLeadB = songOptions.getVolumeLeadB();
                if (volumeLeadB == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, volumeLeadB.intValue());
                }
                Integer playModeId = songOptions.getPlayModeId();
                if (playModeId == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, playModeId.intValue());
                    return;
                }
            case 4:
                // The ranking id goes through nullif in the SQL, so 0 lets the database assign
                // one. Username is bound with no null check.
                HistoryRanking historyRanking = (HistoryRanking) obj;
                statement.bindLong(1, historyRanking.getId());
                statement.bindLong(2, historyRanking.getHistoryId());
                statement.bindText(3, historyRanking.getUsername());
                statement.bindLong(4, historyRanking.getScore());
                statement.bindLong(5, historyRanking.getRank());
                return;
            case 5:
                // The download item id is text and the setlist id is numeric. A plain INSERT means
                // a duplicate pair fails if the table constrains it.
                DownloadItemSetlistCrossRef setlistCrossRef = (DownloadItemSetlistCrossRef) obj;
                statement.bindText(1, setlistCrossRef.getDownloadItemId());
                statement.bindLong(2, setlistCrossRef.getSetlistId());
                return;
            case 6:
                // The three flags become 0 or 1. For example, manual true, tops false and
                // favorites true are stored as 1, 0 and 1.
                DownloadItemEntity downloadItem = (DownloadItemEntity) obj;
                statement.bindLong(1, downloadItem.getManual() ? 1L : 0L);
                statement.bindLong(2, downloadItem.getTops() ? 1L : 0L);
                statement.bindLong(3, downloadItem.getFavorites() ? 1L : 0L);
                String downloadMd5 = downloadItem.getMd5();
                if (downloadMd5 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, downloadMd5);
                }
                String downloadFile = downloadItem.getFile();
                if (downloadFile == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, downloadFile);
                }
                // progress is read as a primitive and widened to long, so it is never NULL.
                statement.bindLong(6, downloadItem.getProgress());
                String downloadSongId = Converters.songIdToString(downloadItem.getSongId());
                if (downloadSongId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, downloadSongId);
                }
                Integer downloadQuizId = downloadItem.getQuizId();
                if (downloadQuizId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, downloadQuizId.intValue());
                }
                // The id is bound last, at position 9, because createQuery lists id as the final
                // column for this kind.
                statement.bindText(9, downloadItem.getId());
                return;
            case 7:
                // Only three columns are written: the song id through the converter, the nullable
                // quiz id, and the text id.
                SetlistDownloadItemEntity setlistDownloadItem = (SetlistDownloadItemEntity) obj;
                String quizItemSongId = Converters.songIdToString(setlistDownloadItem.getSongId());
                if (quizItemSongId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, quizItemSongId);
                }
                Integer quizItemQuizId = setlistDownloadItem.getQuizId();
                if (quizItemQuizId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, quizItemQuizId.intValue());
                }
                statement.bindText(3, setlistDownloadItem.getId());
                return;
            case 8:
                // Fills the three columns of kind 8 in order: song_id, favorites, id.
                FavoriteDownloadItemEntity favoriteItem = (FavoriteDownloadItemEntity) obj;
                String favoriteSongId = Converters.songIdToString(favoriteItem.getSongId());
                if (favoriteSongId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, favoriteSongId);
                }
                // favorites is always 1 for this kind, whatever the object holds.
                statement.bindLong(2, 1L);
                statement.bindText(3, favoriteItem.getSongIdText());
                return;
            case 9:
                // Fills the three columns of kind 9 in order: song_id, tops, id.
                DownloadItemTop topItem = (DownloadItemTop) obj;
                String topSongId = Converters.songIdToString(topItem.getSongId());
                if (topSongId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, topSongId);
                }
                // tops is always 1 for this kind.
                statement.bindLong(2, 1L);
                statement.bindText(3, topItem.getId());
                return;
            case 10:
                // songId and modId are public numeric fields bound directly. The date is converted
                // to millis and bound as NULL when the converter returns null.
                OfflinePlay offlinePlay = (OfflinePlay) obj;
                statement.bindLong(1, offlinePlay.songId);
                statement.bindLong(2, offlinePlay.modId);
                Long playDateMillis = Converters.dateToMillis(offlinePlay.date);
                if (playDateMillis == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindLong(3, playDateMillis.longValue());
                    return;
                }
            case 11:
                // The key is text and getValue() is stored as a long in long_value.
                Preference preference = (Preference) obj;
                statement.bindText(1, preference.getKey());
                statement.bindLong(2, preference.getValue());
                return;
            case 12:
                // Both ids are numeric and bound without conversion.
                QueueQuizQuestionCrossRef queueQuestionRef = (QueueQuizQuestionCrossRef) obj;
                statement.bindLong(1, queueQuestionRef.getQueueEntryId());
                statement.bindLong(2, queueQuestionRef.getQuestionId());
                return;
            case 13:
                // The queue entry binds the same seven song-option values as History, but three
                // places later because origin, quiz_duration and history_id come first.
                QueueEntryEntity queueEntry = (QueueEntryEntity) obj;
                // The id is bound as given, and nullif in the SQL turns 0 into NULL.
                statement.bindLong(1, queueEntry.getId());
                statement.bindLong(2, queueEntry.getPosition());
                // origin is bound as text with no null check.
                statement.bindText(3, queueEntry.getOrigin());
                String queueSongId = Converters.songIdToString(queueEntry.getSongId());
                if (queueSongId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, queueSongId);
                }
                Integer queueQuizId = queueEntry.getQuizId();
                if (queueQuizId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, queueQuizId.intValue());
                }
                Integer quizDuration = queueEntry.getQuizDuration();
                if (quizDuration == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, quizDuration.intValue());
                }
                // history_id is an optional Integer here, so an entry with no history link stores
                // NULL.
                Integer queueHistoryId = queueEntry.getHistoryId();
                if (queueHistoryId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, queueHistoryId.intValue());
                }
                // Unlike the History and Setlist_entry cases, this branch does not return early.
                // Both paths reach the single return after the if/else.
                SongOptions queueSongOptions = queueEntry.getSongOptions();
                if (queueSongOptions != null) {
                    String queueSinger = queueSongOptions.getSinger();
                    if (queueSinger == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindText(8, queueSinger);
                    }
                    statement.bindLong(9, queueSongOptions.getPitch());
                    statement.bindLong(10, queueSongOptions.getTempo());
                    Integer queueVolumeChoir = queueSongOptions.getVolumeChoir();
                    if (queueVolumeChoir == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, queueVolumeChoir.intValue());
                    }
                    Integer queueVolumeLeadA = queueSongOptions.getVolumeLeadA();
                    if (queueVolumeLeadA == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, queueVolumeLeadA.intValue());
                    }
                    Integer queueVolumeLeadB = queueSongOptions.getVolumeLeadB();
                    if (queueVolumeLeadB == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, queueVolumeLeadB.intValue());
                    }
                    Integer queuePlayModeId = queueSongOptions.getPlayModeId();
                    if (queuePlayModeId == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, queuePlayModeId.intValue());
                    }
                } else {
                    // With no options object, all seven option columns (8 to 14) are bound NULL.
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                return;
            case 14:
                // Both ids are numeric. OR REPLACE in the SQL overwrites a conflicting link.
                QuizQuestionCrossRef quizQuestionRef = (QuizQuestionCrossRef) obj;
                statement.bindLong(1, quizQuestionRef.getQuizId());
                statement.bindLong(2, quizQuestionRef.getQuestionId());
                return;
            case 15:
                // Only details is null-checked among the text values; the two flags become 0 or 1.
                QuizData quiz = (QuizData) obj;
                statement.bindLong(1, quiz.getId());
                statement.bindText(2, quiz.getMeta());
                statement.bindText(3, quiz.getTitle());
                String details = quiz.getDetails();
                if (details == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, details);
                }
                statement.bindLong(5, quiz.isFree() ? 1L : 0L);
                statement.bindLong(6, quiz.isExplicit() ? 1L : 0L);
                // Only the image id is stored. quiz.getImage() is dereferenced without a null check,
                // so a null image throws here.
                statement.bindText(7, quiz.getImage().getId());
                return;
            case 16:
                // isExplicit becomes 0 or 1 and duration is widened to long.
                QuizQuestionData quizQuestion = (QuizQuestionData) obj;
                statement.bindLong(1, quizQuestion.getId());
                statement.bindLong(2, quizQuestion.isExplicit() ? 1L : 0L);
                statement.bindLong(3, quizQuestion.getDuration());
                return;
            case 17:
                // file and md5 may be null and become NULL. name and size are bound without a
                // check.
                QuizFail quizFail = (QuizFail) obj;
                statement.bindText(1, quizFail.getName());
                String failFile = quizFail.getFile();
                if (failFile == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, failFile);
                }
                String failMd5 = quizFail.getMd5();
                if (failMd5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, failMd5);
                }
                statement.bindLong(4, quizFail.getSize());
                return;
            case 18:
                // Values go to the 20 columns of kind 18 by position only, so the getter order
                // here must match that column list exactly. userId, version and plan are bound as
                // longs.
                KFSession session = (KFSession) obj;
                statement.bindLong(1, session.getUserId());
                statement.bindLong(2, session.getVersion());
                String sessionKey = session.getKey();
                if (sessionKey == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, sessionKey);
                }
                statement.bindLong(4, session.getPlan());
                String sessionName = session.getSessionName();
                if (sessionName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, sessionName);
                }
                String userLogin = session.getUserLogin();
                if (userLogin == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, userLogin);
                }
                statement.bindLong(7, session.getAccountType());
                LogoMode logoMode = session.getLogoMode();
                // The logo mode is stored as its enum constant name, and a null mode is stored as
                // NULL. Rows keep the text that was current when they were written, so renaming a
                // constant leaves older rows holding the old text.
                String logoModeName = logoMode != null ? logoMode.name() : null;
                if (logoModeName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, logoModeName);
                }
                // Positions 9, 10, 11 and 14 are booleans stored as 0 or 1. getFlags() and
                // getStatus() at 12 and 15 are bound as longs.
                statement.bindLong(9, session.getHasPrivileges() ? 1L : 0L);
                statement.bindLong(10, session.isSubscriber() ? 1L : 0L);
                statement.bindLong(11, session.isVerified() ? 1L : 0L);
                statement.bindLong(12, session.getFlags());
                statement.bindText(13, session.getToken());
                statement.bindLong(14, session.isActive() ? 1L : 0L);
                statement.bindLong(15, session.getStatus());
                String sessionId = session.getSessionId();
                if (sessionId == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, sessionId);
                }
                // The affiliate id and name are written together or both left NULL. The name
                // itself is bound without a null check.
                Affiliate affiliate = session.getAffiliate();
                if (affiliate != null) {
                    statement.bindLong(17, affiliate.getId());
                    statement.bindText(18, affiliate.getName());
                } else {
                    statement.bindNull(17);
                    statement.bindNull(18);
                }
                // The device pair follows the same all-or-nothing rule. Both branches return
                // because this is the last step of the case.
                Device device = session.getDevice();
                if (device != null) {
                    statement.bindLong(19, device.getId());
                    statement.bindText(20, device.getName());
                    return;
                } else {
                    statement.bindNull(19);
                    statement.bindNull(20);
                    return;
                }
            case 19:
                // Only the type enum is null-checked and stored by name. name, link and md5 go
                // straight to bindText, and filesize is widened to long.
                SessionFile sessionFile = (SessionFile) obj;
                SessionFileType sessionFileType = sessionFile.getType();
                String fileTypeName = sessionFileType != null ? sessionFileType.name() : null;
                if (fileTypeName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, fileTypeName);
                }
                statement.bindText(2, sessionFile.getName());
                statement.bindText(3, sessionFile.getLink());
                statement.bindLong(4, sessionFile.getFilesize());
                statement.bindText(5, sessionFile.getMd5());
                return;
            case 20:
                // Binds the five columns of the short Setlist form; kind 21 uses the same class
                // with four more columns.
                SetlistEntity setlistEntity = (SetlistEntity) obj;
                statement.bindLong(1, setlistEntity.getId());
                statement.bindText(2, setlistEntity.getName());
                statement.bindText(3, setlistEntity.getChecksum());
                statement.bindLong(4, setlistEntity.getSongsCount());
                statement.bindLong(5, setlistEntity.getQuizCount());
                return;
            case 21:
                // The first five positions match kind 20. offline becomes 0 or 1, and the two sort
                // enums are stored by constant name or as NULL.
                SetlistEntity fullSetlist = (SetlistEntity) obj;
                statement.bindLong(1, fullSetlist.getId());
                statement.bindText(2, fullSetlist.getName());
                statement.bindText(3, fullSetlist.getChecksum());
                statement.bindLong(4, fullSetlist.getSongsCount());
                statement.bindLong(5, fullSetlist.getQuizCount());
                statement.bindLong(6, fullSetlist.getDuration());
                statement.bindLong(7, fullSetlist.getOffline() ? 1L : 0L);
                SortTypeEnum sortTypeEnum = fullSetlist.getSortType();
                String sortTypeName = sortTypeEnum != null ? sortTypeEnum.name() : null;
                if (sortTypeName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, sortTypeName);
                }
                SortDirectionEnum sortDirectionEnum = fullSetlist.getSortDirection();
                String sortDirectionName = sortDirectionEnum != null ? sortDirectionEnum.name() : null;
                if (sortDirectionName == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindText(9, sortDirectionName);
                    return;
                }
            case 22:
                // rank and setlist id take positions 1 and 2, then the song and quiz ids. The
                // options then fill positions 5 to 11, the same layout as History.
                SetlistEntryEntity setlistEntryEntity = (SetlistEntryEntity) obj;
                statement.bindLong(1, setlistEntryEntity.getRank());
                statement.bindLong(2, setlistEntryEntity.getSetlistId());
                String entrySongId = Converters.songIdToString(setlistEntryEntity.getSongId());
                if (entrySongId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entrySongId);
                }
                Integer entryQuizId = setlistEntryEntity.getQuizId();
                if (entryQuizId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entryQuizId.intValue());
                }
                // A null options object nulls positions 5 to 11 and returns early, as in the
                // History case.
                SongOptions entrySongOptions = setlistEntryEntity.getSongOptions();
                if (entrySongOptions == null) {
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    return;
                }
                String entrySinger = entrySongOptions.getSinger();
                if (entrySinger == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entrySinger);
                }
                statement.bindLong(6, entrySongOptions.getPitch());
                statement.bindLong(7, entrySongOptions.getTempo());
                Integer entryVolumeChoir = entrySongOptions.getVolumeChoir();
                if (entryVolumeChoir == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entryVolumeChoir.intValue());
                }
                Integer entryVolumeLeadA = entrySongOptions.getVolumeLeadA();
                if (entryVolumeLeadA == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entryVolumeLeadA.intValue());
                }
                Integer entryVolumeLeadB = entrySongOptions.getVolumeLeadB();
                if (entryVolumeLeadB == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entryVolumeLeadB.intValue());
                }
                Integer entryPlayModeId = entrySongOptions.getPlayModeId();
                if (entryPlayModeId == null) {
                    statement.bindNull(11);
                    return;
                } else {
                    statement.bindLong(11, entryPlayModeId.intValue());
                    return;
                }
            case 23:
                // Follows the column order of kind 23, with song_id at 1 and format at 2.
                SongData song = (SongData) obj;
                String songIdText = Converters.songIdToString(song.getSongId());
                if (songIdText == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, songIdText);
                }
                Format format = song.getFormat();
                String formatName = format != null ? format.name() : null;
                if (formatName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, formatName);
                }
                statement.bindText(3, song.getTitle());
                statement.bindText(4, song.getMeta());
                String legals = song.getLegals();
                if (legals == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, legals);
                }
                // The lyrics column holds only a 0 or 1 flag taken from hasLyrics().
                statement.bindLong(6, song.hasLyrics() ? 1L : 0L);
                String songKey = song.getKey();
                if (songKey == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, songKey);
                }
                // The year is optional, so an unknown year is stored as NULL rather than 0.
                Integer year = song.getYear();
                if (year == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, year.intValue());
                }
                statement.bindLong(9, song.getDuration());
                statement.bindLong(10, song.isFree() ? 1L : 0L);
                statement.bindLong(11, song.isExplicit() ? 1L : 0L);
                String author = song.getAuthor();
                if (author == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, author);
                }
                // The artist is flattened into artist_id and artist_name, and the image into
                // image_id only. Neither artist nor image is null-checked.
                KFArtist artist = song.getArtist();
                statement.bindLong(13, artist.getId());
                statement.bindText(14, artist.getName());
                statement.bindText(15, song.getImage().getId());
                return;
            case 24:
                // Follows the column order of kind 24: format at 1, song_id at 2, lyrics at 9,
                // then the per-user columns 13 to 19.
                SongEntity songEntity = (SongEntity) obj;
                Format entityFormat = songEntity.getFormat();
                String entityFormatName = entityFormat != null ? entityFormat.name() : null;
                if (entityFormatName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entityFormatName);
                }
                // This branch uses songId.toString() directly, unlike the other song-id columns,
                // which go through Converters.songIdToString.
                statement.bindText(2, songEntity.getSongId().toString());
                statement.bindText(3, songEntity.getTitle());
                statement.bindText(4, songEntity.getMeta());
                String entityLegals = songEntity.getLegals();
                if (entityLegals == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entityLegals);
                }
                String entityKey = songEntity.getKey();
                if (entityKey == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entityKey);
                }
                Integer entityYear = songEntity.getYear();
                if (entityYear == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entityYear.intValue());
                }
                statement.bindLong(8, songEntity.getDuration());
                // lyrics sits at position 9 in this form, after duration, not at 6 as in kind 23.
                statement.bindLong(9, songEntity.getLyrics() ? 1L : 0L);
                statement.bindLong(10, songEntity.getFree() ? 1L : 0L);
                statement.bindLong(11, songEntity.getExplicit() ? 1L : 0L);
                String entityAuthor = songEntity.getAuthor();
                if (entityAuthor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entityAuthor);
                }
                statement.bindLong(13, songEntity.isSelfCommunity() ? 1L : 0L);
                statement.bindLong(14, songEntity.getFavorite() ? 1L : 0L);
                // A missing last-play date is stored as NULL through the converter's null result.
                Long songLastPlayMillis = Converters.dateToMillis(songEntity.getLastPlay());
                if (songLastPlayMillis == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, songLastPlayMillis.longValue());
                }
                statement.bindLong(16, songEntity.getTopVocalMatch() ? 1L : 0L);
                // vocalMatchScore, notifyTime and fileSize are optional Integers, each bound as
                // NULL when absent.
                Integer vocalMatchScore = songEntity.getVocalMatchScore();
                if (vocalMatchScore == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, vocalMatchScore.intValue());
                }
                Integer notifyTime = songEntity.getNotifyTime();
                if (notifyTime == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, notifyTime.intValue());
                }
                Integer fileSize = songEntity.getFileSize();
                if (fileSize == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, fileSize.intValue());
                }
                KFArtist entityArtist = songEntity.getArtist();
                statement.bindLong(20, entityArtist.getId());
                statement.bindText(21, entityArtist.getName());
                statement.bindText(22, songEntity.getImage().getId());
                return;
            case 25:
                // The track id, type and file are text bound without a check. The song id goes
                // through the converter, and caption and color may be NULL.
                SongTrackEntity songTrackEntity = (SongTrackEntity) obj;
                statement.bindText(1, songTrackEntity.getId());
                String trackSongId = Converters.songIdToString(songTrackEntity.getSongId());
                if (trackSongId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, trackSongId);
                }
                statement.bindText(3, songTrackEntity.getType());
                statement.bindText(4, songTrackEntity.getFile());
                String trackCaption = songTrackEntity.getCaption();
                if (trackCaption == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, trackCaption);
                }
                statement.bindLong(6, songTrackEntity.getIndex());
                Integer colorInt = songTrackEntity.getColorInt();
                if (colorInt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, colorInt.intValue());
                }
                return;
            case 26:
                SongTrackNoteEntity songTrackNoteEntity = (SongTrackNoteEntity) obj;
                // This id is a nullable Integer with no nullif in the SQL, so 0 is stored as 0 and
                // NULL is bound only when getId() returns null.
                Integer noteId = songTrackNoteEntity.getId();
                if (noteId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, noteId.intValue());
                }
                statement.bindText(2, songTrackNoteEntity.getTrackId());
                statement.bindLong(3, songTrackNoteEntity.getMidi());
                statement.bindLong(4, songTrackNoteEntity.getDuration());
                return;
            case 27:
                // The mod id is numeric while the row id is text. caption and the default value
                // may be NULL.
                SongModEntity songModEntity = (SongModEntity) obj;
                statement.bindText(1, songModEntity.getId());
                statement.bindLong(2, songModEntity.getModId());
                String modSongId = Converters.songIdToString(songModEntity.getSongId());
                if (modSongId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, modSongId);
                }
                statement.bindText(4, songModEntity.getType());
                statement.bindText(5, songModEntity.getSubType());
                String modCaption = songModEntity.getCaption();
                if (modCaption == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, modCaption);
                }
                Integer defaultValue = songModEntity.getDefault();
                if (defaultValue == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, defaultValue.intValue());
                }
                return;
            case 28:
                // workSpecId and systemId are read as public fields and the generation through a
                // getter. All three are bound with no null check.
                SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
                statement.bindText(1, systemIdInfo.workSpecId);
                statement.bindLong(2, systemIdInfo.getGeneration());
                statement.bindLong(3, systemIdInfo.systemId);
                return;
            default:
                // Reached for every kind other than 0 to 28, matching the fallback in createQuery.
                UserProfile userProfile = (UserProfile) obj;
                statement.bindLong(1, userProfile.getId());
                statement.bindText(2, userProfile.getLogin());
                statement.bindText(3, userProfile.getEmail());
                statement.bindText(4, userProfile.getLastName());
                statement.bindText(5, userProfile.getFirstName());
                statement.bindText(6, userProfile.getBirthday());
                statement.bindLong(7, userProfile.getParentalControl() ? 1L : 0L);
                SubscriptionOriginEnum subscriptionOrigin = userProfile.getSubscriptionType();
                String subscriptionName;
                // Each listed constant maps to text equal to its own name, for example APPLE
                // becomes "APPLE". Any other constant throws NoWhenBranchMatchedException before
                // column 8 is bound, and a null subscription type makes the switch itself throw
                // NullPointerException.
                switch (subscriptionOrigin) {
                    case ANDROID:
                        subscriptionName = "ANDROID";
                        break;
                    case APPLE:
                        subscriptionName = "APPLE";
                        break;
                    case AMAZON:
                        subscriptionName = "AMAZON";
                        break;
                    case WEB:
                        subscriptionName = "WEB";
                        break;
                    case NONE:
                        subscriptionName = "NONE";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statement.bindText(8, subscriptionName);
                // Positions 9 to 12 are booleans stored as 0 or 1.
                statement.bindLong(9, userProfile.getHasRecurringSubscription() ? 1L : 0L);
                statement.bindLong(10, userProfile.getHasPermanentRemote() ? 1L : 0L);
                statement.bindLong(11, userProfile.getHasExtendedCatalog() ? 1L : 0L);
                statement.bindLong(12, userProfile.getShowExtendedCatalog() ? 1L : 0L);
                // The current period fills columns 13 to 15: product as a number and the two dates
                // as millis or NULL. With no period, all three are NULL.
                SubscriptionPeriod currentPeriod = userProfile.getCurrentSubscription();
                if (currentPeriod != null) {
                    statement.bindLong(13, currentPeriod.getProduct());
                    Long currentStartMillis = Converters.dateToMillis(currentPeriod.getStartDate());
                    if (currentStartMillis == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindLong(14, currentStartMillis.longValue());
                    }
                    Long currentEndMillis = Converters.dateToMillis(currentPeriod.getEndDate());
                    if (currentEndMillis == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindLong(15, currentEndMillis.longValue());
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                // The next period fills columns 16 to 18 the same way. Both inner branches return,
                // so the trailing NULL binds run only when nextPeriod is null.
                SubscriptionPeriod nextPeriod = userProfile.getNextSubscription();
                if (nextPeriod != null) {
                    statement.bindLong(16, nextPeriod.getProduct());
                    Long nextStartMillis = Converters.dateToMillis(nextPeriod.getStartDate());
                    if (nextStartMillis == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, nextStartMillis.longValue());
                    }
                    Long nextEndMillis = Converters.dateToMillis(nextPeriod.getEndDate());
                    if (nextEndMillis == null) {
                        statement.bindNull(18);
                        return;
                    } else {
                        statement.bindLong(18, nextEndMillis.longValue());
                        return;
                    }
                }
                // With no next period, columns 16 to 18 are all bound NULL.
                statement.bindNull(16);
                statement.bindNull(17);
                statement.bindNull(18);
                return;
        }
    }
}

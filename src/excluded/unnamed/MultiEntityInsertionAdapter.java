package unnamed;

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
 * One adapter serves many tables. The int given at construction picks both the SQL text returned
 * by l() and the binding branch taken in g(). The two switches must stay keyed alike: kind N in
 * l() has to list exactly the columns, in the same order, that kind N in g() fills by position.
 */
public final class MultiEntityInsertionAdapter extends bs3 {

    // Selects which entity is bound and which insert statement is used.
    public final int entityKind;

    /**
     * Any value outside 0..28 falls to the default branches, which use the UserProfile statement
     * and cast the bound object to UserProfile.
     */
    public MultiEntityInsertionAdapter(int i) {
        this.entityKind = i;
    }

    @Override
    public final String l() {
        // Each kind maps to a fixed SQL string. The conflict clause decides what a duplicate key
        // does: OR REPLACE deletes the old row and writes the new one, OR IGNORE keeps the old row
        // and skips the new one, and plain INSERT or OR ABORT fails the statement on a constraint
        // clash.
        switch (this.entityKind) {
            case 0:
                return "INSERT INTO `AudioChannel` (`stream_index`,`name`,`is_active`,`color`,`reverb_mix`,`echo_mix`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `Catalog` (`song_id`,`meta`,`content`,`ranking`) VALUES (?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 3:
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new rowid. For
                // example, an id of 0 stores the next free id, while an id of 7 stores 7 and,
                // under OR REPLACE, replaces History row 7.
                return "INSERT OR REPLACE INTO `History` (`id`,`lastPlay`,`song_id`,`quiz_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // As with History, a ranking id of 0 lets SQLite generate the key. Plain INSERT
                // means a nonzero id that already exists fails the insert instead of overwriting
                // it.
                return "INSERT INTO `History_ranking` (`id`,`history_id`,`username`,`score`,`rank`) VALUES (nullif(?, 0),?,?,?,?)";
            case 5:
                return "INSERT INTO `Download_item_setlist_cross_ref` (`download_item_id`,`setlist_id`) VALUES (?,?)";
            case 6:
                // Kinds 6 to 9 all write Download_item with different column subsets. Columns left
                // out of kinds 7 to 9 take their table defaults.
                return "INSERT INTO `Download_item` (`manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `Download_item` (`song_id`,`quiz_id`,`id`) VALUES (?,?,?)";
            case 8:
                return "INSERT INTO `Download_item` (`song_id`,`favorites`,`id`) VALUES (?,?,?)";
            case 9:
                return "INSERT INTO `Download_item` (`song_id`,`tops`,`id`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `Offline_play` (`songid`,`modId`,`date`) VALUES (?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 12:
                return "INSERT OR ABORT INTO `Queue_quiz_question_cross_ref` (`queue_entry_id`,`question_id`) VALUES (?,?)";
            case 13:
                // A queue entry id of 0 lets SQLite generate the key. The fourteen placeholders
                // line up with the fourteen positions bound in case 13 of g().
                return "INSERT INTO `Queue` (`id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `Quiz_question_cross_ref` (`quiz_id`,`question_id`) VALUES (?,?)";
            case 15:
                return "INSERT INTO `Quiz` (`id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`image_id`) VALUES (?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `Quiz_question` (`id`,`isExplicit`,`duration`) VALUES (?,?,?)";
            case 17:
                return "INSERT INTO `Quiz_fail` (`name`,`file`,`md5`,`size`) VALUES (?,?,?,?)";
            case 18:
                // The twenty placeholders here are filled positionally by case 18 of g(). Adding
                // or reordering a column means changing both places.
                return "INSERT OR ABORT INTO `Session` (`userId`,`version`,`key`,`plan`,`subscriptionCaption`,`userLogin`,`explicitType`,`displayLogo`,`hideCommunity`,`isPro`,`isBusiness`,`offlineLimit`,`imageUrlSchema`,`isAdmin`,`userProfileId`,`userProfileName`,`affiliate_id`,`affiliate_name`,`device_id`,`device_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `Session_file` (`type`,`name`,`link`,`filesize`,`md5`) VALUES (?,?,?,?,?)";
            case 20:
                return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`) VALUES (?,?,?,?,?)";
            case 21:
                // Kind 21 is the full Setlist insert. Kind 20 writes only the first five columns
                // and leaves duration, offline and the sort columns to their defaults.
                return "INSERT INTO `Setlist` (`id`,`name`,`checksum`,`songsCount`,`quizCount`,`duration`,`offline`,`sortType`,`sortDirection`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 22:
                return "INSERT INTO `Setlist_entry` (`rank`,`setlist_id`,`setlist_song_id`,`setlist_quiz_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 23:
                // Kinds 23 and 24 both target Song but list their columns in different orders.
                // Each binding branch follows its own order, not the other one's.
                return "INSERT INTO `Song` (`song_id`,`format`,`title`,`meta`,`legals`,`lyrics`,`key`,`year`,`duration`,`free`,`explicit`,`author`,`artist_id`,`artist_name`,`image_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 24:
                return "INSERT INTO `Song` (`format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 25:
                return "INSERT INTO `Song_track` (`id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int`) VALUES (?,?,?,?,?,?,?)";
            case 26:
                return "INSERT INTO `Song_track_note` (`id`,`trackId`,`midi`,`duration`) VALUES (?,?,?,?)";
            case 27:
                return "INSERT INTO `Song_mod` (`id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default`) VALUES (?,?,?,?,?,?,?)";
            case 28:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                // The UserProfile id also passes through nullif, so an id of 0 gets a generated
                // key. The eighteen placeholders match case default of g().
                return "INSERT OR ABORT INTO `UserProfile` (`id`,`login`,`email`,`lastName`,`firstName`,`birthday`,`parentalControl`,`subscriptionType`,`hasRecurringSubscription`,`hasPermanentRemote`,`hasExtendedCatalog`,`showExtendedCatalog`,`subscription_current_product`,`subscription_current_startDate`,`subscription_current_endDate`,`subscription_next_product`,`subscription_next_startDate`,`subscription_next_endDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // The second argument is not used.
    public MultiEntityInsertionAdapter(int i, Object database) {
        this.entityKind = i;
    }

    @Override
    public final void g(vt4 statement, Object obj) {
        // Parameter indexes are 1-based and positional. Each branch must cover every placeholder
        // of the matching SQL string, including on early-return paths, so no slot keeps a value
        // from an earlier row when the statement is reused.
        switch (this.entityKind) {
            case 0:
                AudioChannel2 audioChannel = (AudioChannel2) obj;
                statement.i(1, audioChannel.streamIndex);
                statement.L(2, audioChannel.name);
                // Booleans are stored as 1 or 0 integers, here and in every other branch.
                statement.i(3, audioChannel.isActive ? 1L : 0L);
                statement.i(4, audioChannel.color);
                statement.f(5, audioChannel.reverbMix);
                statement.f(6, audioChannel.echoMix);
                return;
            case 1:
                CatalogEntry catalogEntry = (CatalogEntry) obj;
                // The song id is stored as its toString() text, so the read side must parse that
                // same text form.
                statement.L(1, catalogEntry.songId.toString());
                statement.L(2, catalogEntry.meta);
                statement.L(3, catalogEntry.content);
                statement.i(4, catalogEntry.ranking);
                return;
            case 2:
                cw0 dependency = (cw0) obj;
                statement.L(1, dependency.a);
                statement.L(2, dependency.b);
                return;
            case 3:
                History history = (History) obj;
                // Passing 0 here makes the nullif in the SQL generate a new id.
                statement.i(1, history.id);
                Long lastPlayMillis = AppUtils.dateToMillis(history.lastPlay);
                if (lastPlayMillis == null) {
                    statement.l(2);
                } else {
                    statement.i(2, lastPlayMillis.longValue());
                }
                String historySongId = AppUtils.songIdToString(history.songId);
                if (historySongId == null) {
                    statement.l(3);
                } else {
                    statement.L(3, historySongId);
                }
                QuizId quizId = history.quizId;
                // A null QuizId object and a QuizId holding null are handled alike by the null
                // branch.
                Integer quizIdValue = quizId != null ? quizId.value : null;
                if (quizIdValue == null) {
                    statement.l(4);
                } else {
                    statement.i(4, quizIdValue.intValue());
                }
                SongOptions songOptions = history.songOptions;
                // When the whole SongOptions object is absent, all seven song_options slots (5 to
                // 11) take the null branch before returning. Dropping one of these lines would
                // leave that placeholder unset.
                if (songOptions == null) {
                    statement.l(5);
                    statement.l(6);
                    statement.l(7);
                    statement.l(8);
                    statement.l(9);
                    statement.l(10);
                    statement.l(11);
                    return;
                }
                String singer = songOptions.singer;
                if (singer == null) {
                    statement.l(5);
                } else {
                    statement.L(5, singer);
                }
                // pitch and tempo are read without a null check. Only the boxed option fields have
                // null branches.
                statement.i(6, songOptions.pitch);
                statement.i(7, songOptions.tempo);
                Integer volumeChoir = songOptions.volumeChoir;
                if (volumeChoir == null) {
                    statement.l(8);
                } else {
                    statement.i(8, volumeChoir.intValue());
                }
                Integer volumeLeadA = songOptions.volumeLeadA;
                if (volumeLeadA == null) {
                    statement.l(9);
                } else {
                    statement.i(9, volumeLeadA.intValue());
                }
                Integer volumeLeadB = songOptions.volumeLeadB;
                if (volumeLeadB == null) {
                    statement.l(10);
                } else {
                    statement.i(10, volumeLeadB.intValue());
                }
                Integer playModeId = songOptions.playModeId;
                if (playModeId == null) {
                    statement.l(11);
                    return;
                } else {
                    statement.i(11, playModeId.intValue());
                    return;
                }
            case 4:
                HistoryRanking historyRanking = (HistoryRanking) obj;
                // An id of 0 lets the nullif in the SQL generate the key.
                statement.i(1, historyRanking.id);
                statement.i(2, historyRanking.historyId);
                statement.L(3, historyRanking.username);
                statement.i(4, historyRanking.score);
                statement.i(5, historyRanking.rank);
                return;
            case 5:
                DownloadItemSetlistCrossRef setlistCrossRef = (DownloadItemSetlistCrossRef) obj;
                statement.L(1, setlistCrossRef.downloadItemId);
                statement.i(2, setlistCrossRef.setlistId);
                return;
            case 6:
                DownloadItemEntity downloadItem = (DownloadItemEntity) obj;
                // The three flag columns are written as 1 or 0 from primitive booleans, so they
                // never take a null branch.
                statement.i(1, downloadItem.manual ? 1L : 0L);
                statement.i(2, downloadItem.tops ? 1L : 0L);
                statement.i(3, downloadItem.favorites ? 1L : 0L);
                String downloadMd5 = downloadItem.md5;
                if (downloadMd5 == null) {
                    statement.l(4);
                } else {
                    statement.L(4, downloadMd5);
                }
                String downloadFile = downloadItem.file;
                if (downloadFile == null) {
                    statement.l(5);
                } else {
                    statement.L(5, downloadFile);
                }
                statement.i(6, downloadItem.progress);
                String downloadSongId = AppUtils.songIdToString(downloadItem.songId);
                if (downloadSongId == null) {
                    statement.l(7);
                } else {
                    statement.L(7, downloadSongId);
                }
                Integer downloadQuizId = downloadItem.quizId;
                if (downloadQuizId == null) {
                    statement.l(8);
                } else {
                    statement.i(8, downloadQuizId.intValue());
                }
                // The id goes into the last placeholder, matching the column order of kind 6,
                // where id is listed last.
                statement.L(9, downloadItem.id);
                return;
            case 7:
                DownloadItemQuiz downloadItemQuiz = (DownloadItemQuiz) obj;
                String quizItemSongId = AppUtils.songIdToString(downloadItemQuiz.songId);
                if (quizItemSongId == null) {
                    statement.l(1);
                } else {
                    statement.L(1, quizItemSongId);
                }
                Integer quizItemQuizId = downloadItemQuiz.quizId;
                if (quizItemQuizId == null) {
                    statement.l(2);
                } else {
                    statement.i(2, quizItemQuizId.intValue());
                }
                statement.L(3, downloadItemQuiz.id);
                return;
            case 8:
                FavoriteDownloadItemEntity favoriteItem = (FavoriteDownloadItemEntity) obj;
                String favoriteSongId = AppUtils.songIdToString(favoriteItem.songId);
                if (favoriteSongId == null) {
                    statement.l(1);
                } else {
                    statement.L(1, favoriteSongId);
                }
                // The favorites column is always written as 1 for this kind. No field of the
                // object is consulted for it.
                statement.i(2, 1L);
                statement.L(3, favoriteItem.songIdText);
                return;
            case 9:
                DownloadItemTop topItem = (DownloadItemTop) obj;
                String topSongId = AppUtils.songIdToString(topItem.songId);
                if (topSongId == null) {
                    statement.l(1);
                } else {
                    statement.L(1, topSongId);
                }
                // The tops column is always written as 1 for this kind.
                statement.i(2, 1L);
                statement.L(3, topItem.id);
                return;
            case 10:
                OfflinePlay offlinePlay = (OfflinePlay) obj;
                statement.i(1, offlinePlay.songId);
                statement.i(2, offlinePlay.modId);
                // A null date result takes the null branch for the date column. Any other value is
                // stored as a long.
                Long playDateMillis = AppUtils.dateToMillis(offlinePlay.date);
                if (playDateMillis == null) {
                    statement.l(3);
                    return;
                } else {
                    statement.i(3, playDateMillis.longValue());
                    return;
                }
            case 11:
                Preference2 preference = (Preference2) obj;
                statement.L(1, preference.key);
                // With OR REPLACE on Preference, writing an existing key replaces that key's
                // stored value.
                statement.i(2, preference.longValue);
                return;
            case 12:
                QueueQuizQuestionCrossRef queueQuestionRef = (QueueQuizQuestionCrossRef) obj;
                statement.i(1, queueQuestionRef.queueEntryId);
                statement.i(2, queueQuestionRef.questionId);
                return;
            case 13:
                QueueEntryEntity queueEntry = (QueueEntryEntity) obj;
                // An id of 0 lets SQLite generate the queue entry key through nullif.
                statement.i(1, queueEntry.id);
                statement.i(2, queueEntry.position);
                statement.L(3, queueEntry.origin);
                String queueSongId = AppUtils.songIdToString(queueEntry.songId);
                if (queueSongId == null) {
                    statement.l(4);
                } else {
                    statement.L(4, queueSongId);
                }
                Integer queueQuizId = queueEntry.quizId;
                if (queueQuizId == null) {
                    statement.l(5);
                } else {
                    statement.i(5, queueQuizId.intValue());
                }
                Integer quizDuration = queueEntry.quizDuration;
                if (quizDuration == null) {
                    statement.l(6);
                } else {
                    statement.i(6, quizDuration.intValue());
                }
                Integer queueHistoryId = queueEntry.historyId;
                if (queueHistoryId == null) {
                    statement.l(7);
                } else {
                    statement.i(7, queueHistoryId.intValue());
                }
                SongOptions queueSongOptions = queueEntry.songOptions;
                // Options present means each of slots 8 to 14 is bound from its field. Options
                // absent means all seven take the null branch in the else block. Either way, every
                // slot is covered before the shared return.
                if (queueSongOptions != null) {
                    String queueSinger = queueSongOptions.singer;
                    if (queueSinger == null) {
                        statement.l(8);
                    } else {
                        statement.L(8, queueSinger);
                    }
                    statement.i(9, queueSongOptions.pitch);
                    statement.i(10, queueSongOptions.tempo);
                    Integer queueVolumeChoir = queueSongOptions.volumeChoir;
                    if (queueVolumeChoir == null) {
                        statement.l(11);
                    } else {
                        statement.i(11, queueVolumeChoir.intValue());
                    }
                    Integer queueVolumeLeadA = queueSongOptions.volumeLeadA;
                    if (queueVolumeLeadA == null) {
                        statement.l(12);
                    } else {
                        statement.i(12, queueVolumeLeadA.intValue());
                    }
                    Integer queueVolumeLeadB = queueSongOptions.volumeLeadB;
                    if (queueVolumeLeadB == null) {
                        statement.l(13);
                    } else {
                        statement.i(13, queueVolumeLeadB.intValue());
                    }
                    Integer queuePlayModeId = queueSongOptions.playModeId;
                    if (queuePlayModeId == null) {
                        statement.l(14);
                    } else {
                        statement.i(14, queuePlayModeId.intValue());
                    }
                } else {
                    statement.l(8);
                    statement.l(9);
                    statement.l(10);
                    statement.l(11);
                    statement.l(12);
                    statement.l(13);
                    statement.l(14);
                }
                return;
            case 14:
                QuizQuestionCrossRef quizQuestionRef = (QuizQuestionCrossRef) obj;
                statement.i(1, quizQuestionRef.quizId);
                statement.i(2, quizQuestionRef.questionId);
                return;
            case 15:
                Quiz2 quiz = (Quiz2) obj;
                statement.i(1, quiz.id());
                statement.L(2, quiz.meta());
                statement.L(3, quiz.title());
                String details = quiz.details();
                if (details == null) {
                    statement.l(4);
                } else {
                    statement.L(4, details);
                }
                // Quiz flags are stored as 1 or 0.
                statement.i(5, quiz.isFree() ? 1L : 0L);
                statement.i(6, quiz.isExplicit() ? 1L : 0L);
                // Only the image id is stored. quiz.image() is dereferenced without a null check,
                // so a null image throws here.
                statement.L(7, quiz.image().id);
                return;
            case 16:
                QuizQuestion2 quizQuestion = (QuizQuestion2) obj;
                statement.i(1, quizQuestion.id());
                statement.i(2, quizQuestion.isExplicit() ? 1L : 0L);
                statement.i(3, quizQuestion.duration());
                return;
            case 17:
                QuizFail quizFail = (QuizFail) obj;
                statement.L(1, quizFail.name);
                String failFile = quizFail.file;
                if (failFile == null) {
                    statement.l(2);
                } else {
                    statement.L(2, failFile);
                }
                String failMd5 = quizFail.md5;
                if (failMd5 == null) {
                    statement.l(3);
                } else {
                    statement.L(3, failMd5);
                }
                // size is bound without a null branch.
                statement.i(4, quizFail.size);
                return;
            case 18:
                KFSession session = (KFSession) obj;
                statement.i(1, session.userId);
                statement.i(2, session.version);
                String sessionKey = session.key;
                if (sessionKey == null) {
                    statement.l(3);
                } else {
                    statement.L(3, sessionKey);
                }
                statement.i(4, session.plan);
                String sessionName = session.sessionName;
                if (sessionName == null) {
                    statement.l(5);
                } else {
                    statement.L(5, sessionName);
                }
                String userLogin = session.userLogin;
                if (userLogin == null) {
                    statement.l(6);
                } else {
                    statement.L(6, userLogin);
                }
                statement.i(7, session.accountType);
                LogoMode logoMode = session.logoMode;
                // Enums are stored by name(). Renaming a LogoMode constant changes the stored text
                // and stops older rows from matching.
                String logoModeName = logoMode != null ? logoMode.name() : null;
                if (logoModeName == null) {
                    statement.l(8);
                } else {
                    statement.L(8, logoModeName);
                }
                statement.i(9, session.hasPrivileges ? 1L : 0L);
                statement.i(10, session.isSubscriber ? 1L : 0L);
                statement.i(11, session.isVerified ? 1L : 0L);
                statement.i(12, session.flags);
                statement.L(13, session.token);
                statement.i(14, session.isActive ? 1L : 0L);
                statement.i(15, session.status);
                String sessionId = session.sessionId;
                if (sessionId == null) {
                    statement.l(16);
                } else {
                    statement.L(16, sessionId);
                }
                Affiliate affiliate = session.affiliate;
                // Affiliate id and name share one null test, so slots 17 and 18 are either both
                // bound from the object or both take the null branch.
                if (affiliate != null) {
                    statement.i(17, affiliate.id);
                    statement.L(18, affiliate.name);
                } else {
                    statement.l(17);
                    statement.l(18);
                }
                Device device = session.device;
                // Device works like affiliate: slots 19 and 20 are filled together from the object
                // or both take the null branch.
                if (device != null) {
                    statement.i(19, device.id);
                    statement.L(20, device.name);
                    return;
                } else {
                    statement.l(19);
                    statement.l(20);
                    return;
                }
            case 19:
                SessionFile sessionFile = (SessionFile) obj;
                SessionFileType sessionFileType = sessionFile.type;
                // The session file type is stored by enum name, or takes the null branch when the
                // type is null.
                String fileTypeName = sessionFileType != null ? sessionFileType.name() : null;
                if (fileTypeName == null) {
                    statement.l(1);
                } else {
                    statement.L(1, fileTypeName);
                }
                statement.L(2, sessionFile.name);
                statement.L(3, sessionFile.link);
                statement.i(4, sessionFile.filesize);
                statement.L(5, sessionFile.md5);
                return;
            case 20:
                SetlistEntity setlistEntity = (SetlistEntity) obj;
                statement.i(1, setlistEntity.id);
                statement.L(2, setlistEntity.name);
                statement.L(3, setlistEntity.checksum);
                statement.i(4, setlistEntity.songsCount);
                statement.i(5, setlistEntity.quizCount);
                return;
            case 21:
                SetlistEntity fullSetlist = (SetlistEntity) obj;
                statement.i(1, fullSetlist.id);
                statement.L(2, fullSetlist.name);
                statement.L(3, fullSetlist.checksum);
                statement.i(4, fullSetlist.songsCount);
                statement.i(5, fullSetlist.quizCount);
                statement.i(6, fullSetlist.duration);
                // The offline flag is stored as 1 or 0.
                statement.i(7, fullSetlist.offline ? 1L : 0L);
                SortTypeEnum sortTypeEnum = fullSetlist.sortType;
                // Sort type and sort direction are stored by enum name. Renaming a constant makes
                // existing rows unreadable as that constant.
                String sortTypeName = sortTypeEnum != null ? sortTypeEnum.name() : null;
                if (sortTypeName == null) {
                    statement.l(8);
                } else {
                    statement.L(8, sortTypeName);
                }
                SortDirectionEnum sortDirectionEnum = fullSetlist.sortDirection;
                String sortDirectionName = sortDirectionEnum != null ? sortDirectionEnum.name() : null;
                if (sortDirectionName == null) {
                    statement.l(9);
                    return;
                } else {
                    statement.L(9, sortDirectionName);
                    return;
                }
            case 22:
                SetlistEntryEntity setlistEntryEntity = (SetlistEntryEntity) obj;
                statement.i(1, setlistEntryEntity.rank);
                statement.i(2, setlistEntryEntity.setlistId);
                String entrySongId = AppUtils.songIdToString(setlistEntryEntity.songId);
                if (entrySongId == null) {
                    statement.l(3);
                } else {
                    statement.L(3, entrySongId);
                }
                Integer entryQuizId = setlistEntryEntity.quizId;
                if (entryQuizId == null) {
                    statement.l(4);
                } else {
                    statement.i(4, entryQuizId.intValue());
                }
                SongOptions entrySongOptions = setlistEntryEntity.songOptions;
                // A missing SongOptions makes slots 5 to 11 all take the null branch before
                // returning, as in the History case.
                if (entrySongOptions == null) {
                    statement.l(5);
                    statement.l(6);
                    statement.l(7);
                    statement.l(8);
                    statement.l(9);
                    statement.l(10);
                    statement.l(11);
                    return;
                }
                String entrySinger = entrySongOptions.singer;
                if (entrySinger == null) {
                    statement.l(5);
                } else {
                    statement.L(5, entrySinger);
                }
                statement.i(6, entrySongOptions.pitch);
                statement.i(7, entrySongOptions.tempo);
                Integer entryVolumeChoir = entrySongOptions.volumeChoir;
                if (entryVolumeChoir == null) {
                    statement.l(8);
                } else {
                    statement.i(8, entryVolumeChoir.intValue());
                }
                Integer entryVolumeLeadA = entrySongOptions.volumeLeadA;
                if (entryVolumeLeadA == null) {
                    statement.l(9);
                } else {
                    statement.i(9, entryVolumeLeadA.intValue());
                }
                Integer entryVolumeLeadB = entrySongOptions.volumeLeadB;
                if (entryVolumeLeadB == null) {
                    statement.l(10);
                } else {
                    statement.i(10, entryVolumeLeadB.intValue());
                }
                Integer entryPlayModeId = entrySongOptions.playModeId;
                if (entryPlayModeId == null) {
                    statement.l(11);
                    return;
                } else {
                    statement.i(11, entryPlayModeId.intValue());
                    return;
                }
            case 23:
                Song2 song = (Song2) obj;
                String songIdText = AppUtils.songIdToString(song.songId());
                if (songIdText == null) {
                    statement.l(1);
                } else {
                    statement.L(1, songIdText);
                }
                Format format = song.format();
                // The format is stored by enum name, or takes the null branch when it is null.
                String formatName = format != null ? format.name() : null;
                if (formatName == null) {
                    statement.l(2);
                } else {
                    statement.L(2, formatName);
                }
                statement.L(3, song.title());
                statement.L(4, song.meta());
                String legals = song.legals();
                if (legals == null) {
                    statement.l(5);
                } else {
                    statement.L(5, legals);
                }
                statement.i(6, song.hasLyrics() ? 1L : 0L);
                String songKey = song.key();
                if (songKey == null) {
                    statement.l(7);
                } else {
                    statement.L(7, songKey);
                }
                Integer year = song.year();
                if (year == null) {
                    statement.l(8);
                } else {
                    statement.i(8, year.intValue());
                }
                statement.i(9, song.duration());
                statement.i(10, song.isFree() ? 1L : 0L);
                statement.i(11, song.isExplicit() ? 1L : 0L);
                String author = song.author();
                if (author == null) {
                    statement.l(12);
                } else {
                    statement.L(12, author);
                }
                // The artist is flattened into two columns. A null artist throws here, since there
                // is no null branch.
                KFArtist artist = song.artist();
                statement.i(13, artist.artistId);
                statement.L(14, artist.name);
                // Only the image id is stored, and the image must be non-null.
                statement.L(15, song.image().id);
                return;
            case 24:
                SongEntity songEntity = (SongEntity) obj;
                Format entityFormat = songEntity.format;
                // Same enum-by-name storage as case 23, but bound to position 1 because kind 24
                // lists format first.
                String entityFormatName = entityFormat != null ? entityFormat.name() : null;
                if (entityFormatName == null) {
                    statement.l(1);
                } else {
                    statement.L(1, entityFormatName);
                }
                // This branch uses songId.toString() directly, unlike the other song-id columns,
                // which go through AppUtils.songIdToString.
                statement.L(2, songEntity.songId.toString());
                statement.L(3, songEntity.title);
                statement.L(4, songEntity.meta);
                String entityLegals = songEntity.legals;
                if (entityLegals == null) {
                    statement.l(5);
                } else {
                    statement.L(5, entityLegals);
                }
                String entityKey = songEntity.key;
                if (entityKey == null) {
                    statement.l(6);
                } else {
                    statement.L(6, entityKey);
                }
                Integer entityYear = songEntity.year;
                if (entityYear == null) {
                    statement.l(7);
                } else {
                    statement.i(7, entityYear.intValue());
                }
                statement.i(8, songEntity.duration);
                statement.i(9, songEntity.isFree ? 1L : 0L);
                statement.i(10, songEntity.isExplicit ? 1L : 0L);
                statement.i(11, songEntity.isOwned ? 1L : 0L);
                String entityAuthor = songEntity.author;
                if (entityAuthor == null) {
                    statement.l(12);
                } else {
                    statement.L(12, entityAuthor);
                }
                statement.i(13, songEntity.isSelfCommunity ? 1L : 0L);
                statement.i(14, songEntity.favorite ? 1L : 0L);
                // The last-play date is written as a long or takes the null branch, depending on
                // the dateToMillis result.
                Long songLastPlayMillis = AppUtils.dateToMillis(songEntity.lastPlay);
                if (songLastPlayMillis == null) {
                    statement.l(15);
                } else {
                    statement.i(15, songLastPlayMillis.longValue());
                }
                statement.i(16, songEntity.topVocalMatch ? 1L : 0L);
                Integer vocalMatchScore = songEntity.vocalMatchScore;
                if (vocalMatchScore == null) {
                    statement.l(17);
                } else {
                    statement.i(17, vocalMatchScore.intValue());
                }
                Integer notifyTime = songEntity.notifyTime;
                if (notifyTime == null) {
                    statement.l(18);
                } else {
                    statement.i(18, notifyTime.intValue());
                }
                Integer fileSize = songEntity.fileSize;
                if (fileSize == null) {
                    statement.l(19);
                } else {
                    statement.i(19, fileSize.intValue());
                }
                // A null artist or a null image throws in the next three lines.
                KFArtist entityArtist = songEntity.artist;
                statement.i(20, entityArtist.artistId);
                statement.L(21, entityArtist.name);
                statement.L(22, songEntity.image.id);
                return;
            case 25:
                SongTrackEntity songTrackEntity = (SongTrackEntity) obj;
                statement.L(1, songTrackEntity.id);
                String trackSongId = AppUtils.songIdToString(songTrackEntity.songId);
                if (trackSongId == null) {
                    statement.l(2);
                } else {
                    statement.L(2, trackSongId);
                }
                statement.L(3, songTrackEntity.type);
                statement.L(4, songTrackEntity.file);
                String trackCaption = songTrackEntity.caption;
                if (trackCaption == null) {
                    statement.l(5);
                } else {
                    statement.L(5, trackCaption);
                }
                statement.i(6, songTrackEntity.index);
                Integer colorInt = songTrackEntity.colorInt;
                if (colorInt == null) {
                    statement.l(7);
                } else {
                    statement.i(7, colorInt.intValue());
                }
                return;
            case 26:
                SongTrackNoteEntity songTrackNoteEntity = (SongTrackNoteEntity) obj;
                // A null note id takes the null branch instead of binding an int.
                Integer noteId = songTrackNoteEntity.id;
                if (noteId == null) {
                    statement.l(1);
                } else {
                    statement.i(1, noteId.intValue());
                }
                statement.L(2, songTrackNoteEntity.trackId);
                statement.i(3, songTrackNoteEntity.midi);
                statement.i(4, songTrackNoteEntity.duration);
                return;
            case 27:
                SongModEntity songModEntity = (SongModEntity) obj;
                statement.L(1, songModEntity.id);
                statement.i(2, songModEntity.modId);
                String modSongId = AppUtils.songIdToString(songModEntity.songId);
                if (modSongId == null) {
                    statement.l(3);
                } else {
                    statement.L(3, modSongId);
                }
                statement.L(4, songModEntity.type);
                statement.L(5, songModEntity.subType);
                String modCaption = songModEntity.caption;
                if (modCaption == null) {
                    statement.l(6);
                } else {
                    statement.L(6, modCaption);
                }
                Integer defaultValue = songModEntity.defaultValue;
                if (defaultValue == null) {
                    statement.l(7);
                } else {
                    statement.i(7, defaultValue.intValue());
                }
                return;
            case 28:
                tr5 systemIdInfo = (tr5) obj;
                // Three positional values, matching `work_spec_id`, `generation`, `system_id`.
                // Under OR REPLACE, a row with the same key is overwritten.
                statement.L(1, systemIdInfo.a);
                statement.i(2, systemIdInfo.b);
                statement.i(3, systemIdInfo.c);
                return;
            default:
                UserProfile userProfile = (UserProfile) obj;
                statement.i(1, userProfile.id);
                statement.L(2, userProfile.login);
                statement.L(3, userProfile.email);
                statement.L(4, userProfile.lastName);
                statement.L(5, userProfile.firstName);
                statement.L(6, userProfile.birthday);
                statement.i(7, userProfile.parentalControl ? 1L : 0L);
                SubscriptionOriginEnum subscriptionOrigin = userProfile.subscriptionType;
                String subscriptionName;
                // The subscription origin is mapped to fixed text, so the stored value does not
                // follow the enum's own names. A null subscriptionType throws NullPointerException
                // at this switch. An enum constant outside these five cases throws
                // NoWhenBranchMatchedException, so adding a constant needs a case here.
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
                statement.L(8, subscriptionName);
                statement.i(9, userProfile.hasRecurringSubscription ? 1L : 0L);
                statement.i(10, userProfile.hasPermanentRemote ? 1L : 0L);
                statement.i(11, userProfile.hasExtendedCatalog ? 1L : 0L);
                statement.i(12, userProfile.showExtendedCatalog ? 1L : 0L);
                SubscriptionPeriod currentPeriod = userProfile.currentSubscription;
                // Current subscription product, start and end fill slots 13 to 15 together. When
                // the period object is null, all three take the null branch.
                if (currentPeriod != null) {
                    statement.i(13, currentPeriod.product);
                    Long currentStartMillis = AppUtils.dateToMillis(currentPeriod.startDate);
                    if (currentStartMillis == null) {
                        statement.l(14);
                    } else {
                        statement.i(14, currentStartMillis.longValue());
                    }
                    Long currentEndMillis = AppUtils.dateToMillis(currentPeriod.endDate);
                    if (currentEndMillis == null) {
                        statement.l(15);
                    } else {
                        statement.i(15, currentEndMillis.longValue());
                    }
                } else {
                    statement.l(13);
                    statement.l(14);
                    statement.l(15);
                }
                SubscriptionPeriod nextPeriod = userProfile.nextSubscription;
                // The next subscription fills slots 16 to 18 and returns inside this block. The
                // three lines after the block run only when nextPeriod is null.
                if (nextPeriod != null) {
                    statement.i(16, nextPeriod.product);
                    Long nextStartMillis = AppUtils.dateToMillis(nextPeriod.startDate);
                    if (nextStartMillis == null) {
                        statement.l(17);
                    } else {
                        statement.i(17, nextStartMillis.longValue());
                    }
                    Long nextEndMillis = AppUtils.dateToMillis(nextPeriod.endDate);
                    if (nextEndMillis == null) {
                        statement.l(18);
                        return;
                    } else {
                        statement.i(18, nextEndMillis.longValue());
                        return;
                    }
                }
                statement.l(16);
                statement.l(17);
                statement.l(18);
                return;
        }
    }
}

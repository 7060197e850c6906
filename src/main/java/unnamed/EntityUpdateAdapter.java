/*
 * Binds app model objects to Room UPDATE and DELETE statements, choosing one table and column set
 * by the integer kind fixed at construction. createQuery returns the SQL text for that kind and
 * bind fills its positional parameters from the entity, so the two switches must agree case by
 * case on parameter count and order. Nullable values bind as SQL NULL, booleans as 1 or 0, enums
 * by name(), dates through Converters.dateToMillis, and song ids through Converters.songIdToString
 * except in kind 20. Every UPDATE kind binds its row key twice, once in SET and once in WHERE, so
 * the row is found by the key the object already holds.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.quiz.QuizId;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.data.model.song.SongOptions;
import com.syvitro.kfandroid.database.model.song.SongModEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackEntity;
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity;

/**
 * Extends Room's adapter with Object as the entity type, so each bind case casts item to the class
 * its kind expects; passing an object of another class throws ClassCastException at the cast.
 */
public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {
   // Selects the table and statement this adapter handles.
   public final int kind;

   /**
    * Stores the selector read by both bind and createQuery; the field is final, so one instance
    * always issues the same statement for its whole life.
    */
   public EntityUpdateAdapter(int n) {
      this.kind = n;
   }

   /**
    * Only n is stored; param1 is never read, so instances built with either constructor and the
    * same n behave identically.
    */
   public EntityUpdateAdapter(int n, Object param1) {
      this.kind = n;
   }

   /**
    * Parameter indices are 1-based and follow the order of the ? marks in createQuery's text for
    * the same kind; a parameter left unbound is NULL in SQLite, and binding past the last one is
    * an error.
    */
   @Override
   public final void bind(SQLiteStatement statement, Object item) {
      switch(this.kind) {
      case 0: {
         AudioChannelEntity channel = (AudioChannelEntity)item;
         // stream_index is both the new value at 1 and the key at 7, so a channel updates the row
         // with its own index; is_active is written as 1 or 0 because SQLite has no boolean type.
         long streamIndex = channel.streamIndex;
         statement.bindLong(1, streamIndex);
         statement.bindText(2, channel.name);
         statement.bindLong(3, (long)(channel.isActive ? 1 : 0));
         statement.bindLong(4, channel.color);
         statement.bindDouble(5, channel.reverbMix);
         statement.bindDouble(6, channel.echoMix);
         statement.bindLong(7, streamIndex);
         return;
      }
      case 1: {
         History history = (History)item;
         long id = history.getId();
         statement.bindLong(1, id);
         // dateToMillis returns a boxed Long, and a null result binds NULL rather than a zero
         // timestamp.
         Long lastPlay = Converters.dateToMillis(history.getLastPlay());
         if (lastPlay == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, lastPlay);
         }

         String songId = Converters.songIdToString(history.getSongId());
         if (songId == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, songId);
         }

         // QuizId is unwrapped to its Integer value in two steps so that both a missing QuizId and
         // a null value inside it end as NULL in quiz_id.
         QuizId quizId = history.getQuizId();
         Integer quizIdValue;
         if (quizId != null) {
            quizIdValue = quizId.value;
         } else {
            quizIdValue = null;
         }

         if (quizIdValue == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, quizIdValue.intValue());
         }

         // SongOptions fills a group of seven columns, 5 to 11; when the object is absent every
         // column in the group is NULL, including pitch and tempo, which otherwise always receive
         // a number.
         SongOptions options = history.getSongOptions();
         if (options != null) {
            String singer = options.getSinger();
            if (singer == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, singer);
            }

            statement.bindLong(6, options.getPitch());
            statement.bindLong(7, options.getTempo());
            Integer volumeChoir = options.getVolumeChoir();
            if (volumeChoir == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, volumeChoir.intValue());
            }

            Integer volumeLeadA = options.getVolumeLeadA();
            if (volumeLeadA == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, volumeLeadA.intValue());
            }

            Integer volumeLeadB = options.getVolumeLeadB();
            if (volumeLeadB == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, volumeLeadB.intValue());
            }

            Integer playModeId = options.getPlayModeId();
            if (playModeId == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, playModeId.intValue());
            }
         } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
         }

         // The id read at the top is reused for WHERE, so the row matched is the one whose id
         // equals the object's id: an id of 7 binds 7 at both 1 and 12.
         statement.bindLong(12, id);
         return;
      }
      case 2: {
         // Five SET values plus id again for WHERE; username is bound with bindText and no null
         // check, so the getter has to return a value here.
         HistoryRanking ranking = (HistoryRanking)item;
         long id = ranking.getId();
         statement.bindLong(1, id);
         statement.bindLong(2, ranking.getHistoryId());
         statement.bindText(3, ranking.getUsername());
         statement.bindLong(4, ranking.getScore());
         statement.bindLong(5, ranking.getRank());
         statement.bindLong(6, id);
         return;
      }
      case 3: {
         // Writes only song_id, tops and id, so every other Download_item column keeps its stored
         // value; id is read once and bound at both 3 and 4.
         DownloadItemTop downloadItem = (DownloadItemTop)item;
         SongId songId = downloadItem.getSongId();
         String id = downloadItem.getId();
         String songIdText = Converters.songIdToString(songId);
         if (songIdText == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, songIdText);
         }

         // The constant 1 marks tops as set regardless of any field on the item; this kind never
         // clears it.
         statement.bindLong(2, 1L);
         statement.bindText(3, id);
         statement.bindText(4, id);
         return;
      }
      case 4: {
         // The cross-reference row is keyed by both columns together, so each value appears twice:
         // SET at 1 and 2, WHERE at 3 and 4.
         DownloadItemSetlistCrossRef crossRef = (DownloadItemSetlistCrossRef)item;
         String downloadItemId = crossRef.getDownloadItemId();
         statement.bindText(1, downloadItemId);
         long setlistId = crossRef.getSetlistId();
         statement.bindLong(2, setlistId);
         statement.bindText(3, downloadItemId);
         statement.bindLong(4, setlistId);
         return;
      }
      case 5: {
         // Delete by id: only the single WHERE parameter of DELETE FROM Download_item is bound.
         DownloadItemEntity downloadItem = (DownloadItemEntity)item;
         statement.bindText(1, downloadItem.getId());
         return;
      }
      case 6: {
         // Full Download_item update: three flags as 1 or 0, md5, file, song_id and quiz_id as
         // NULL when absent, progress as a plain number, and id at both 9 and 10.
         DownloadItemEntity downloadItem = (DownloadItemEntity)item;
         statement.bindLong(1, (long)(downloadItem.getManual() ? 1 : 0));
         statement.bindLong(2, (long)(downloadItem.getTops() ? 1 : 0));
         statement.bindLong(3, (long)(downloadItem.getFavorites() ? 1 : 0));
         String md5 = downloadItem.getMd5();
         if (md5 == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, md5);
         }

         String file = downloadItem.getFile();
         if (file == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, file);
         }

         statement.bindLong(6, downloadItem.getProgress());
         String songId = Converters.songIdToString(downloadItem.getSongId());
         if (songId == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, songId);
         }

         Integer quizId = downloadItem.getQuizId();
         if (quizId == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, quizId.intValue());
         }

         // getId is called once for SET and once for WHERE; both calls must return the same text
         // for the row to be found and keep its key.
         statement.bindText(9, downloadItem.getId());
         statement.bindText(10, downloadItem.getId());
         return;
      }
      case 7: {
         // Updates only song_id and quiz_id plus the key, so the manual, tops and favorites flags
         // and the progress value keep what is stored.
         SetlistDownloadItemEntity downloadItem = (SetlistDownloadItemEntity)item;
         String songId = Converters.songIdToString(downloadItem.getSongId());
         if (songId == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, songId);
         }

         Integer quizId = downloadItem.getQuizId();
         if (quizId == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, quizId.intValue());
         }

         statement.bindText(3, downloadItem.getId());
         statement.bindText(4, downloadItem.getId());
         return;
      }
      case 8: {
         // Like kind 3 but sets favorites instead of tops; the key bound at 3 and 4 comes from
         // getSongIdText, so the Download_item row is matched by that text.
         FavoriteDownloadItemEntity downloadItem = (FavoriteDownloadItemEntity)item;
         SongId songId = downloadItem.getSongId();
         String id = downloadItem.getSongIdText();
         String songIdText = Converters.songIdToString(songId);
         if (songIdText == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, songIdText);
         }

         statement.bindLong(2, 1L);
         statement.bindText(3, id);
         statement.bindText(4, id);
         return;
      }
      case 9: {
         // Queue has seven plain columns before the SongOptions group, so the group sits at 8 to
         // 14 here rather than 5 to 11 as in kinds 1 and 17, and id closes at 15.
         QueueEntryEntity entry = (QueueEntryEntity)item;
         long id = entry.getId();
         statement.bindLong(1, id);
         statement.bindLong(2, entry.getPosition());
         statement.bindText(3, entry.getOrigin());
         String songId = Converters.songIdToString(entry.getSongId());
         if (songId == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, songId);
         }

         Integer quizId = entry.getQuizId();
         if (quizId == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, quizId.intValue());
         }

         Integer quizDuration = entry.getQuizDuration();
         if (quizDuration == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, quizDuration.intValue());
         }

         Integer historyId = entry.getHistoryId();
         if (historyId == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, historyId.intValue());
         }

         // Same rule as in kind 1: an absent SongOptions nulls all seven of its columns at once.
         SongOptions options = entry.getSongOptions();
         if (options != null) {
            String singer = options.getSinger();
            if (singer == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, singer);
            }

            statement.bindLong(9, options.getPitch());
            statement.bindLong(10, options.getTempo());
            Integer volumeChoir = options.getVolumeChoir();
            if (volumeChoir == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, volumeChoir.intValue());
            }

            Integer volumeLeadA = options.getVolumeLeadA();
            if (volumeLeadA == null) {
               statement.bindNull(12);
            } else {
               statement.bindLong(12, volumeLeadA.intValue());
            }

            Integer volumeLeadB = options.getVolumeLeadB();
            if (volumeLeadB == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, volumeLeadB.intValue());
            }

            Integer playModeId = options.getPlayModeId();
            if (playModeId == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, playModeId.intValue());
            }
         } else {
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
         }

         statement.bindLong(15, id);
         return;
      }
      case 10: {
         // Full Quiz_question update under UPDATE OR ABORT; progress and lastPlayed may be missing
         // and then bind NULL, and lastPlayed goes through the same millisecond converter as
         // History.
         QuizQuestionEntity question = (QuizQuestionEntity)item;
         long id = question.getId();
         statement.bindLong(1, id);
         statement.bindLong(2, (long)(question.isExplicit() ? 1 : 0));
         statement.bindLong(3, question.getDuration());
         String md5 = question.getMd5();
         if (md5 == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, md5);
         }

         String file = question.getFile();
         if (file == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, file);
         }

         Integer progress = question.getProgress();
         if (progress == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, progress.intValue());
         }

         Long lastPlayed = Converters.dateToMillis(question.getLastPlayed());
         if (lastPlayed == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, lastPlayed);
         }

         statement.bindLong(8, id);
         return;
      }
      case 11: {
         // getId is called for both 1 and 8; image_id comes from getImage().getId() with no null
         // check, so the quiz must carry an image here.
         QuizData quiz = (QuizData)item;
         statement.bindLong(1, quiz.getId());
         statement.bindText(2, quiz.getMeta());
         statement.bindText(3, quiz.getTitle());
         String details = quiz.getDetails();
         if (details == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, details);
         }

         statement.bindLong(5, (long)(quiz.isFree() ? 1 : 0));
         statement.bindLong(6, (long)(quiz.isExplicit() ? 1 : 0));
         statement.bindText(7, quiz.getImage().getId());
         statement.bindLong(8, quiz.getId());
         return;
      }
      case 12: {
         // Narrow Quiz_question update touching only isExplicit and duration, leaving the md5,
         // file, progress and lastPlayed columns that kind 10 writes as they are.
         QuizQuestionData question = (QuizQuestionData)item;
         statement.bindLong(1, question.getId());
         statement.bindLong(2, (long)(question.isExplicit() ? 1 : 0));
         statement.bindLong(3, question.getDuration());
         statement.bindLong(4, question.getId());
         return;
      }
      case 13: {
         // Deletes the Quiz_fail row whose name equals the item's name; name is the key for both
         // this delete and the kind 14 update.
         QuizFail fail = (QuizFail)item;
         statement.bindText(1, fail.getName());
         return;
      }
      case 14: {
         // name is read once and bound at 1 and 5; file and md5 may be NULL, while size is always
         // bound as a number.
         QuizFail fail = (QuizFail)item;
         String name = fail.getName();
         statement.bindText(1, name);
         String file = fail.getFile();
         if (file == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, file);
         }

         String md5 = fail.getMd5();
         if (md5 == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, md5);
         }

         statement.bindLong(4, fail.getSize());
         statement.bindText(5, name);
         return;
      }
      case 15: {
         // Partial Setlist update: five columns plus the key, so duration, offline, sortType and
         // sortDirection stay as stored, unlike kind 16.
         SetlistEntity setlist = (SetlistEntity)item;
         long id = setlist.getId();
         statement.bindLong(1, id);
         statement.bindText(2, setlist.getName());
         statement.bindText(3, setlist.getChecksum());
         statement.bindLong(4, setlist.getSongsCount());
         statement.bindLong(5, setlist.getQuizCount());
         statement.bindLong(6, id);
         return;
      }
      case 16: {
         SetlistEntity setlist = (SetlistEntity)item;
         long id = setlist.getId();
         statement.bindLong(1, id);
         statement.bindText(2, setlist.getName());
         statement.bindText(3, setlist.getChecksum());
         statement.bindLong(4, setlist.getSongsCount());
         statement.bindLong(5, setlist.getQuizCount());
         statement.bindLong(6, setlist.getDuration());
         // offline is written as 1 or 0, the same boolean encoding used by every other kind.
         statement.bindLong(7, (long)(setlist.getOffline() ? 1 : 0));
         // Enums are written by name(), so renaming a constant changes the text written and no
         // longer matches rows saved earlier; a null enum binds NULL.
         SortTypeEnum sortType = setlist.getSortType();
         String sortTypeName;
         if (sortType != null) {
            sortTypeName = sortType.name();
         } else {
            sortTypeName = null;
         }

         if (sortTypeName == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, sortTypeName);
         }

         SortDirectionEnum sortDirection = setlist.getSortDirection();
         String sortDirectionName;
         if (sortDirection != null) {
            sortDirectionName = sortDirection.name();
         } else {
            sortDirectionName = null;
         }

         if (sortDirectionName == null) {
            statement.bindNull(9);
         } else {
            statement.bindText(9, sortDirectionName);
         }

         statement.bindLong(10, id);
         return;
      }
      case 17: {
         // Setlist_entry rows are keyed by setlist_id and rank together, and the SET order differs
         // from the WHERE order: an entry with rank 2 in setlist 4 binds 2 at 1, 4 at 2, then 4 at
         // 12 and 2 at 13.
         SetlistEntryEntity entry = (SetlistEntryEntity)item;
         long rank = entry.getRank();
         statement.bindLong(1, rank);
         long setlistId = entry.getSetlistId();
         statement.bindLong(2, setlistId);
         String songId = Converters.songIdToString(entry.getSongId());
         if (songId == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, songId);
         }

         Integer quizId = entry.getQuizId();
         if (quizId == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, quizId.intValue());
         }

         SongOptions options = entry.getSongOptions();
         if (options != null) {
            String singer = options.getSinger();
            if (singer == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, singer);
            }

            statement.bindLong(6, options.getPitch());
            statement.bindLong(7, options.getTempo());
            Integer volumeChoir = options.getVolumeChoir();
            if (volumeChoir == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, volumeChoir.intValue());
            }

            Integer volumeLeadA = options.getVolumeLeadA();
            if (volumeLeadA == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, volumeLeadA.intValue());
            }

            Integer volumeLeadB = options.getVolumeLeadB();
            if (volumeLeadB == null) {
               statement.bindNull(10);
            } else {
               statement.bindLong(10, volumeLeadB.intValue());
            }

            Integer playModeId = options.getPlayModeId();
            if (playModeId == null) {
               statement.bindNull(11);
            } else {
               statement.bindLong(11, playModeId.intValue());
            }
         } else {
            statement.bindNull(5);
            statement.bindNull(6);
            statement.bindNull(7);
            statement.bindNull(8);
            statement.bindNull(9);
            statement.bindNull(10);
            statement.bindNull(11);
         }

         statement.bindLong(12, setlistId);
         statement.bindLong(13, rank);
         return;
      }
      case 18: {
         // Song_mod update keyed by the string id at 1 and 8; type and subType are bound without
         // null checks, while caption and default may be NULL.
         SongModEntity entity = (SongModEntity)item;
         String id = entity.getId();
         statement.bindText(1, id);
         statement.bindLong(2, entity.getModId());
         String modSongId = Converters.songIdToString(entity.getSongId());
         if (modSongId == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, modSongId);
         }

         statement.bindText(4, entity.getType());
         statement.bindText(5, entity.getSubType());
         String caption = entity.getCaption();
         if (caption == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, caption);
         }

         Integer defaultValue = entity.getDefault();
         if (defaultValue == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, defaultValue.intValue());
         }

         statement.bindText(8, id);
         return;
      }
      case 19: {
         // Writes the Song columns this data object carries, leaving favorite, lastPlay, the vocal
         // match columns and the others that only kind 20 writes untouched.
         SongData song = (SongData)item;
         String songId = Converters.songIdToString(song.getSongId());
         if (songId == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, songId);
         }

         Format format = song.getFormat();
         String formatName;
         if (format != null) {
            formatName = format.name();
         } else {
            formatName = null;
         }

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

         statement.bindLong(6, (long)(song.hasLyrics() ? 1 : 0));
         String key = song.getKey();
         if (key == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, key);
         }

         Integer year = song.getYear();
         if (year == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, year.intValue());
         }

         statement.bindLong(9, song.getDuration());
         statement.bindLong(10, (long)(song.isFree() ? 1 : 0));
         statement.bindLong(11, (long)(song.isExplicit() ? 1 : 0));
         String author = song.getAuthor();
         if (author == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, author);
         }

         // The artist is split into two flat columns, artist_id and artist_name, and getArtist
         // must return an object here since its getters are called directly.
         KFArtist artist = song.getArtist();
         statement.bindLong(13, artist.getId());
         statement.bindText(14, artist.getName());
         statement.bindText(15, song.getImage().getId());
         // The song id is converted a second time for WHERE; if the converter returns null, WHERE
         // song_id = NULL matches no row, since a comparison with NULL is never true in SQL.
         String whereSongId = Converters.songIdToString(song.getSongId());
         if (whereSongId == null) {
            statement.bindNull(16);
         } else {
            statement.bindText(16, whereSongId);
         }

         return;
      }
      case 20: {
         // Full Song update with 23 parameters whose column order differs from kind 19: format
         // comes first, song_id second, and lyrics follows duration.
         SongEntity song = (SongEntity)item;
         Format format = song.getFormat();
         SongId refId = song.getSongId();
         String formatName;
         if (format != null) {
            formatName = format.name();
         } else {
            formatName = null;
         }

         if (formatName == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, formatName);
         }

         // This kind writes refId with toString() rather than Converters.songIdToString. The same
         // text is used in the WHERE clause at 23, so both stay consistent.
         statement.bindText(2, refId.toString());
         statement.bindText(3, song.getTitle());
         statement.bindText(4, song.getMeta());
         String legals = song.getLegals();
         if (legals == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, legals);
         }

         String key = song.getKey();
         if (key == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, key);
         }

         Integer year = song.getYear();
         if (year == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, year.intValue());
         }

         statement.bindLong(8, song.getDuration());
         statement.bindLong(9, (long)(song.getLyrics() ? 1 : 0));
         statement.bindLong(10, (long)(song.getFree() ? 1 : 0));
         statement.bindLong(11, (long)(song.getExplicit() ? 1 : 0));
         String author = song.getAuthor();
         if (author == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, author);
         }

         statement.bindLong(13, (long)(song.isSelfCommunity() ? 1 : 0));
         statement.bindLong(14, (long)(song.getFavorite() ? 1 : 0));
         // lastPlay is stored as epoch milliseconds from the converter and binds NULL when there
         // is no date.
         Long lastPlay = Converters.dateToMillis(song.getLastPlay());
         if (lastPlay == null) {
            statement.bindNull(15);
         } else {
            statement.bindLong(15, lastPlay);
         }

         statement.bindLong(16, (long)(song.getTopVocalMatch() ? 1 : 0));
         Integer vocalMatchScore = song.getVocalMatchScore();
         if (vocalMatchScore == null) {
            statement.bindNull(17);
         } else {
            statement.bindLong(17, vocalMatchScore.intValue());
         }

         Integer notifyTime = song.getNotifyTime();
         if (notifyTime == null) {
            statement.bindNull(18);
         } else {
            statement.bindLong(18, notifyTime.intValue());
         }

         Integer fileSize = song.getFileSize();
         if (fileSize == null) {
            statement.bindNull(19);
         } else {
            statement.bindLong(19, fileSize.intValue());
         }

         KFArtist artist = song.getArtist();
         statement.bindLong(20, artist.getId());
         statement.bindText(21, artist.getName());
         statement.bindText(22, song.getImage().getId());
         statement.bindText(23, refId.toString());
         return;
      }
      case 21: {
         SongTrackEntity entity = (SongTrackEntity)item;
         String id = entity.getId();
         statement.bindText(1, id);
         String trackSongId = Converters.songIdToString(entity.getSongId());
         if (trackSongId == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, trackSongId);
         }

         statement.bindText(3, entity.getType());
         statement.bindText(4, entity.getFile());
         String caption = entity.getCaption();
         if (caption == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, caption);
         }

         statement.bindLong(6, entity.getIndex());
         Integer colorInt = entity.getColorInt();
         if (colorInt == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, colorInt.intValue());
         }

         statement.bindText(8, id);
         return;
      }
      case 22: {
         // id is a nullable Integer bound at 1 and again at 5 for WHERE; when it is null the WHERE
         // compares with NULL, so the update changes no row.
         SongTrackNoteEntity entity = (SongTrackNoteEntity)item;
         Integer id = entity.getId();
         if (id == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, id.intValue());
         }

         statement.bindText(2, entity.getTrackId());
         statement.bindLong(3, entity.getMidi());
         statement.bindLong(4, entity.getDuration());
         if (id == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, id.intValue());
         }

         return;
      }
      // Every kind above 22, and any negative kind, falls here and is treated as a
      // WaitingMusic delete by name.
      default: {
         WaitingMusic music = (WaitingMusic)item;
         // The name is the only value bound, matching the single parameter of the Waiting_music
         // delete.
         statement.bindText(1, music.getName());
         return;
      }
      }
   }

   /**
    * Returns the SQL text for this kind; Room prepares it and then calls bind for the entity, so
    * each string's placeholders must line up with the matching bind case.
    */
   @Override
   public final String createQuery() {
      switch(this.kind) {
      case 0:
         return "UPDATE `AudioChannel` SET `stream_index` = ?,`name` = ?,`is_active` = ?,`color` = ?,`reverb_mix` = ?,`echo_mix` = ? WHERE `stream_index` = ?";
      case 1:
         // OR ABORT names SQLite's default conflict policy: on a constraint conflict this
         // statement's own changes are undone and an error is raised, while earlier statements in
         // the transaction stay.
         return "UPDATE OR ABORT `History` SET `id` = ?,`lastPlay` = ?,`song_id` = ?,`quiz_id` = ?,`song_options_singer` = ?,`song_options_pitch` = ?,`song_options_tempo` = ?,`song_options_volumeChoir` = ?,`song_options_volumeLeadA` = ?,`song_options_volumeLeadB` = ?,`song_options_playModeId` = ? WHERE `id` = ?";
      case 2:
         return "UPDATE `History_ranking` SET `id` = ?,`history_id` = ?,`username` = ?,`score` = ?,`rank` = ? WHERE `id` = ?";
      case 3:
         // Kinds 3, 6, 7 and 8 all target Download_item but write different column sets, so the
         // chosen kind decides which columns an update may overwrite.
         return "UPDATE `Download_item` SET `song_id` = ?,`tops` = ?,`id` = ? WHERE `id` = ?";
      case 4:
         return "UPDATE `Download_item_setlist_cross_ref` SET `download_item_id` = ?,`setlist_id` = ? WHERE `download_item_id` = ? AND `setlist_id` = ?";
      case 5:
         return "DELETE FROM `Download_item` WHERE `id` = ?";
      case 6:
         return "UPDATE `Download_item` SET `manual` = ?,`tops` = ?,`favorites` = ?,`md5` = ?,`file` = ?,`progress` = ?,`song_id` = ?,`quiz_id` = ?,`id` = ? WHERE `id` = ?";
      case 7:
         return "UPDATE `Download_item` SET `song_id` = ?,`quiz_id` = ?,`id` = ? WHERE `id` = ?";
      case 8:
         return "UPDATE `Download_item` SET `song_id` = ?,`favorites` = ?,`id` = ? WHERE `id` = ?";
      case 9:
         return "UPDATE `Queue` SET `id` = ?,`position` = ?,`origin` = ?,`song_id` = ?,`quiz_id` = ?,`quiz_duration` = ?,`history_id` = ?,`song_options_singer` = ?,`song_options_pitch` = ?,`song_options_tempo` = ?,`song_options_volumeChoir` = ?,`song_options_volumeLeadA` = ?,`song_options_volumeLeadB` = ?,`song_options_playModeId` = ? WHERE `id` = ?";
      case 10:
         return "UPDATE OR ABORT `Quiz_question` SET `id` = ?,`isExplicit` = ?,`duration` = ?,`md5` = ?,`file` = ?,`progress` = ?,`lastPlayed` = ? WHERE `id` = ?";
      case 11:
         return "UPDATE `Quiz` SET `id` = ?,`meta` = ?,`title` = ?,`details` = ?,`isFree` = ?,`isExplicit` = ?,`image_id` = ? WHERE `id` = ?";
      case 12:
         return "UPDATE `Quiz_question` SET `id` = ?,`isExplicit` = ?,`duration` = ? WHERE `id` = ?";
      case 13:
         return "DELETE FROM `Quiz_fail` WHERE `name` = ?";
      case 14:
         return "UPDATE `Quiz_fail` SET `name` = ?,`file` = ?,`md5` = ?,`size` = ? WHERE `name` = ?";
      case 15:
         return "UPDATE `Setlist` SET `id` = ?,`name` = ?,`checksum` = ?,`songsCount` = ?,`quizCount` = ? WHERE `id` = ?";
      case 16:
         return "UPDATE `Setlist` SET `id` = ?,`name` = ?,`checksum` = ?,`songsCount` = ?,`quizCount` = ?,`duration` = ?,`offline` = ?,`sortType` = ?,`sortDirection` = ? WHERE `id` = ?";
      case 17:
         // The key here is the pair setlist_id and rank, not a single id column.
         return "UPDATE `Setlist_entry` SET `rank` = ?,`setlist_id` = ?,`setlist_song_id` = ?,`setlist_quiz_id` = ?,`song_options_singer` = ?,`song_options_pitch` = ?,`song_options_tempo` = ?,`song_options_volumeChoir` = ?,`song_options_volumeLeadA` = ?,`song_options_volumeLeadB` = ?,`song_options_playModeId` = ? WHERE `setlist_id` = ? AND `rank` = ?";
      case 18:
         // The backtick quoting on every name lets SQL keywords such as default, key and index
         // serve as column names.
         return "UPDATE `Song_mod` SET `id` = ?,`mod_id` = ?,`mod_song_id` = ?,`type` = ?,`subType` = ?,`caption` = ?,`default` = ? WHERE `id` = ?";
      case 19:
         return "UPDATE `Song` SET `song_id` = ?,`format` = ?,`title` = ?,`meta` = ?,`legals` = ?,`lyrics` = ?,`key` = ?,`year` = ?,`duration` = ?,`free` = ?,`explicit` = ?,`author` = ?,`artist_id` = ?,`artist_name` = ?,`image_id` = ? WHERE `song_id` = ?";
      case 20:
         return "UPDATE `Song` SET `format` = ?,`song_id` = ?,`title` = ?,`meta` = ?,`legals` = ?,`key` = ?,`year` = ?,`duration` = ?,`lyrics` = ?,`free` = ?,`explicit` = ?,`author` = ?,`isSelfCommunity` = ?,`favorite` = ?,`lastPlay` = ?,`topVocalMatch` = ?,`vocalMatchScore` = ?,`notifyTime` = ?,`fileSize` = ?,`artist_id` = ?,`artist_name` = ?,`image_id` = ? WHERE `song_id` = ?";
      case 21:
         return "UPDATE `Song_track` SET `id` = ?,`track_song_id` = ?,`type` = ?,`file` = ?,`caption` = ?,`index` = ?,`color_int` = ? WHERE `id` = ?";
      case 22:
         return "UPDATE `Song_track_note` SET `id` = ?,`trackId` = ?,`midi` = ?,`duration` = ? WHERE `id` = ?";
      // This is the fallback for every unlisted kind, paired with the WaitingMusic default
      // in bind.
      default:
         return "DELETE FROM `Waiting_music` WHERE `name` = ?";
      }
   }
}

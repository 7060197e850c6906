/*
 * Turns database queue rows with their relations into queue items. A row with a song becomes a
 * song item, with options taken from storage or defaulted to the song's karaoke mod. A row with a
 * quiz becomes a quiz item with its mapped questions. toQueueItems maps a whole list and drops the
 * rows that give no item, keeping the order.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.quiz.QuizQuestion;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongModConstants;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class QueueItemMapper {
    public static final AbstractQueueItem toQueueItem(QueueEntryWithRelations rawQueueItem) {
        // A null row fails both checks and yields null. The song is checked first, so a row
        // holding both a song and a quiz becomes a song item.
        if ((rawQueueItem != null ? rawQueueItem.getSong() : null) != null) {
            QueueEntryEntity queueEntryEntity = rawQueueItem.getQueueEntry();
            SongEntityWithRelations songEntityWithRelations = rawQueueItem.getSong();
            int id = queueEntryEntity.getId();
            int position = queueEntryEntity.getPosition();
            // Separate Origin.Base objects are built from the same stored origin for the song and
            // for the item.
            Song song = SongMapper.toSong(
                    songEntityWithRelations, new Origin.Base(queueEntryEntity.getOrigin()), null);
            Origin.Base base = new Origin.Base(queueEntryEntity.getOrigin());
            SongOptions storedOptions = queueEntryEntity.getSongOptions();
            // The song's first karaoke mod, else the shared default one.
            SongMod karaoke = SongModConstants.defaultKaraoke;
            for (SongMod mod : song.getMods()) {
                if (mod instanceof SongMod.Karaoke) {
                    // The break keeps the first karaoke mod found, in list order.
                    karaoke = mod;
                    break;
                }
            }
            // Stored options are used as they are. Only when none are stored are defaults built,
            // carrying the chosen karaoke mod id.
            SongOptions options = storedOptions == null
                    ? new SongOptions(null, 0, 0, null, null, null, Integer.valueOf(karaoke.getModId()))
                    : storedOptions;
            Integer historyEntryId = queueEntryEntity.getHistoryId();
            return new QueueSongItem(id, song, options, position, base, historyEntryId);
        }
        if ((rawQueueItem != null ? rawQueueItem.getQuiz() : null) != null) {
            QueueEntryEntity queueEntryEntity = rawQueueItem.getQueueEntry();
            int id = queueEntryEntity.getId();
            int position = queueEntryEntity.getPosition();
            Origin.Base base = new Origin.Base(queueEntryEntity.getOrigin());
            Quiz quiz = QuizMapper.toModel(rawQueueItem.getQuiz(), new Origin.Base(queueEntryEntity.getOrigin()));
            Integer secondBreak = queueEntryEntity.getQuizDuration();
            // A missing quiz duration becomes a break of 0.
            int breakDuration = secondBreak != null ? secondBreak.intValue() : 0;
            List<QuizQuestionEntity> questions = rawQueueItem.getQuestions();
            // Answers keep the order of the question list; the capacity is preset to its size.
            ArrayList<QuizQuestion> answers = new ArrayList<>(questions.size());
            for (QuizQuestionEntity question : questions) {
                answers.add(QuizQuestionMapper.toQuizQuestion(question));
            }
            Integer historyEntryId = queueEntryEntity.getHistoryId();
            return new QueueQuizItem(id, position, base, historyEntryId, breakDuration, quiz, answers);
        }
        // Reached when the row is null or has neither a song nor a quiz.
        return null;
    }

    public static final ArrayList<AbstractQueueItem> toQueueItems(List<QueueEntryWithRelations> rawQueueItems) {
        // An empty input gives an empty list, and rows that map to null are skipped.
        ArrayList<AbstractQueueItem> queueItems = new ArrayList<>();
        Iterator iterator = rawQueueItems.iterator();
        while (iterator.hasNext()) {
            AbstractQueueItem queueItem = toQueueItem((QueueEntryWithRelations) iterator.next());
            if (queueItem != null) {
                queueItems.add(queueItem);
            }
        }
        return queueItems;
    }
}

package unnamed;

import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongMod;
import com.syvitro.kfandroid.data.model.song.SongModConstants;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class QueueItemMapper {
    /**
     * Returns null for a null entry or one with neither a song nor a quiz. When both are present,
     * the song wins.
     */
    public static final AbstractQueueItem toQueueItem(QueueEntryWithRelations rawQueueItem) {
        if ((rawQueueItem != null ? rawQueueItem.song : null) != null) {
            QueueEntryEntity queueEntryEntity = rawQueueItem.queueEntry;
            SongEntityWithRelations songEntityWithRelations = rawQueueItem.song;
            int id = queueEntryEntity.id;
            int position = queueEntryEntity.position;
            Song song = SongMapper.toSong(
                    songEntityWithRelations, new Origin.Base(queueEntryEntity.siteId), null);
            Origin.Base base = new Origin.Base(queueEntryEntity.siteId);
            SongOptions storedOptions = queueEntryEntity.songOptions;
            List mods = songEntityWithRelations.mods;
            SongMod karaoke = SongModMapper.resolve(mods, SongModConstants.defaultKaraoke);
            // Entries with no stored options get defaults that select the default karaoke mod.
            SongOptions options = storedOptions == null
                    ? new SongOptions(null, 0, 0, null, null, null, Integer.valueOf(karaoke.getId()), 63)
                    : storedOptions;
            Integer historyEntryId = queueEntryEntity.historyEntryId;
            return new QueueSongItem(id, song, options, position, base, historyEntryId);
        }
        if ((rawQueueItem != null ? rawQueueItem.quiz : null) != null) {
            QueueEntryEntity queueEntryEntity = rawQueueItem.queueEntry;
            int id = queueEntryEntity.id;
            int position = queueEntryEntity.position;
            Origin.Base base = new Origin.Base(queueEntryEntity.siteId);
            Quiz quiz = QuizMapper2.toQuiz(rawQueueItem.quiz, new Origin.Base(queueEntryEntity.siteId));
            Integer secondBreak = queueEntryEntity.secondBreak;
            // A missing break time is read as 0.
            int breakDuration = secondBreak != null ? secondBreak.intValue() : 0;
            Iterable questions = rawQueueItem.questions;
            // The answer list is sized from the questions, and 10 is used when their size is
            // unknown.
            ArrayList answers = new ArrayList<>(CollectionUtil.sizeOrDefault(questions, 10));
            for (QuizQuestionEntity question : (Iterable<QuizQuestionEntity>) questions) {
                answers.add(QuizQuestionMapper.toQueueQuizQuestion(question));
            }
            Integer historyEntryId = queueEntryEntity.historyEntryId;
            return new QueueQuizItem(id, position, base, historyEntryId, breakDuration, quiz, answers);
        }
        return null;
    }

    /**
     * Keeps the input order and drops entries that map to null, so the result can be shorter than
     * the input.
     */
    public static final ArrayList toQueueItems(List rawQueueItems) {
        ArrayList queueItems = new ArrayList<>();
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

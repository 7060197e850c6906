/*
 * Turns stored history rows, joined with their song or quiz, into display items. A row with a song
 * becomes a karaoke item. A row with only a quiz becomes a quiz item. Null rows and rows with
 * neither are left out, and output order follows input order.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem;
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public abstract class HistoryItemMapper {
    public static final ArrayList toHistoryItems(List $this$toHistoryItems) {
        ArrayList destination = new ArrayList<>();
        // The raw list is cast element by element, so an element of another type fails here with
        // ClassCastException.
        for (HistoryWithRelations entry : (List<HistoryWithRelations>) $this$toHistoryItems) {
            AbstractHistoryItem abstractHistoryItem = null;
            if (entry != null) {
                Collection relations = entry.rankings;
                History history = entry.history;
                SongEntityWithRelations songEntity = entry.song;
                // The song is checked first, so a row carrying both a song and a quiz yields only
                // a karaoke item.
                if (songEntity != null) {
                    int id = history.getId();
                    Date date = history.getLastPlay();
                    // hasRelations is true when the row has at least one ranking.
                    boolean hasRelations = !relations.isEmpty();
                    Song song = SongMapper.toSong(songEntity, Origin.History.INSTANCE, null);
                    SongOptions options = history.getSongOptions();
                    // Without stored options, default options are built that carry only the
                    // song's default mod as play mode.
                    if (options == null) {
                        Integer value = song.getDefaultMod().getModId();
                        options = new SongOptions(null, 0, 0, null, null, null, value);
                    }
                    abstractHistoryItem = new HistoryKaraokeItem(id, date, hasRelations, song, options);
                } else {
                    QuizEntityWithRelations quizEntity = entry.quiz;
                    if (quizEntity != null) {
                        int id = history.getId();
                        Quiz quiz = QuizMapper.INSTANCE.toModel(quizEntity, Origin.History.INSTANCE);
                        boolean hasRelations = !relations.isEmpty();
                        // Quiz items take their date from the quiz, not from the history row, and
                        // use the current time when the quiz has none.
                        Date date = quiz.getLastPlayed();
                        if (date == null) {
                            date = new Date();
                        }
                        abstractHistoryItem = new HistoryQuizItem(id, quiz, date, hasRelations);
                    }
                }
            }
            if (abstractHistoryItem != null) {
                destination.add(abstractHistoryItem);
            }
        }

        return destination;
    }
}

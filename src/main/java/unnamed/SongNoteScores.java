/*
 * Scores how well a song's notes fit a MIDI pitch range, as an integer percentage.
 */
package unnamed;

import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity;

import java.util.ArrayList;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

public abstract class SongNoteScores {
    /**
     * Duration inside the range counts as matching; outside it, duration is weighted by the
     * distance to the nearer end. With range 60..72, note 65 lasting 100 and note 74 lasting 50,
     * the score is 100*100/(100+2*50) = 50.
     */
    public static final Integer calculateAccuracy(ArrayList notes, IntRange range) {
        // An empty list yields null instead of a score.
        if (notes.isEmpty()) {
            return null;
        } else {
            int matchingLength = 0;
            int totalMismatchLength = 0;

            for (SongTrackNoteEntity note : (ArrayList<SongTrackNoteEntity>) notes) {
                int start = range.getFirst();
                int end = range.getLast();
                int noteMidi = note.getMidi();
                int duration = note.getDuration();
                if (start <= noteMidi && noteMidi <= end) {
                    matchingLength += duration;
                    continue;
                }
                int diff = noteMidi < start ? start - noteMidi : noteMidi - end;
                totalMismatchLength = diff * duration + totalMismatchLength;
            }

            return MathKt.roundToInt(((double) (matchingLength * 100) / (matchingLength + totalMismatchLength)));
        }
    }
}

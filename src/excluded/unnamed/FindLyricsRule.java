/*
 * Quiz rule singleton for the find-lyrics question type. The static block builds it once from its
 * icon, title and description resources.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class FindLyricsRule extends QuizRule {
    public static final FindLyricsRule FIND_LYRICS;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FindLyricsRule)) return false;
        // Any two FindLyricsRule objects compare equal, which matches the constant hashCode below.
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 143896656;
        return result;
    }

    @Override
    public final String toString() {
        return "FindLyrics";
    }

    public FindLyricsRule(int iconRes, int labelRes, int descriptionRes) {
        super(iconRes, labelRes, descriptionRes);
    }

    static {
        FIND_LYRICS = new FindLyricsRule(R.drawable.image_quiz_type_lyrics, R.string.kfm_quiz_rules_question_findlyrics_title, R.string.kfm_quiz_rules_question_findlyrics_description);
    }
}

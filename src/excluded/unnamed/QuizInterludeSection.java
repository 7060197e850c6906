/*
 * Singleton how-to-play section for the quiz interlude, built from the interlude title and
 * description strings plus fixed icon and flag values. equals accepts any QuizInterludeSection and
 * hashCode is constant, so every instance equals INSTANCE and shares its hash. toString always
 * returns the same label.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class QuizInterludeSection extends HowToPlaySection {
    public static final QuizInterludeSection INSTANCE = new QuizInterludeSection(
            R.string.kfm_quiz_how_to_play_interlude_title,
            R.string.kfm_quiz_how_to_play_interlude_description,
            2131231214, null, null, 56);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizInterludeSection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1039342679;
    }

    @Override
    public final String toString() {
        return "InterludeSection";
    }

    public QuizInterludeSection(Integer titleRes, Integer descriptionRes, Integer icon, Integer imageRes,
            SectionContent content, int flags) {
        super(titleRes, descriptionRes, icon, imageRes, content, flags);
    }
}

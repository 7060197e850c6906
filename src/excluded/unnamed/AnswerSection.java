/*
 * Defines one how-to-play section value for the quiz answer, exposed as the static ANSWER_SECTION.
 * Equality is by type alone, and the hash code is a constant that matches it.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class AnswerSection extends HowToPlaySection {
    /**
     * The arguments are the answer title and description strings, an icon resource, position 3, no
     * extra, and a mask of 48, all handed to the superclass.
     */
    public static final AnswerSection ANSWER_SECTION = new AnswerSection(R.string.kfm_quiz_how_to_play_answer_title,
            R.string.kfm_quiz_how_to_play_answer_description, 2131231215, 3, null, 48);

    @Override
    public final boolean equals(Object equalsWrapper) {
        if (this == equalsWrapper) {
            return true;
        }
        // Any two AnswerSection objects compare equal, even ones built through the public
        // constructor with other arguments.
        if (!(equalsWrapper instanceof AnswerSection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1499819203;
    }

    @Override
    public final String toString() {
        return "AnswerSection";
    }

    public AnswerSection(Integer sectionTitle, Integer sectionDescription, Integer sectionIcon, Integer position,
            SectionExtra extra, int mask) {
        super(sectionTitle, sectionDescription, sectionIcon, position, extra, mask);
    }
}

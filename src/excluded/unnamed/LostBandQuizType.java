/*
 * Defines a quiz question type constant built from one drawable and two string resources. Equality
 * is by class alone, so any two instances are equal, share one fixed hash code and print as
 * LostBand.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class LostBandQuizType extends QuizQuestionType {
    public static final LostBandQuizType LOST_BAND = new LostBandQuizType(R.drawable.image_quiz_type_blindtest_lost_band, R.string.kfm_quiz_rules_question_lostband_title, R.string.kfm_quiz_rules_question_lostband_description);

    public LostBandQuizType(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LostBandQuizType;
    }

    @Override
    public final int hashCode() {
        return -855877252;
    }

    @Override
    public final String toString() {
        return "LostBand";
    }
}

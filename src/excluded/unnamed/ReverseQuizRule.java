/*
 * Declares the reverse-question rule as one shared value with its drawable, title and description
 * resources; every ReverseQuizRule instance compares equal, and its string form is "Reverse".
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class ReverseQuizRule extends QuizRule {
    public static final ReverseQuizRule REVERSE_RULE = new ReverseQuizRule(R.drawable.image_quiz_type_rewind, R.string.kfm_quiz_rules_question_reverse_title, R.string.kfm_quiz_rules_question_reverse_description);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReverseQuizRule;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which treats all instances as one.
        return -528401281;
    }

    @Override
    public final String toString() {
        return "Reverse";
    }

    public ReverseQuizRule(int imageRes, int titleRes, int descriptionRes) {
        super(imageRes, titleRes, descriptionRes);
    }
}

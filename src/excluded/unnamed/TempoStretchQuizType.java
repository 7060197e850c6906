/*
 * Declares the tempo-stretch quiz type as one shared constant built from its image, title and
 * description resources.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class TempoStretchQuizType extends QuizType {
    public static final TempoStretchQuizType TEMPO_STRETCH = new TempoStretchQuizType(R.drawable.image_quiz_type_tempostrech,
            R.string.kfm_quiz_rules_question_tempostretch_title,
            R.string.kfm_quiz_rules_question_tempostretch_description);

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class equals any other, which fits the constant hashCode below.
        return this == obj || (obj instanceof TempoStretchQuizType);
    }

    @Override
    public final int hashCode() {
        return -1493257235;
    }

    @Override
    public final String toString() {
        return "TempoStretch";
    }

    public TempoStretchQuizType(int imageRes, int titleRes, int descriptionRes) {
        super(imageRes, titleRes, descriptionRes);
    }
}

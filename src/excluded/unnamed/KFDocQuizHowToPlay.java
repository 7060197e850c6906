/*
 * Supplies the quiz "how to play" dialog as a single shared instance with a title and an intro
 * string resource. Its page list is fixed to four sections, in the order Start, Question, Answer,
 * Interlude.
 */
package unnamed;

import com.syvitro.kfandroid.R;

import java.util.List;

public final class KFDocQuizHowToPlay extends DialogUI {
    public static final KFDocQuizHowToPlay HOW_TO_PLAY;
    public static final k2 PAGES;

    public KFDocQuizHowToPlay(int i, Object obj) {
        super(i, obj);
    }

    static {
        HOW_TO_PLAY = new KFDocQuizHowToPlay(R.string.kfm_how_to_play_title, Integer.valueOf((int) R.string.kfm_quiz_how_to_play_intro));
        Start start = Start.INSTANCE;
        Question question = Question.INSTANCE;
        Answer answer = Answer.INSTANCE;
        Interlude interlude = Interlude.INSTANCE;
        PAGES = c83.H(new QuizSection[]{start, question, answer, interlude});
    }

    @Override
    public final List getPages() {
        return PAGES;
    }

    public boolean equals(Object obj) {
        // Every KFDocQuizHowToPlay is equal to every other, so the constant hashCode stays
        // consistent with equals.
        return this == obj || (obj instanceof KFDocQuizHowToPlay);
    }

    public int hashCode() {
        return 613128836;
    }

    public String toString() {
        return "KFDocQuizHowToPlay";
    }
}

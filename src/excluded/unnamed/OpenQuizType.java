/*
 * Quiz type for open questions, with the shared OPEN instance built from its image, title and
 * description resources.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class OpenQuizType extends QuizType
{
    public static final OpenQuizType OPEN = new OpenQuizType(
        R.drawable.image_quiz_type_open, // drawableResId
        R.string.kfm_quiz_rules_question_open_title, // titleResId
        R.string.kfm_quiz_rules_question_open_description // descriptionResId
    );

    public OpenQuizType(int drawableResId, int titleResId, int descriptionResId)
    {
        super(drawableResId, titleResId, descriptionResId);
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object) return true;
        // Every OpenQuizType equals every other one, whatever resource ids it holds, and the
        // constant hash and fixed "Open" text agree with that.
        if (!(object instanceof OpenQuizType)) return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        return -1425937971;
    }

    @Override
    public String toString()
    {
        return "Open";
    }
}

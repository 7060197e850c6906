/*
 * Defines the riff quiz rule as a single shared instance built from its image, title and
 * description resources.
 */
package unnamed;

import com.syvitro.kfandroid.R;

public final class RiffQuizRule extends QuizRuleType {
   public static final RiffQuizRule RIFF = new RiffQuizRule(R.drawable.image_quiz_type_riff, R.string.kfm_quiz_rules_question_riff_title,
         R.string.kfm_quiz_rules_question_riff_description);

   public RiffQuizRule(int imageRes, int titleRes, int descriptionRes) {
      super(imageRes, titleRes, descriptionRes);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every RiffQuizRule equals every other, so hashCode returns one constant to stay
         // consistent with equals.
         return !(other instanceof RiffQuizRule) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1425855302;
   }

   @Override
   public final String toString() {
      return "Riff";
   }
}

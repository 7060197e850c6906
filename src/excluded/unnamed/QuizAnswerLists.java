/*
 * Groups five lists, of which pending and selected can be reassigned, with two mn2 values that
 * kotlin.a.a makes from QuizAnswerListsInitializer with selectors 0 and 1.
 */
package unnamed;

import java.util.List;

public final class QuizAnswerLists {
   public final List questions;
   public final List answers;
   public final List tags;
   public List pending;
   public List selected;
   public final mn2 firstSummary;
   public final mn2 secondSummary;

   public QuizAnswerLists(List questions, List answers, List tags, List pending, List selected) {
      this.questions = questions;
      this.answers = answers;
      this.tags = tags;
      this.pending = pending;
      this.selected = selected;
      // These come last so that the initializers receive an object whose lists are all assigned.
      this.firstSummary = kotlin.a.a(new QuizAnswerListsInitializer(this, 0));
      this.secondSummary = kotlin.a.a(new QuizAnswerListsInitializer(this, 1));
   }
}

package unnamed;

import com.syvitro.kfandroid.R;

import java.util.List;

/**
 * Rules page listing the quiz rules sections under the rules title and intro text.
 */
public final class QuizRulesItem extends RulesPage {
    public final List rules;

    public QuizRulesItem(List readOnlyList) {
        super(R.string.kfm_quiz_rules, Integer.valueOf(R.string.kfm_quiz_rules_intro));
        // Fails fast with a NullPointerException if the list is null.
        readOnlyList.getClass();
        this.rules = readOnlyList;
    }

    @Override
    public final List getItems() {
        return this.rules;
    }
}

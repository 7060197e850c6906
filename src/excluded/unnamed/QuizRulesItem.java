package unnamed;

import com.syvitro.kfandroid.R;

import java.util.List;

/**
 * Dialog content listing the quiz rules under the rules title and intro text.
 */
public final class QuizRulesItem extends DialogUI {
    public final ReadOnlyList rules;

    public QuizRulesItem(ArrayReadOnlyList readOnlyList) {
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

/*
 * Predicate over WindowMetrics that tests a split rule, with its context, by delegating to one of
 * three EmbeddingAdapter helpers chosen by rule type: j for a pin rule at 0, c for a placeholder
 * rule at 1, and g for a pair rule otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class WindowMetricsPredicate implements Predicate2 {
    /**
     * Must match the rule's runtime class, or the cast in test throws ClassCastException; rule and
     * context are fixed at construction.
     */
    public final int ruleType;
    public final SplitRule rule;
    public final Context context;

    public WindowMetricsPredicate(SplitRule rule, Context context, int i) {
        this.ruleType = i;
        this.rule = rule;
        this.context = context;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.ruleType) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, (WindowMetrics) obj);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) obj);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, (WindowMetrics) obj);
        }
    }
}

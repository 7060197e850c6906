/*
 * Predicate that tests a Pair against one split pair rule; kind 0 calls EmbeddingAdapter.f and any
 * other kind calls EmbeddingAdapter.e.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.reflection.Predicate2;

public final class SplitPairFilter implements Predicate2 {
    public final int kind;
    public final SplitPairRule rule;

    public SplitPairFilter(SplitPairRule splitPairRule, int kind) {
        this.kind = kind;
        this.rule = splitPairRule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        SplitPairRule splitPairRule = this.rule;
        // The cast throws ClassCastException for any argument that isn't an android.util.Pair,
        // before the rule is consulted.
        Pair splitPair = (Pair) obj;
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.f(splitPairRule, splitPair);
            default:
                return EmbeddingAdapter.e(splitPairRule, splitPair);
        }
    }
}

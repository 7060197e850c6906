/*
 * Holds a QuizRulesState and a Modifier2 and renders one of two screens when invoked with a
 * Composer: kind 0 picks renderQuizRules, and any other kind picks SqlPlaceholders.RankingHeader.
 */
package unnamed;

public final class DeferredComposable implements Function2 {
    public final int kind;
    public final QuizRulesState state;
    public final Modifier2 modifier;

    public DeferredComposable(QuizRulesState state, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0: {
                // The incoming flags argument is not read; this branch uses a fixed value of 7 and
                // the other branch uses 1.
                com.syvitro.kfandroid.quiz.QuizRulesScreen.renderQuizRules(this.state, this.modifier, (Composer) composer, ViewFinder.updateChangedFlags(7));
                return Unit.INSTANCE;
            }

            default: {
                SqlPlaceholders.RankingHeader(this.state, this.modifier, (Composer) composer, ViewFinder.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}

package unnamed;

import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.quiz.SetlistQuizChooseFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Kind 0 returns the chooser's quiz request; any other kind returns it as the Koin parameters
 * (parametersOf) of the chooser's quiz info view model.
 */
public final class QuizInfoRequestProvider implements Function0 {
    public final SetlistQuizChooseFragment fragment;
    public final int kind;

    public QuizInfoRequestProvider(SetlistQuizChooseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AbstractQuizInfoRequest request = (AbstractQuizInfoRequest) this.fragment.quizChooseRequest.getValue();
        return this.kind == 0 ? request : ParametersHolderKt.parametersOf(request);
    }
}

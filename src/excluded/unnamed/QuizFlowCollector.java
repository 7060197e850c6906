package unnamed;

import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.data.model.list.Origin;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the source through a continuation carrying the items, quiz manager and
 * origin.
 */
public final class QuizFlowCollector implements Flow {
    public final Flow source;
    public final List items;
    public final QuizManager quizManager;
    public final Origin origin;

    public QuizFlowCollector(Flow sourceFlow, List list, QuizManager quizManager, Origin origin) {
        this.source = sourceFlow;
        this.items = list;
        this.quizManager = quizManager;
        this.origin = origin;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(new ContinuationImpl(1, flowCollector, this.items, this.quizManager, this.origin), continuation);
        // Passes the suspended marker through so the caller suspends; any other outcome completes
        // with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

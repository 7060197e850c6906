/*
 * Flow wrapper that re-emits each list from the source flow, sorted by the position of each quiz's
 * id among the ids of the stored items.
 */
package unnamed;

import com.syvitro.kfandroid.core.quiz.QuizManager;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.quiz.Quiz;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class OrderedQuizListFlow implements Flow {
    public final Flow source;
    public final List items;
    public final QuizManager quizManager;
    public final Origin origin;

    public OrderedQuizListFlow(Flow sourceFlow, List list, QuizManager quizManager, Origin origin) {
        this.source = sourceFlow;
        this.items = list;
        this.quizManager = quizManager;
        this.origin = origin;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each stored list is passed on in the order of the fetched list.
        Object result = this.source.collect((value, cont) -> flowCollector.emit(inListOrder((List) value), cont), continuation);
        // Passes the suspension marker on; otherwise collection finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Every stored item must be a QuizChecksum. Ids missing from items get index -1 and sort
     * first, and the sort is stable, so ties keep source order. Example: item ids [7, 3] and input
     * ids [3, 9, 7] give [9, 7, 3].
     */
    private List<Quiz> inListOrder(List<Quiz> quizzes) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((QuizChecksum) item).getId());
        }
        List<Quiz> sorted = new ArrayList<>(quizzes);
        sorted.sort(Comparator.comparingInt(quiz -> ids.indexOf(quiz.getId())));
        return sorted;
    }
}

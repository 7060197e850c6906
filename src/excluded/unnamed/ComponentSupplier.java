/*
 * Supplies values on demand for many call sites through one Function0, where the index fixed at
 * construction picks what invoke builds or fetches. Some branches create a new object on every
 * call, others return whatever a static field or static method gives, and case 4 reads the clock
 * each time. Any index not listed, including negatives and values above 28, falls through to
 * SafeActivityEmbeddingComponentProvider.c().
 */
package unnamed;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.syvitro.kfandroid.core.list.QuizListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.main.QuizListFragment;

import io.ellarix.data.event.EventLevel;
import io.ellarix.data.timeline.ResolutionErrorType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

public final class ComponentSupplier implements Function0 {


    /**
     * The index is set once in the constructor and never changed, so an instance always produces
     * the same kind of value.
     */
    public final int index;

    public ComponentSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 0:
                return new DefaultEntry();
            case 1:
                {
                    DefaultDispatchers defaultDispatchers = DispatcherProvider.defaultDispatcher;
                    return IoDispatcher.instance;
                }
            case 2:
                return EventLevel.Companion.serializer();
            case 3:
                {
                    int i = QuizListFragment.DEFAULT_INDEX;
                    // Builds fragment arguments from the QuizListFilter singleton and the Quiz
                    // origin.
                    return FragmentUtils.argumentsOf(QuizListFilter.INSTANCE, Origin.Quiz.INSTANCE);
                }
            case 4:
                // Reads the wall clock on every invoke and boxes it as a Long, so repeated calls
                // give fresh timestamps.
                return Long.valueOf(System.currentTimeMillis());
            case 5:
                {
                    // Reads the list from the lazy holder and passes it, with a
                    // SubscriptionComparator, to e1. The loop below runs once for each element of
                    // that result.
                    List keys = (List) LazyHolder.lazyFirst.getValue();
                    SubscriptionComparator comparator = new SubscriptionComparator(21);
                    List sorted = kotlin.collections.a.e1(keys, comparator);
                    ArrayList result = new ArrayList();
                    int size = sorted.size();
                    for (int i = 0; i < size; ++i) {
                        // Each pass builds a fresh factory and pairs it with the FetchTarget
                        // class. A pair is added only when the class lookup is non-null, so the
                        // result has at most one entry per element.
                        coil3.network.a factory = new coil3.network.a(new ObjectProvider(22));
                        ReflectClass kClass = Reflection.getOrCreateKotlinClass(FetchTarget.class);
                        Pair pair = kClass == null ? null : new Pair(factory, kClass);
                        if (pair != null) {
                            result.add(pair);
                        }
                    }
                    return result;
                }
            case 6:
                {
                    List keys2 = (List) LazyHolder.lazySecond.getValue();
                    SubscriptionComparator comparator2 = new SubscriptionComparator(22);
                    List sorted2 = kotlin.collections.a.e1(keys2, comparator2);
                    ArrayList result2 = new ArrayList();
                    int size = sorted2.size();
                    for (int i = 0; i < size; ++i) {
                        // Adds one new ImageDecoder2 per element, so the result's size equals the
                        // list's size.
                        ImageDecoder2 decoder = new ImageDecoder2();
                        result2.add(decoder);
                    }
                    return result2;
                }
            case 7:
                return ResolutionErrorType.Companion.serializer();
            case 8:
                return ResolutionErrorType.a();
            case 9:
                return new ComponentEntry();
            case 10:
                // Cases 10 to 28 each forward to a different static method of
                // SafeActivityEmbeddingComponentProvider and return its result unchanged.
                return SafeActivityEmbeddingComponentProvider.I();
            case 11:
                return SafeActivityEmbeddingComponentProvider.i();
            case 12:
                return SafeActivityEmbeddingComponentProvider.j();
            case 13:
                return SafeActivityEmbeddingComponentProvider.O();
            case 14:
                return SafeActivityEmbeddingComponentProvider.k();
            case 15:
                return SafeActivityEmbeddingComponentProvider.h();
            case 16:
                return SafeActivityEmbeddingComponentProvider.N();
            case 17:
                return SafeActivityEmbeddingComponentProvider.S();
            case 18:
                return SafeActivityEmbeddingComponentProvider.f0();
            case 19:
                return SafeActivityEmbeddingComponentProvider.V();
            case 20:
                return SafeActivityEmbeddingComponentProvider.H();
            case 21:
                return SafeActivityEmbeddingComponentProvider.g();
            case 22:
                return SafeActivityEmbeddingComponentProvider.x();
            case 23:
                return SafeActivityEmbeddingComponentProvider.e0();
            case 24:
                return SafeActivityEmbeddingComponentProvider.t();
            case 25:
                return SafeActivityEmbeddingComponentProvider.R();
            case 26:
                return SafeActivityEmbeddingComponentProvider.d0();
            case 27:
                return SafeActivityEmbeddingComponentProvider.b0();
            case 28:
                return SafeActivityEmbeddingComponentProvider.y();
            default:
                return SafeActivityEmbeddingComponentProvider.c();
        }
    }
}

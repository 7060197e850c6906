/*
 * Wraps a function object so it can be passed where a ResultCallback is expected, forwarding each
 * result to that function and reporting it through FunctionAdapter. Equality and hashing follow
 * the wrapped function alone, so two adapters around the same delegate compare equal whatever
 * their kind.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

/**
 * Exposes a function as a [ResultCallback]; [kind] tells which function type [delegate] has.
 */
class LambdaAdapter<TL, TR>(
    val kind: Int, val delegate: CallbackFunction
) : ResultCallback, FunctionAdapter {

    /**
     * Casts delegate to the function type chosen by kind and calls it with result; kinds 2 and 3
     * share one type, as do 4 and every other value, and a delegate of another type fails the cast
     * when this runs.
     */
    override fun onResult(result: Any?) {
        when (kind) {
            0 -> (delegate as HistoryQueryTask)(result)
            1 -> (delegate as RowMapperTask)(result)
            2 -> (delegate as MultiLambda<TL, TR>)(result)
            3 -> (delegate as MultiLambda<TL, TR>)(result)
            4 -> (delegate as ActionDispatcher2<String, TL?>)(result)
            else -> (delegate as ActionDispatcher2<String, TL?>)(result)
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Any ResultCallback that is also a FunctionAdapter matches when its function delegate
            // equals this one; kind plays no part in the answer, and hashCode uses the delegate's
            // hash to stay consistent with this.
            0 -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
            1 -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
            2 -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
            3 -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
            4 -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
            else -> other is ResultCallback && other is FunctionAdapter && delegate == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): FunctionObject {
        return when (kind) {
            0 -> delegate as HistoryQueryTask
            1 -> delegate as RowMapperTask
            2 -> delegate as MultiLambda<TL, TR>
            3 -> delegate as MultiLambda<TL, TR>
            4 -> delegate as ActionDispatcher2<String, TL?>
            else -> delegate as ActionDispatcher2<String, TL?>
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> delegate.hashCode()
            1 -> delegate.hashCode()
            2 -> delegate.hashCode()
            3 -> delegate.hashCode()
            4 -> delegate.hashCode()
            else -> delegate.hashCode()
        }
    }
}

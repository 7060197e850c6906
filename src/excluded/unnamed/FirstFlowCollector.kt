/*
 * Stops a flow at the first value the predicate accepts: that value goes into result.element and
 * an AbortFlowException tagged with this collector ends collection. Rejected values leave result
 * untouched.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstFlowCollector(
    val predicate : suspend (Any?) -> Boolean, val result: Ref.ObjectRef<Any?>,
    val kind:Int,
) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        if ( predicate.invoke(value)) {
            result.element = value
            throw AbortFlowException(this)
        }


    }
}

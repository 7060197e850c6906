/*
 * Pairs a suspending loadNext that yields one result with a synchronous saveItem.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultStore {
    Object loadNext(Continuation continuation);

    void saveItem(Object obj);
}

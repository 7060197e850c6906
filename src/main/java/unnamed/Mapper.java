/*
 * One-argument function contract that narrows Function1 to Object in and Object out.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Mapper extends Function1<Object, Object> {
    Object invoke(Object obj);
}

/*
 * Pairs a final Function0 factory with a mutable value, both set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueTransformHolder {
    public final Function0 factory;
    public Object value;

    public ValueTransformHolder(Object obj, Function0 function0) {
        this.factory = function0;
        this.value = obj;
    }
}

/*
 * Declares lookup by string with a Function0, a membership test, a Map view and resolution by
 * string.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface Registry {
    RegistryEntry lookup(Function0 function0, String str);

    boolean contains(Object obj);

    Map asMap();

    Object resolve(String str);
}

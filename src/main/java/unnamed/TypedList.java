/*
 * A `List` that also declares random access and adds a sublist starting at an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface TypedList extends List, RandomAccess {
    TypedList subListFrom(int startIndex);
}

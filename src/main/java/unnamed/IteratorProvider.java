/*
 * Declares a single method that returns an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IteratorProvider {
    Iterator iterator();
}

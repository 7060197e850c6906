/*
 * Declares one close operation for an object that can be released.
 */
package unnamed;

public interface Releasable2 {
    void close();
}

/*
 * Marker interface that adds no members to EventSource.
 */
package unnamed;

public interface db2 extends EventSource {
}

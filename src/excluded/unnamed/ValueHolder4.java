/*
 * Marker interface that adds no members to those of Disposable.
 */
package unnamed;

public interface ValueHolder4 extends Disposable {
}

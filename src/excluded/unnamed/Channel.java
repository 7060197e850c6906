/*
 * Marker interface that combines Writable and Function0 and adds nothing else.
 */
package unnamed;

public interface Channel
extends Writable, Function0 {
}

/*
 * Marker interface that declares no methods; implementing it only tags a type.
 */
package unnamed;

public interface StatefulComponent {
}

/*
 * Abstract base that adds no members of its own to ScrollAnchor.
 */
package unnamed;

public abstract class BaseLifecycleHolder implements ScrollAnchor {
}

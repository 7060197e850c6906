/*
 * Property type that, besides its parent interfaces, exposes a Setter.
 */
package unnamed;

public interface SetterHolder extends PropertyHolder, KProperty {
    Setter getSetter();
}

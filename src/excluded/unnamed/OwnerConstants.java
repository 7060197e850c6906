/*
 * Holds a shared marker object labelled NO_OWNER, created with the value 8.
 */
package unnamed;

public abstract class OwnerConstants {
    public static final NamedMarker NO_OWNER_MARKER = new NamedMarker("NO_OWNER", 8);
}

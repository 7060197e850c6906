/*
 * Holds one shared instance, created when the class loads; the class has no fields or methods of
 * its own.
 */
package unnamed;

public final class EmptyScopeObject {

    public static final EmptyScopeObject INSTANCE = new EmptyScopeObject();
}

/*
 * A lifecycle subclass that requires a non-null OwnerRef, checked with getClass, and keeps it in a
 * final field.
 */
package unnamed;

public final class OwnedLifecycle extends LifecycleBase {
    public final OwnerRef owner;

    public OwnedLifecycle(OwnerRef owner) {
        super();
        owner.getClass();
        this.owner = owner;
    }
}

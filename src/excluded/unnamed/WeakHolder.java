/*
 * Pairs an index and an attached flag with an owner held only through a WeakReference, so the
 * holder does not keep the owner reachable; attached starts false.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
    public final WeakReference owner;
    public int index;
    public boolean attached;

    public WeakHolder(int index, TrackedOwner owner) {
        this.owner = new WeakReference(owner);
        this.index = index;
    }
}

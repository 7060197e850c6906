/*
 * Holder for a soft reference; volatile makes a replaced reference visible to other threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    /**
     * The garbage collector may clear the referent, so get() on it can return null.
     */
    public volatile SoftReference reference;
}

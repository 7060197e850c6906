/*
 * Caches one value per class. The first time a Class is looked up, computeValue creates a
 * SoftReferenceHolder whose reference starts empty, and ClassValue returns that same holder on
 * later lookups for the class.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassValue extends ClassValue {
    @Override // java.lang.ClassValue
    public final Object computeValue(Class cls) {
        cls.getClass();
        SoftReferenceHolder softReferenceHolder = new SoftReferenceHolder();
        softReferenceHolder.ref = new SoftReference(null);
        return softReferenceHolder;
    }
}

/*
 * Binder interface whose DESCRIPTOR is built at class initialization by replacing each '$' with
 * '.', which gives androidx.room.IMultiInstanceInvalidationService.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}

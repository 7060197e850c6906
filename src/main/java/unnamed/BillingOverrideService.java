/*
 * Binder interface for the billing override service; it declares no methods.
 */
package unnamed;

import android.os.IInterface;

public interface BillingOverrideService extends IInterface {
}

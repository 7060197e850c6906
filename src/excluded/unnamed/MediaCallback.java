/*
 * Binder interface that delivers a result Bundle together with a CallbackBinder; each call may
 * fail with RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaCallback extends IInterface {

    void notifyResult(CallbackBinder callbackBinder, Bundle bundle) throws RemoteException;
}

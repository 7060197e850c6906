/*
 * Binder proxy that only passes the binder, descriptor and code on to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {
   public BinderSession(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}

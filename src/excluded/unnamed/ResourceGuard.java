/*
 * Context wrapper base created with no base context, plus a static check on whether a context's
 * resources are WrappedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceGuard extends ContextWrapper {
   public static final Object EMPTY = null;

   public static void checkResources(Context context) {
      if (!(context.getResources() instanceof WrappedResources)) {
         context.getResources();
         int value = ResourceConstants.VALUE;
      }
   }

   protected ResourceGuard() {
      super((Context)null);
   }
}

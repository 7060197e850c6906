package unnamed;

import android.content.Context;
import android.view.View;

public interface ContentViewFactory {
   View createView(Context context);

   /**
    * Composes content for value. onUpdate and changed follow the composer's calling convention.
    */
   void bindContent(Integer value, zc3 modifier, tt1 onUpdate, ih0 composer, int changed);
}

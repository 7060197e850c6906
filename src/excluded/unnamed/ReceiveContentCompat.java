/*
 * Forwards content-receiving calls to a View and converts between the xl0 wrapper and the platform
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
   public static String[] getMimeTypes(View view) {
      return view.getReceiveContentMimeTypes();
   }

   public static xl0 performReceiveContent(View view, xl0 payload) {
      ContentInfo info = (ContentInfo)Objects.requireNonNull(payload.a.g());
      ContentInfo remaining = view.performReceiveContent(info);
      xl0 result;
      // The view returns null when it consumed everything, so null passes through; an unchanged
      // ContentInfo returns the original payload, and anything else is wrapped anew.
      if (remaining == null) {
         result = null;
      } else {
         xl0 wrapped;
         if (remaining == info) {
            wrapped = payload;
         } else {
            wrapped = new xl0(new qb0(remaining));
         }

         result = wrapped;
      }

      return result;
   }
}

/*
 * ViewBinding holder that pairs a BrowseFrameLayout with a RecyclerView; the frame is the root
 * returned by getRoot(), and both views are fixed at construction.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BrowseBinding implements ViewBinding {
   public final BrowseFrameLayout browseFrame;
   public final RecyclerView recyclerView;

   public BrowseBinding(BrowseFrameLayout browseFrame, RecyclerView recyclerView) {
      this.browseFrame = browseFrame;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return (View)this.browseFrame;
   }
}

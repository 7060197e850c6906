/*
 * Scroll listener for a ListPopupWindow's list. When the user starts a touch scroll, it runs the
 * popup's ResizePopupRunnable at once, unless the popup window does not need the input method.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

public final class ListPopupScrollListener implements AbsListView.OnScrollListener {
   public final ListPopupWindow popupWindow;

   public ListPopupScrollListener(ListPopupWindow popupWindow) {
      this.popupWindow = popupWindow;
   }

   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      ListPopupWindow popup = this.popupWindow;
      ResizePopupRunnable resizeRunnable = popup.y;
      PopupWindow window = popup.G;
      // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; every other state does nothing.
      if (scrollState == 1) {
         // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED; in that mode the runnable is not run.
         if (window.getInputMethodMode() == 2) {
            return;
         }

         // Only when the window has content: any queued copy of the runnable is removed first, so
         // it runs once now and not again later.
         if (window.getContentView() != null) {
            popup.C.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
         }
      }

   }
}

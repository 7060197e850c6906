/*
 * Forwards touch gestures that start inside hitBounds to delegateView. A gesture stays alive while
 * it remains within hitBounds grown by the system touch slop, and each forwarded event's
 * coordinates are rewritten into the view's space.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {
   public final Rect delegateBounds;
   public final View delegateView;
   public final Rect hitBounds;
   public boolean pressed;
   public final Rect slopBounds;
   public final int touchSlop;

   public ExpandedTouchDelegate(View view, Rect bounds, Rect targetBounds) {
      super(bounds, view);
      this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      this.hitBounds = new Rect();
      this.slopBounds = new Rect();
      this.delegateBounds = new Rect();
      this.hitBounds.set(bounds);
      this.slopBounds.set(bounds);
      // A negative inset grows slopBounds outward: with a slop of 8, bounds (0,0,100,40) become
      // (-8,-8,108,48).
      int inset = -this.touchSlop;
      this.slopBounds.inset(inset, inset);
      this.delegateBounds.set(targetBounds);
      this.delegateView = view;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      int x = (int)event.getX();
      int y = (int)event.getY();
      int action = event.getAction();
      boolean sendToDelegate = true;
      boolean hit;
      // ACTION_DOWN (0) sets pressed only when it lands inside hitBounds. UP (1) and MOVE (2) are
      // forwarded only while pressed, and count as a miss once outside slopBounds. CANCEL (3) is
      // forwarded if pressed and clears pressed. Any other action is dropped.
      if (action != 0) {
         if (action != 1 && action != 2) {
            if (action != 3) {
               hit = true;
               sendToDelegate = false;
            } else {
               sendToDelegate = this.pressed;
               this.pressed = false;
               hit = true;
            }
         } else {
            sendToDelegate = this.pressed;
            if (sendToDelegate && !this.slopBounds.contains(x, y)) {
               hit = false;
            } else {
               hit = true;
            }
         }
      } else if (this.hitBounds.contains(x, y)) {
         this.pressed = true;
         hit = true;
      } else {
         hit = true;
         sendToDelegate = false;
      }

      if (sendToDelegate) {
         Rect bounds = this.delegateBounds;
         View view = this.delegateView;
         // A hit outside delegateBounds is moved to the view's centre; any other forwarded point
         // is shifted by the top-left corner of delegateBounds.
         if (hit && !bounds.contains(x, y)) {
            event.setLocation((float)(view.getWidth() / 2), (float)(view.getHeight() / 2));
         } else {
            event.setLocation((float)(x - bounds.left), (float)(y - bounds.top));
         }

         return view.dispatchTouchEvent(event);
      }

      return false;
   }
}

/*
 * Runs one batch of pending item animations on an item animator, choosing its work by type. Type 0
 * treats items as AnimationInfo records and animates each holder's view translation back to 0. Any
 * other type treats items as view holders and fades each view to full alpha. Each holder is
 * recorded in the animator's moveAnimations or addAnimations before its animation starts, and its
 * listener receives the holder, view and animator. The batch list is then emptied and removed from
 * the animator's movesList or additionsList.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

/**
* Starts the pending move animations (type 0) or add animations (other types) for a batch of
* view holders.
*/
 public final class AnimationStarter implements Runnable {
  /**
   * Selects the branch in run: 0 for moves, anything else for additions.
   */
  public final int type;
  public final ItemAnimator animator;
  /**
   * Raw list whose element type depends on type: AnimationInfo for 0, view holders otherwise.
   */
  public final ArrayList items;

  public AnimationStarter(ItemAnimator animator, ArrayList items, int i) {
     this.type = i;
     this.animator = animator;
     this.items = items;
  }

  @Override
  public final void run() {
     switch (type) {
        case 0: {
           Iterator pending = this.items.iterator();
           ItemAnimator possible;
           while(pending.hasNext()) {
              AnimationInfo change = (AnimationInfo)pending.next();
              androidx.recyclerview.widget.y holder = change.holder;
              int fromX = change.fromX;
              int fromY = change.fromY;
              int toX = change.toX;
              int toY = change.toY;
              possible = this.animator;
              // getClass() only forces a NullPointerException if the animator is null.
              possible.getClass();
              View view = holder.itemView;
              // Example: fromX 10 and toX 40 give dx 30, so X is animated to 0, while an unchanged
              // Y (dy 0) gets no Y animation; both deltas go on to MoveAnimationListener.
              int dx = toX - fromX;
              int dy = toY - fromY;

              if (dx != 0) {
                 view.animate().translationX((float)0);
              }

              if (dy != 0) {
                 view.animate().translationY((float)0);
              }
              final ViewPropertyAnimator changeAnimation = view.animate();
              possible.moveAnimations.add(holder);
              changeAnimation.setDuration(possible.moveDuration).setListener(new MoveAnimationListener(possible, holder, dx, view, dy, changeAnimation)).start();
           }

           // Clearing waits until the loop is done, because the loop iterates this same list and
           // changing it mid-iteration would throw ConcurrentModificationException.
           this.items.clear();
           possible= this.animator;
           possible.movesList.remove(this.items);
           break;
        }
        default: {
           Iterator pending = this.items.iterator();
           ItemAnimator owner;
           while(pending.hasNext()) {
              androidx.recyclerview.widget.y holder = (androidx.recyclerview.widget.y)pending.next();
              owner = this.animator;
              owner.getClass();
              View view = holder.itemView;
              final ViewPropertyAnimator animation = view.animate();
              owner.addAnimations.add(holder);
              animation.alpha((float)1).setDuration(owner.addDuration).setListener(new AddAnimationListener(owner, holder, view, animation)).start();
           }

           this.items.clear();
           owner = this.animator;
           owner.additionsList.remove(this.items);
           break;
        }
     }

  }
}

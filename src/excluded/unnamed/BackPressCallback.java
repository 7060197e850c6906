/*
 * Routes back presses and back gestures to one handler, chosen by kind and stored untyped. Each
 * method casts handler to the type its kind expects. Only kind 1 reacts to gesture start, progress
 * and cancel. runAction serves every kind, and any kind outside 0 to 4 is treated as a player
 * fragment.
 */
package unnamed;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.main.AbstractMainFragment;
import com.syvitro.kfandroid.player.PlayerFragment;
import com.syvitro.kfandroid.remotelogin.LoginActivity;

public final class BackPressCallback extends BackPressCallbackBase {
   public final int kind;
   public final Object handler;

   /**
    * Passes false to the base constructor, while the two-argument form passes true; both store
    * kind and handler the same way.
    */
   public BackPressCallback(Object handler, int kind, boolean flag) {
      super(false);
      this.kind = kind;
      this.handler = handler;
   }

   public BackPressCallback(int kind, Object handler) {
      super(true);
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public void onBackCancelled() {
      switch (this.kind) {
         case 1:
            ((BackGestureTarget) this.handler).onCancelled();
            return;
         default:
      }
   }

   @Override
   public void onBackProgressed(BackGestureEvent event) {
      switch (this.kind) {
         case 1:
            ((BackGestureTarget) this.handler).onProgressed();
            return;
         default:
      }
   }

   @Override
   public void onBackStarted(BackGestureEvent event) {
      switch (this.kind) {
         case 1:
            ((BackGestureTarget) this.handler).onStarted(event);
            return;
         default:
      }
   }

   /**
    * Each case casts handler without checking, so a handler whose type does not match its kind
    * fails here with ClassCastException.
    */
   @Override
   public final void runAction() {
      switch (this.kind) {
         case 0:
            AbstractMainFragment mainFragment = (AbstractMainFragment) this.handler;
            KProperty[] properties = AbstractMainFragment.delegatedProperties;
            // Focus is requested only when neither the container nor any of its descendants
            // already holds it.
            if (!mainFragment.getBinding6().focusContainer.hasFocus()) {
               mainFragment.getBinding6().focusContainer.requestFocus();
            }

            return;
         case 1:
            ((BackGestureTarget) this.handler).onBackPressed();
            return;
         case 2:
            BaseComponentActivity activity = (LoginActivity) this.handler;
            if (!ActionBase.stateOf(activity).isHandled()) {
               // The callback switches itself off before closing the controller, and only when the
               // activity's state reports the press as not handled.
               this.setEnabled(false);
               activity.getHost().getController().close();
            }

            return;
         case 3:
            ((BackTarget) this.handler).handleBack();
            return;
         case 4:
            Callback callback = (Callback) this.handler;
            callback.invoke(this);
            return;
         default:
            PlayerFragment playerFragment = (PlayerFragment) this.handler;
            // With no fragment view the press does nothing. Otherwise, when the motion layout is
            // in its end state, focus moves to endFocusView; in any other state the controls are
            // hidden.
            if (playerFragment.getView() != null) {
               if (playerFragment.getBinding7().motionLayout.getCurrentState() == R.id.end) {
                  playerFragment.getBinding7().endFocusView.requestFocus();
               } else {
                  playerFragment.hideControls();
               }
            }

            return;
      }
   }
}

/*
 * Keeps a bottom sheet's content below the top system inset and switches the status bar icon
 * appearance while the sheet sits under that inset. The constructor picks a light-or-dark choice
 * once, from the sheet's background color. applyTopInset runs from the attach, bind and recycle
 * callbacks and compares the view's top with the inset. It then either pads the view and sets the
 * appearance, or clears the padding and restores the window's saved appearance. A window must
 * first be given through setWindow, or only the padding changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener extends ViewHolderCallback {
   public final WindowInsetsCompat topInsetProvider;
   /**
    * Light-status-bar choice taken from the sheet's background color, or null when no color was
    * found; when null, the window's saved appearance is used instead.
    */
   public final Boolean lightStatusBarOverride;
   public Window window;
   public boolean lightStatusBars;

   public BottomSheetInsetsListener(View view, WindowInsetsCompat topInsetProvider) {
      this.topInsetProvider = topInsetProvider;
      SheetState sheetState = BottomSheetBehavior.from(view).p;
      ColorStateList backgroundTint;
      // Color sources are tried in order: the sheet state's shape fill color, then the view's
      // background tint, then a color extracted from the background drawable.
      if (sheetState != null) {
         backgroundTint = sheetState.shapeState.fillColor;
      } else {
         backgroundTint = view.getBackgroundTintList();
      }

      if (backgroundTint != null) {
         this.lightStatusBarOverride = FragmentUtils.isLightColor(backgroundTint.getDefaultColor());
      } else {
         ColorStateList backgroundColors = DrawableUtils.extractColor(view.getBackground());
         Integer backgroundColor;
         if (backgroundColors != null) {
            backgroundColor = backgroundColors.getDefaultColor();
         } else {
            backgroundColor = null;
         }

         if (backgroundColor != null) {
            this.lightStatusBarOverride = FragmentUtils.isLightColor(backgroundColor);
         } else {
            this.lightStatusBarOverride = null;
         }
      }

   }

   @Override
   public final void onAttach(View view) {
      this.applyTopInset(view);
   }

   @Override
   public final void onBind(View view) {
      this.applyTopInset(view);
   }

   @Override
   public final void onRecycle(int state, View view) {
      this.applyTopInset(view);
   }

   public final void applyTopInset(View view) {
      int top = view.getTop();
      WindowInsetsCompat insets = this.topInsetProvider;
      // Example: an inset of 24 and a top of 10 pads the top by 14, and a top of 0 with an inset
      // of 24 pads by 24. A top of 0 with an inset of 0 matches neither branch and changes
      // nothing.
      if (top < insets.topInset()) {
         Window window = this.window;
         if (window != null) {
            Boolean override = this.lightStatusBarOverride;
            boolean light = override == null ? this.lightStatusBars : override.booleanValue();
            View decorView = window.getDecorView();
            DecorViewController controller = new DecorViewController(decorView);
            // API 35 and up, API 30 to 34, and older versions each get their own controller,
            // chosen the same way in all three places.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window, controller) : sdkInt >= 30 ? new InsetsControllerApi30(window, controller) : new InsetsControllerLegacy(window, controller)).setAppearanceLightStatusBars(light);
         }

         view.setPadding(view.getPaddingLeft(), insets.topInset() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
      } else if (view.getTop() != 0) {
         Window window = this.window;
         if (window != null) {
            boolean light = this.lightStatusBars;
            View decorView = window.getDecorView();
            DecorViewController controller = new DecorViewController(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window, controller) : sdkInt >= 30 ? new InsetsControllerApi30(window, controller) : new InsetsControllerLegacy(window, controller)).setAppearanceLightStatusBars(light);
         }

         view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
      }

   }

   public final void setWindow(Window window) {
      // Passing the same window again does nothing, so the saved appearance is not overwritten by
      // a value this listener set itself.
      if (this.window != window) {
         this.window = window;
         if (window != null) {
            View decorView = window.getDecorView();
            DecorViewController controller = new DecorViewController(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            this.lightStatusBars = (sdkInt >= 35 ? new InsetsControllerApi35(window, controller) : sdkInt >= 30 ? new InsetsControllerApi30(window, controller) : new InsetsControllerLegacy(window, controller)).isAppearanceLightStatusBars();
         }
      }

   }
}

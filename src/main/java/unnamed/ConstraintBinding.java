/*
 * Wraps an existing ConstraintLayout as a view binding whose getRoot returns that layout; no child
 * views are bound.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ConstraintBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

}

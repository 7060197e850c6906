package com.syvitro.kfandroid.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the item_view_more_horizontal layout; its views are checked by the card that builds
 * it, so it only keeps the root.
 */
public final class ViewMoreHorizontalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public ViewMoreHorizontalBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

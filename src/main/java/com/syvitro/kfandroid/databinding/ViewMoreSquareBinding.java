package com.syvitro.kfandroid.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the item_view_more_square layout: the root, the content layout and the selected
 * frame.
 */
public final class ViewMoreSquareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final ImageView imvSelectedFrame;

  public ViewMoreSquareBinding(ConstraintLayout rootView, ConstraintLayout content, ImageView imvSelectedFrame) {
    this.rootView = rootView;
    this.content = content;
    this.imvSelectedFrame = imvSelectedFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

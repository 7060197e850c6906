package com.syvitro.kfandroid.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the root of the activity_main layout: the main_fragment container and the overlay above
 * it are checked by the inflating code (MainActivityLazy) before this binding is built.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final FrameLayout rootView;

  public ActivityMainBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}

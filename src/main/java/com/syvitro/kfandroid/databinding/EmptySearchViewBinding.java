package com.syvitro.kfandroid.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the views of the empty_search_view layout: the message shown when a search finds
 * nothing, whose subtitle repeats the query.
 */
public final class EmptySearchViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView noResultSubtitle;

  public EmptySearchViewBinding(LinearLayout rootView, TextView noResultSubtitle) {
    this.rootView = rootView;
    this.noResultSubtitle = noResultSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

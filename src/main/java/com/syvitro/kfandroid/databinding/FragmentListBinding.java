package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.utils.KFBrowseFrameLayout;
import com.syvitro.kfandroid.views.EmptyView;

/**
 * Binds the views of the fragment_list layout.
 */
public final class FragmentListBinding implements ViewBinding {
  private final KFBrowseFrameLayout rootView;

  public final EmptyView emptyView;

  public final ProgressBar pbLoading;

  public final RecyclerView rvContent;

  private FragmentListBinding(KFBrowseFrameLayout rootView, EmptyView emptyView, ProgressBar pbLoading, RecyclerView rvContent) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.pbLoading = pbLoading;
    this.rvContent = rvContent;
  }

  @Override
  public KFBrowseFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentListBinding((KFBrowseFrameLayout) rootView, emptyView, pbLoading, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.views.EmptyView;

/**
 * Binds the views of the fragment_playlist layout.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView contentGrid;

  public final CircularProgressIndicator pbLoading;

  public final EmptyView emptyView;

  public FragmentPlaylistBinding(FrameLayout rootView, RecyclerView contentGrid, CircularProgressIndicator pbLoading, EmptyView emptyView) {
    this.rootView = rootView;
    this.contentGrid = contentGrid;
    this.pbLoading = pbLoading;
    this.emptyView = emptyView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentPlaylistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_grid;
      RecyclerView contentGrid = rootView.findViewById(id);
      if (contentGrid == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      CircularProgressIndicator pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new FragmentPlaylistBinding((FrameLayout) rootView, contentGrid, pbLoading, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


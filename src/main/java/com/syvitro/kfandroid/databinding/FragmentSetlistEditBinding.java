package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.views.EmptyView;

/**
 * Binds the views of the fragment_setlist_edit layout.
 */
public final class FragmentSetlistEditBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout content;

  public final EmptyView emptyView;

  public final EditText etSetlistName;

  public final RecyclerView rvEditSetlist;

  public final TextView tvSetlistContentHeader;

  private FragmentSetlistEditBinding(FrameLayout rootView, LinearLayout content, EmptyView emptyView, EditText etSetlistName, RecyclerView rvEditSetlist, TextView tvSetlistContentHeader) {
    this.rootView = rootView;
    this.content = content;
    this.emptyView = emptyView;
    this.etSetlistName = etSetlistName;
    this.rvEditSetlist = rvEditSetlist;
    this.tvSetlistContentHeader = tvSetlistContentHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSetlistEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetlistEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setlist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentSetlistEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_setlist_name;
      EditText etSetlistName = rootView.findViewById(id);
      if (etSetlistName == null) {
        break missingId;
      }

      id = R.id.rv_edit_setlist;
      RecyclerView rvEditSetlist = rootView.findViewById(id);
      if (rvEditSetlist == null) {
        break missingId;
      }

      id = R.id.tv_setlist_content_header;
      TextView tvSetlistContentHeader = rootView.findViewById(id);
      if (tvSetlistContentHeader == null) {
        break missingId;
      }

      return new FragmentSetlistEditBinding((FrameLayout) rootView, content, emptyView, etSetlistName, rvEditSetlist, tvSetlistContentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


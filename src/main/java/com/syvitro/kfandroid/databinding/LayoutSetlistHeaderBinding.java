package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the layout_setlist_header layout.
 */
public final class LayoutSetlistHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button bSetlistInfo;

  public final Button bSetlistPlay;

  public final Button bSetlistSort;

  public final TextView tvSetlistHeader;

  private LayoutSetlistHeaderBinding(LinearLayout rootView, Button bSetlistInfo, Button bSetlistPlay, Button bSetlistSort, TextView tvSetlistHeader) {
    this.rootView = rootView;
    this.bSetlistInfo = bSetlistInfo;
    this.bSetlistPlay = bSetlistPlay;
    this.bSetlistSort = bSetlistSort;
    this.tvSetlistHeader = tvSetlistHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSetlistHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSetlistHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static LayoutSetlistHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_setlist_info;
      Button bSetlistInfo = rootView.findViewById(id);
      if (bSetlistInfo == null) {
        break missingId;
      }

      id = R.id.b_setlist_play;
      Button bSetlistPlay = rootView.findViewById(id);
      if (bSetlistPlay == null) {
        break missingId;
      }

      id = R.id.b_setlist_sort;
      Button bSetlistSort = rootView.findViewById(id);
      if (bSetlistSort == null) {
        break missingId;
      }

      id = R.id.tv_setlist_header;
      TextView tvSetlistHeader = rootView.findViewById(id);
      if (tvSetlistHeader == null) {
        break missingId;
      }

      return new LayoutSetlistHeaderBinding((LinearLayout) rootView, bSetlistInfo, bSetlistPlay, bSetlistSort, tvSetlistHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the layout_setlist_info_content layout.
 */
public final class LayoutSetlistInfoContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  public final ImageButton btnDelete;

  public final ImageButton btnEdit;

  public final TextView tvInfoQueueAdd;

  public final TextView tvInfoStats;

  public final TextView tvSetlistName;

  private LayoutSetlistInfoContentBinding(LinearLayout rootView, ImageButton btnBack, ImageButton btnDelete, ImageButton btnEdit, TextView tvInfoQueueAdd, TextView tvInfoStats, TextView tvSetlistName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.tvInfoQueueAdd = tvInfoQueueAdd;
    this.tvInfoStats = tvInfoStats;
    this.tvSetlistName = tvSetlistName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSetlistInfoContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSetlistInfoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setlist_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static LayoutSetlistInfoContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_info_queue_add;
      TextView tvInfoQueueAdd = rootView.findViewById(id);
      if (tvInfoQueueAdd == null) {
        break missingId;
      }

      id = R.id.tv_info_stats;
      TextView tvInfoStats = rootView.findViewById(id);
      if (tvInfoStats == null) {
        break missingId;
      }

      id = R.id.tv_setlist_name;
      TextView tvSetlistName = rootView.findViewById(id);
      if (tvSetlistName == null) {
        break missingId;
      }

      return new LayoutSetlistInfoContentBinding((LinearLayout) rootView, btnBack, btnDelete, btnEdit, tvInfoQueueAdd, tvInfoStats, tvSetlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


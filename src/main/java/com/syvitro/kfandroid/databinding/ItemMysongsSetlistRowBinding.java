package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the item_mysongs_setlist_row layout.
 */
public final class ItemMysongsSetlistRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvRowName;

  private ItemMysongsSetlistRowBinding(ConstraintLayout rootView, AppCompatTextView tvRowName) {
    this.rootView = rootView;
    this.tvRowName = tvRowName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMysongsSetlistRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMysongsSetlistRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mysongs_setlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ItemMysongsSetlistRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_row_name;
      AppCompatTextView tvRowName = rootView.findViewById(id);
      if (tvRowName == null) {
        break missingId;
      }

      return new ItemMysongsSetlistRowBinding((ConstraintLayout) rootView, tvRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

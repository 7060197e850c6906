package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the item_mysongs_create_first_setlist_row layout.
 */
public final class ItemMysongsCreateFirstSetlistRowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button bCreateSetlist;

  private ItemMysongsCreateFirstSetlistRowBinding(FrameLayout rootView, Button bCreateSetlist) {
    this.rootView = rootView;
    this.bCreateSetlist = bCreateSetlist;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMysongsCreateFirstSetlistRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMysongsCreateFirstSetlistRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mysongs_create_first_setlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ItemMysongsCreateFirstSetlistRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_create_setlist;
      Button bCreateSetlist = rootView.findViewById(id);
      if (bCreateSetlist == null) {
        break missingId;
      }

      return new ItemMysongsCreateFirstSetlistRowBinding((FrameLayout) rootView, bCreateSetlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_choose_setlist layout.
 */
public final class FragmentChooseSetlistBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvSetlist;

  private FragmentChooseSetlistBinding(LinearLayout rootView, RecyclerView rvSetlist) {
    this.rootView = rootView;
    this.rvSetlist = rvSetlist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseSetlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseSetlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_setlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentChooseSetlistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rv_setlist;
      RecyclerView rvSetlist = rootView.findViewById(id);
      if (rvSetlist == null) {
        break missingId;
      }

      return new FragmentChooseSetlistBinding((LinearLayout) rootView, rvSetlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

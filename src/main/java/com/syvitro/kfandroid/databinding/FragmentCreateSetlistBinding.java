package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.views.EmptyView;

/**
 * Binds the views of the fragment_create_setlist layout.
 */
public final class FragmentCreateSetlistBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EmptyView evCreateSetlist;

  private FragmentCreateSetlistBinding(FrameLayout rootView, EmptyView evCreateSetlist) {
    this.rootView = rootView;
    this.evCreateSetlist = evCreateSetlist;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateSetlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateSetlistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_setlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentCreateSetlistBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ev_create_setlist;
      EmptyView evCreateSetlist = rootView.findViewById(id);
      if (evCreateSetlist == null) {
        break missingId;
      }

      return new FragmentCreateSetlistBinding((FrameLayout) rootView, evCreateSetlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


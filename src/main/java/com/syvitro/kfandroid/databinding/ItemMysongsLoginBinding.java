package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the item_mysongs_login layout.
 */
public final class ItemMysongsLoginBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button bLogin;

  private ItemMysongsLoginBinding(FrameLayout rootView, Button bLogin) {
    this.rootView = rootView;
    this.bLogin = bLogin;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMysongsLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMysongsLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mysongs_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ItemMysongsLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_login;
      Button bLogin = rootView.findViewById(id);
      if (bLogin == null) {
        break missingId;
      }

      return new ItemMysongsLoginBinding((FrameLayout) rootView, bLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

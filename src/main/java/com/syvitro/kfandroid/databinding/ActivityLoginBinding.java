package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the activity_login layout. It holds the views of both login activities (the toolbar one and the remote one).
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeBtn;

  public final FragmentContainerView fcvLoginContent;

  public final Toolbar toolbar;

  private ActivityLoginBinding(LinearLayout rootView, ImageView closeBtn, FragmentContainerView fcvLoginContent, Toolbar toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.fcvLoginContent = fcvLoginContent;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ActivityLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fcv_login_content;
      FragmentContainerView fcvLoginContent = rootView.findViewById(id);
      if (fcvLoginContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, closeBtn, fcvLoginContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

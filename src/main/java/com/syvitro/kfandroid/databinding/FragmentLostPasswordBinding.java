package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_lost_password layout.
 */
public final class FragmentLostPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etLogin;

  public final Button forgotPasswordButton;

  private FragmentLostPasswordBinding(LinearLayout rootView, EditText etLogin, Button forgotPasswordButton) {
    this.rootView = rootView;
    this.etLogin = etLogin;
    this.forgotPasswordButton = forgotPasswordButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLostPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLostPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lost_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentLostPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_login;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      Button forgotPasswordButton = rootView.findViewById(id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      return new FragmentLostPasswordBinding((LinearLayout) rootView, etLogin, forgotPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

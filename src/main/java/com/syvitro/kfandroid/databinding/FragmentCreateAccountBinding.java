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
 * Binds the views of the fragment_create_account layout.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etLogin;

  public final EditText etPassword;

  public final Button loginButton;

  private FragmentCreateAccountBinding(LinearLayout rootView, EditText etLogin, EditText etPassword, Button loginButton) {
    this.rootView = rootView;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.loginButton = loginButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentCreateAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_login;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      return new FragmentCreateAccountBinding((LinearLayout) rootView, etLogin, etPassword, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_manual_login layout.
 */
public final class FragmentManualLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button bLoginManually;

  public final EditText etEmail;

  public final EditText etPassword;

  public final CheckBox cbPassword;

  private FragmentManualLoginBinding(LinearLayout rootView, Button bLoginManually, EditText etEmail, EditText etPassword, CheckBox cbPassword) {
    this.rootView = rootView;
    this.bLoginManually = bLoginManually;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.cbPassword = cbPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentManualLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentManualLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentManualLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_login_manually;
      Button bLoginManually = rootView.findViewById(id);
      if (bLoginManually == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.cb_password;
      CheckBox cbPassword = rootView.findViewById(id);
      if (cbPassword == null) {
        break missingId;
      }

      return new FragmentManualLoginBinding((LinearLayout) rootView, bLoginManually, etEmail, etPassword, cbPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

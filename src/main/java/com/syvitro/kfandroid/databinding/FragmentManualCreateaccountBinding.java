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
 * Binds the views of the fragment_manual_createaccount layout.
 */
public final class FragmentManualCreateaccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button bCreateAccount;

  public final EditText etEmail;

  public final EditText etPassword;

  public final CheckBox cbPassword;

  private FragmentManualCreateaccountBinding(LinearLayout rootView, Button bCreateAccount, EditText etEmail, EditText etPassword, CheckBox cbPassword) {
    this.rootView = rootView;
    this.bCreateAccount = bCreateAccount;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.cbPassword = cbPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentManualCreateaccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentManualCreateaccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_createaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentManualCreateaccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_create_account;
      Button bCreateAccount = rootView.findViewById(id);
      if (bCreateAccount == null) {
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

      return new FragmentManualCreateaccountBinding((LinearLayout) rootView, bCreateAccount, etEmail, etPassword, cbPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_login layout. It holds the views of both login screens (the form and the remote sign-in),
 * with the form's lost-password and sign-up links.
 */
public final class FragmentLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button bDiscover;

  public final Button bLoginManually;

  public final Button bSignupManually;

  public final EditText etLogin;

  public final EditText etPassword;

  public final Group groupLogin;

  public final ProgressBar loading;

  public final Button loginButton;

  public final TextView loginUrlText;

  public final TextView tvLostPassword;

  public final TextView tvNoAccount;

  private FragmentLoginBinding(ConstraintLayout rootView, Button bDiscover, Button bLoginManually, Button bSignupManually, EditText etLogin, EditText etPassword, Group groupLogin, ProgressBar loading, Button loginButton, TextView loginUrlText, TextView tvLostPassword, TextView tvNoAccount) {
    this.rootView = rootView;
    this.bDiscover = bDiscover;
    this.bLoginManually = bLoginManually;
    this.bSignupManually = bSignupManually;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.groupLogin = groupLogin;
    this.loading = loading;
    this.loginButton = loginButton;
    this.loginUrlText = loginUrlText;
    this.tvLostPassword = tvLostPassword;
    this.tvNoAccount = tvNoAccount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentLoginBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_discover;
      Button bDiscover = rootView.findViewById(id);
      if (bDiscover == null) {
        break missingId;
      }

      id = R.id.b_login_manually;
      Button bLoginManually = rootView.findViewById(id);
      if (bLoginManually == null) {
        break missingId;
      }

      id = R.id.b_signup_manually;
      Button bSignupManually = rootView.findViewById(id);
      if (bSignupManually == null) {
        break missingId;
      }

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

      id = R.id.group_login;
      Group groupLogin = rootView.findViewById(id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_url_text;
      TextView loginUrlText = rootView.findViewById(id);
      if (loginUrlText == null) {
        break missingId;
      }

      id = R.id.tv_lost_password;
      TextView tvLostPassword = rootView.findViewById(id);
      if (tvLostPassword == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = rootView.findViewById(id);
      if (tvNoAccount == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, bDiscover, bLoginManually, bSignupManually, etLogin, etPassword, groupLogin, loading, loginButton, loginUrlText, tvLostPassword, tvNoAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the dialog_settings layout.
 */
public final class DialogSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView cvSettings;

  private DialogSettingsBinding(ConstraintLayout rootView, ComposeView cvSettings) {
    this.rootView = rootView;
    this.cvSettings = cvSettings;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogSettingsBinding bind(View rootView) {
    int id = R.id.cv_settings;
    ComposeView cvSettings = rootView.findViewById(id);
    if (cvSettings == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogSettingsBinding((ConstraintLayout) rootView, cvSettings);
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the settings_card layout.
 */
public final class SettingsCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imvIcon;

  public final TextView txvTitle;

  private SettingsCardBinding(LinearLayout rootView, ImageView imvIcon, TextView txvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.txvTitle = txvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static SettingsCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imv_icon;
      ImageView imvIcon = rootView.findViewById(id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      return new SettingsCardBinding((LinearLayout) rootView, imvIcon, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

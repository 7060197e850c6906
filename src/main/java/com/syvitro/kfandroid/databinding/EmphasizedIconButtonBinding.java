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
 * Binds the views of the emphasized_icon_button layout, whose root is a merge tag inflated into its parent.
 */
public final class EmphasizedIconButtonBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout container;

  public final ImageView icon;

  public final TextView label;

  private EmphasizedIconButtonBinding(View rootView, LinearLayout container, ImageView icon, TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EmphasizedIconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.emphasized_icon_button, parent);
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static EmphasizedIconButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new EmphasizedIconButtonBinding(rootView, container, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

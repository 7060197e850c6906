package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the view_empty layout, whose merge root inflates straight into the parent.
 */
public final class ViewEmptyBinding implements ViewBinding {
  private final View rootView;

  public final Button emptyButton;

  public final ImageView emptyImage;

  public final TextView message;

  public final TextView title;

  private ViewEmptyBinding(View rootView, Button emptyButton, ImageView emptyImage,
      TextView message, TextView title) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyImage = emptyImage;
    this.message = message;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_empty, parent);
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static ViewEmptyBinding bind(View rootView) {
    int id = R.id.empty_button;
    Button emptyButton = rootView.findViewById(id);
    if (emptyButton != null) {
      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage != null) {
        id = R.id.message;
        TextView message = rootView.findViewById(id);
        if (message != null) {
          id = R.id.title;
          TextView title = rootView.findViewById(id);
          if (title != null) {
            return new ViewEmptyBinding(rootView, emptyButton, emptyImage, message, title);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

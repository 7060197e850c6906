package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_message_dialog layout.
 */
public final class FragmentMessageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button cancelButton;

  public final ImageView icon;

  public final TextView messageDescription;

  public final Button messageDialogButton;

  public final TextView messageTitle;

  private FragmentMessageDialogBinding(LinearLayout rootView, Button cancelButton, ImageView icon, TextView messageDescription, Button messageDialogButton, TextView messageTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.messageDescription = messageDescription;
    this.messageDialogButton = messageDialogButton;
    this.messageTitle = messageTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentMessageDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_description;
      TextView messageDescription = rootView.findViewById(id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_dialog_button;
      Button messageDialogButton = rootView.findViewById(id);
      if (messageDialogButton == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      return new FragmentMessageDialogBinding((LinearLayout) rootView, cancelButton, icon, messageDescription, messageDialogButton, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

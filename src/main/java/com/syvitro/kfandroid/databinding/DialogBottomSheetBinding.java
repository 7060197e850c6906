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
 * Binds the views of the dialog_bottom_sheet layout.
 */
public final class DialogBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button bBottomSheetDialogButton;

  public final ImageView ivBottomSheetDialogIcon;

  public final TextView tvBottomSheetDialogMessage;

  public final TextView tvBottomSheetDialogTitle;

  private DialogBottomSheetBinding(LinearLayout rootView, Button bBottomSheetDialogButton,
      ImageView ivBottomSheetDialogIcon, TextView tvBottomSheetDialogMessage,
      TextView tvBottomSheetDialogTitle) {
    this.rootView = rootView;
    this.bBottomSheetDialogButton = bBottomSheetDialogButton;
    this.ivBottomSheetDialogIcon = ivBottomSheetDialogIcon;
    this.tvBottomSheetDialogMessage = tvBottomSheetDialogMessage;
    this.tvBottomSheetDialogTitle = tvBottomSheetDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.b_bottom_sheet_dialog_button;
      Button bBottomSheetDialogButton = rootView.findViewById(id);
      if (bBottomSheetDialogButton == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_dialog_icon;
      ImageView ivBottomSheetDialogIcon = rootView.findViewById(id);
      if (ivBottomSheetDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_dialog_message;
      TextView tvBottomSheetDialogMessage = rootView.findViewById(id);
      if (tvBottomSheetDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_dialog_title;
      TextView tvBottomSheetDialogTitle = rootView.findViewById(id);
      if (tvBottomSheetDialogTitle == null) {
        break missingId;
      }

      return new DialogBottomSheetBinding((LinearLayout) rootView, bBottomSheetDialogButton,
          ivBottomSheetDialogIcon, tvBottomSheetDialogMessage, tvBottomSheetDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the dialog_bottom_sheet_fragment layout.
 */
public final class DialogBottomSheetFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flBottomSheet;

  public final ImageView ivBottomShadow;

  public final ImageView ivBottomSheetClose;

  private DialogBottomSheetFragmentBinding(FrameLayout rootView, FrameLayout flBottomSheet, ImageView ivBottomShadow, ImageView ivBottomSheetClose) {
    this.rootView = rootView;
    this.flBottomSheet = flBottomSheet;
    this.ivBottomShadow = ivBottomShadow;
    this.ivBottomSheetClose = ivBottomSheetClose;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogBottomSheetFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bottom_sheet;
      FrameLayout flBottomSheet = rootView.findViewById(id);
      if (flBottomSheet == null) {
        break missingId;
      }

      id = R.id.iv_bottom_shadow;
      ImageView ivBottomShadow = rootView.findViewById(id);
      if (ivBottomShadow == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sheet_close;
      ImageView ivBottomSheetClose = rootView.findViewById(id);
      if (ivBottomSheetClose == null) {
        break missingId;
      }

      return new DialogBottomSheetFragmentBinding((FrameLayout) rootView, flBottomSheet, ivBottomShadow, ivBottomSheetClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

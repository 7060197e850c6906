package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the dialog_kf layout.
 */
public final class DialogKfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txvTitle;

  public final TextView txvMessage;

  public final Button btnPositive;

  public final Button btnNegative;

  private DialogKfBinding(LinearLayout rootView, TextView txvTitle, TextView txvMessage,
      Button btnPositive, Button btnNegative) {
    this.rootView = rootView;
    this.txvTitle = txvTitle;
    this.txvMessage = txvMessage;
    this.btnPositive = btnPositive;
    this.btnNegative = btnNegative;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogKfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogKfBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      id = R.id.txv_message;
      TextView txvMessage = rootView.findViewById(id);
      if (txvMessage == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      return new DialogKfBinding((LinearLayout) rootView, txvTitle, txvMessage, btnPositive, btnNegative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

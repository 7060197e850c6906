package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the dialog_kf_textfield layout.
 */
public final class DialogKfTextfieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etTextfield;

  public final TextView txvError;

  public final TextView txvTitle;

  private DialogKfTextfieldBinding(LinearLayout rootView, EditText etTextfield, TextView txvError,
      TextView txvTitle) {
    this.rootView = rootView;
    this.etTextfield = etTextfield;
    this.txvError = txvError;
    this.txvTitle = txvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogKfTextfieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kf_textfield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogKfTextfieldBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_textfield;
      EditText etTextfield = rootView.findViewById(id);
      if (etTextfield == null) {
        break missingId;
      }

      id = R.id.txv_error;
      TextView txvError = rootView.findViewById(id);
      if (txvError == null) {
        break missingId;
      }

      id = R.id.txv_title;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      return new DialogKfTextfieldBinding((LinearLayout) rootView, etTextfield, txvError, txvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

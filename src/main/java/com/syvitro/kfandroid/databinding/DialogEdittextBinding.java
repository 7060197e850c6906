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
 * Binds the views of the dialog_edittext layout.
 */
public final class DialogEdittextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final TextView errorText;

  public final EditText content;

  private DialogEdittextBinding(LinearLayout rootView, TextView title, TextView subtitle, TextView errorText, EditText content) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.errorText = errorText;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogEdittextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogEdittextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      return new DialogEdittextBinding((LinearLayout) rootView, title, subtitle, errorText, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

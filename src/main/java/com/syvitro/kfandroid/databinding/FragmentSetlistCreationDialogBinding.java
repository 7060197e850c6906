package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_setlist_creation_dialog layout.
 */
public final class FragmentSetlistCreationDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSave;

  public final EditText etSetlistName;

  private FragmentSetlistCreationDialogBinding(LinearLayout rootView, Button btnCancel, Button btnSave, EditText etSetlistName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etSetlistName = etSetlistName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSetlistCreationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetlistCreationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setlist_creation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentSetlistCreationDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_setlist_name;
      EditText etSetlistName = rootView.findViewById(id);
      if (etSetlistName == null) {
        break missingId;
      }

      return new FragmentSetlistCreationDialogBinding((LinearLayout) rootView, btnCancel, btnSave, etSetlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

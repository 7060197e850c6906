package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the layout_stepper_button layout.
 */
public final class StepperButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton decrement;

  public final ImageButton increment;

  private StepperButtonBinding(LinearLayout rootView, ImageButton decrement, ImageButton increment) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StepperButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stepper_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static StepperButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.decrement;
      ImageButton decrement = rootView.findViewById(id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageButton increment = rootView.findViewById(id);
      if (increment == null) {
        break missingId;
      }

      return new StepperButtonBinding((LinearLayout) rootView, decrement, increment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_player layout.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MotionLayout motionLayout;

  public final BrowseFrameLayout upperFrame;

  public final View endFocusView;

  public final LinearLayout itemDetails;

  public final TextView titleText;

  public final TextView artistText;

  public final View itemDivider;

  public final BrowseFrameLayout controlsFrame;

  public final LinearLayout controlsBar;

  public final ImageButton playPauseButton;

  public final ImageButton nextButton;

  private FragmentPlayerBinding(MotionLayout rootView, MotionLayout motionLayout,
      BrowseFrameLayout upperFrame, View endFocusView, LinearLayout itemDetails,
      TextView titleText, TextView artistText, View itemDivider, BrowseFrameLayout controlsFrame,
      LinearLayout controlsBar, ImageButton playPauseButton, ImageButton nextButton) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.upperFrame = upperFrame;
    this.endFocusView = endFocusView;
    this.itemDetails = itemDetails;
    this.titleText = titleText;
    this.artistText = artistText;
    this.itemDivider = itemDivider;
    this.controlsFrame = controlsFrame;
    this.controlsBar = controlsBar;
    this.playPauseButton = playPauseButton;
    this.nextButton = nextButton;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static FragmentPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.upper_frame;
      BrowseFrameLayout upperFrame = rootView.findViewById(id);
      if (upperFrame == null) {
        break missingId;
      }

      id = R.id.end_focus_view;
      View endFocusView = rootView.findViewById(id);
      if (endFocusView == null) {
        break missingId;
      }

      id = R.id.item_details;
      LinearLayout itemDetails = rootView.findViewById(id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.artist_text;
      TextView artistText = rootView.findViewById(id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.controls_frame;
      BrowseFrameLayout controlsFrame = rootView.findViewById(id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = R.id.controls_bar;
      LinearLayout controlsBar = rootView.findViewById(id);
      if (controlsBar == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((MotionLayout) rootView, motionLayout, upperFrame,
          endFocusView, itemDetails, titleText, artistText, itemDivider, controlsFrame,
          controlsBar, playPauseButton, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

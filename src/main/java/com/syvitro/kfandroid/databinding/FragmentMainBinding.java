package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_main layout.
 */
public final class FragmentMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BrowseFrameLayout focusContainer;

  public final FrameLayout upFocusView;

  public final LinearLayout nextItemLayout;

  public final TextView nextItemTitle;

  public final TextView nextItemSubtitle;

  public final ImageButton settingsButton;

  public final BrowseFrameLayout contentFrame;

  public final FrameLayout downFocusView;

  private FragmentMainBinding(LinearLayout rootView, BrowseFrameLayout focusContainer,
      FrameLayout upFocusView, LinearLayout nextItemLayout, TextView nextItemTitle,
      TextView nextItemSubtitle, ImageButton settingsButton, BrowseFrameLayout contentFrame,
      FrameLayout downFocusView) {
    this.rootView = rootView;
    this.focusContainer = focusContainer;
    this.upFocusView = upFocusView;
    this.nextItemLayout = nextItemLayout;
    this.nextItemTitle = nextItemTitle;
    this.nextItemSubtitle = nextItemSubtitle;
    this.settingsButton = settingsButton;
    this.contentFrame = contentFrame;
    this.downFocusView = downFocusView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.focus_container;
      BrowseFrameLayout focusContainer = rootView.findViewById(id);
      if (focusContainer == null) {
        break missingId;
      }

      id = R.id.up_focus_view;
      FrameLayout upFocusView = rootView.findViewById(id);
      if (upFocusView == null) {
        break missingId;
      }

      id = R.id.next_item_layout;
      LinearLayout nextItemLayout = rootView.findViewById(id);
      if (nextItemLayout == null) {
        break missingId;
      }

      id = R.id.next_item_title;
      TextView nextItemTitle = rootView.findViewById(id);
      if (nextItemTitle == null) {
        break missingId;
      }

      id = R.id.next_item_subtitle;
      TextView nextItemSubtitle = rootView.findViewById(id);
      if (nextItemSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.content_frame;
      BrowseFrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.down_focus_view;
      FrameLayout downFocusView = rootView.findViewById(id);
      if (downFocusView == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, focusContainer, upFocusView,
          nextItemLayout, nextItemTitle, nextItemSubtitle, settingsButton, contentFrame, downFocusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

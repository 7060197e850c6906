package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the playlist_list layout: the root and the main_fragment container that the
 * playlist grid goes into.
 */
public final class PlaylistListBinding implements ViewBinding {
  public final FrameLayout root;

  public final FrameLayout mainFragment;

  private PlaylistListBinding(FrameLayout root, FrameLayout mainFragment) {
    this.root = root;
    this.mainFragment = mainFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static PlaylistListBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.playlist_list, null, false));
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static PlaylistListBinding bind(View rootView) {
    FrameLayout mainFragment = rootView.findViewById(R.id.main_fragment);
    if (mainFragment == null) {
      String missingId = rootView.getResources().getResourceName(R.id.main_fragment);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PlaylistListBinding((FrameLayout) rootView, mainFragment);
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the song_list layout.
 */
public final class SongListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cvContentImage;

  public final FrameLayout mainFragment;

  public final TextView tvContentTitle;

  private SongListBinding(LinearLayout rootView, ImageView cvContentImage, FrameLayout mainFragment, TextView tvContentTitle) {
    this.rootView = rootView;
    this.cvContentImage = cvContentImage;
    this.mainFragment = mainFragment;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SongListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SongListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static SongListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_content_image;
      ImageView cvContentImage = rootView.findViewById(id);
      if (cvContentImage == null) {
        break missingId;
      }

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new SongListBinding((LinearLayout) rootView, cvContentImage, mainFragment, tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

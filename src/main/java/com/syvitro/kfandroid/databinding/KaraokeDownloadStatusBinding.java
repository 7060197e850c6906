package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the karaoke_download_status layout, whose root is a merge tag inflated into
 * its parent.
 */
public final class KaraokeDownloadStatusBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivOfflineStatus;

  public final CircularProgressIndicator pbOfflineProgress;

  private KaraokeDownloadStatusBinding(View rootView, ImageView ivOfflineStatus,
      CircularProgressIndicator pbOfflineProgress) {
    this.rootView = rootView;
    this.ivOfflineStatus = ivOfflineStatus;
    this.pbOfflineProgress = pbOfflineProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KaraokeDownloadStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.karaoke_download_status, parent);
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static KaraokeDownloadStatusBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_offline_status;
      ImageView ivOfflineStatus = rootView.findViewById(id);
      if (ivOfflineStatus == null) {
        break missingId;
      }

      id = R.id.pb_offline_progress;
      CircularProgressIndicator pbOfflineProgress = rootView.findViewById(id);
      if (pbOfflineProgress == null) {
        break missingId;
      }

      return new KaraokeDownloadStatusBinding(rootView, ivOfflineStatus, pbOfflineProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

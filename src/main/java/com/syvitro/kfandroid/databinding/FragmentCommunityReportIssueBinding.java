package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_community_report_issue layout.
 */
public final class FragmentCommunityReportIssueBinding implements ViewBinding {
  private final BrowseFrameLayout rootView;

  public final TextView tvBadContent;

  public final TextView tvBadQuality;

  public final TextView tvCantPlay;

  public final TextView tvCopyright;

  public final TextView tvExplicit;

  public final TextView tvWrongSorting;

  private FragmentCommunityReportIssueBinding(BrowseFrameLayout rootView, TextView tvBadContent, TextView tvBadQuality, TextView tvCantPlay, TextView tvCopyright, TextView tvExplicit, TextView tvWrongSorting) {
    this.rootView = rootView;
    this.tvBadContent = tvBadContent;
    this.tvBadQuality = tvBadQuality;
    this.tvCantPlay = tvCantPlay;
    this.tvCopyright = tvCopyright;
    this.tvExplicit = tvExplicit;
    this.tvWrongSorting = tvWrongSorting;
  }

  @Override
  public BrowseFrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCommunityReportIssueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCommunityReportIssueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentCommunityReportIssueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bad_content;
      TextView tvBadContent = rootView.findViewById(id);
      if (tvBadContent == null) {
        break missingId;
      }

      id = R.id.tv_bad_quality;
      TextView tvBadQuality = rootView.findViewById(id);
      if (tvBadQuality == null) {
        break missingId;
      }

      id = R.id.tv_cant_play;
      TextView tvCantPlay = rootView.findViewById(id);
      if (tvCantPlay == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_explicit;
      TextView tvExplicit = rootView.findViewById(id);
      if (tvExplicit == null) {
        break missingId;
      }

      id = R.id.tv_wrong_sorting;
      TextView tvWrongSorting = rootView.findViewById(id);
      if (tvWrongSorting == null) {
        break missingId;
      }

      return new FragmentCommunityReportIssueBinding((BrowseFrameLayout) rootView, tvBadContent, tvBadQuality, tvCantPlay, tvCopyright, tvExplicit, tvWrongSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_song_info layout.
 */
public final class FragmentSongInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView cvSongImage;

  public final View dividerChangeOptions;

  public final View dividerFavorites;

  public final View dividerPlay;

  public final View dividerRemoveHistory;

  public final LinearLayout llSongInfoActions;

  public final TextView tvAddFavorite;

  public final TextView tvAddSetlist;

  public final TextView tvAddToQueue;

  public final TextView tvInfoCalendar;

  public final TextView tvInfoDuration;

  public final TextView tvInfoKey;

  public final TextView tvPlayNext;

  public final TextView tvPlayNow;

  public final TextView tvRemoveFavorite;

  public final TextView tvRemoveFromHistory;

  public final TextView tvRemoveFromQueue;

  public final TextView tvRemoveFromSetlist;

  public final TextView tvReportIssue;

  public final TextView tvShowSimilar;

  public final ScrollView svSongInfo;

  public final TextView tvSongArtist;

  public final TextView tvSongOptions;

  public final TextView tvSongTitle;

  public final TextView tvViewLyrics;

  public final TextView tvQuizRules;

  public final TextView tvQuizRankings;

  public final TextView tvQuizSetlist;

  private FragmentSongInfoBinding(LinearLayout rootView, ImageView cvSongImage, View dividerChangeOptions, View dividerFavorites, View dividerPlay, View dividerRemoveHistory, LinearLayout llSongInfoActions, TextView tvAddFavorite, TextView tvAddSetlist, TextView tvAddToQueue, TextView tvInfoCalendar, TextView tvInfoDuration, TextView tvInfoKey, TextView tvPlayNext, TextView tvPlayNow, TextView tvRemoveFavorite, TextView tvRemoveFromHistory, TextView tvRemoveFromQueue, TextView tvRemoveFromSetlist, TextView tvReportIssue, TextView tvShowSimilar, ScrollView svSongInfo, TextView tvSongArtist, TextView tvSongOptions, TextView tvSongTitle, TextView tvViewLyrics, TextView tvQuizRules, TextView tvQuizRankings, TextView tvQuizSetlist) {
    this.rootView = rootView;
    this.cvSongImage = cvSongImage;
    this.dividerChangeOptions = dividerChangeOptions;
    this.dividerFavorites = dividerFavorites;
    this.dividerPlay = dividerPlay;
    this.dividerRemoveHistory = dividerRemoveHistory;
    this.llSongInfoActions = llSongInfoActions;
    this.tvAddFavorite = tvAddFavorite;
    this.tvAddSetlist = tvAddSetlist;
    this.tvAddToQueue = tvAddToQueue;
    this.tvInfoCalendar = tvInfoCalendar;
    this.tvInfoDuration = tvInfoDuration;
    this.tvInfoKey = tvInfoKey;
    this.tvPlayNext = tvPlayNext;
    this.tvPlayNow = tvPlayNow;
    this.tvRemoveFavorite = tvRemoveFavorite;
    this.tvRemoveFromHistory = tvRemoveFromHistory;
    this.tvRemoveFromQueue = tvRemoveFromQueue;
    this.tvRemoveFromSetlist = tvRemoveFromSetlist;
    this.tvReportIssue = tvReportIssue;
    this.tvShowSimilar = tvShowSimilar;
    this.svSongInfo = svSongInfo;
    this.tvSongArtist = tvSongArtist;
    this.tvSongOptions = tvSongOptions;
    this.tvSongTitle = tvSongTitle;
    this.tvViewLyrics = tvViewLyrics;
    this.tvQuizRules = tvQuizRules;
    this.tvQuizRankings = tvQuizRankings;
    this.tvQuizSetlist = tvQuizSetlist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSongInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSongInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentSongInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_song_image;
      ImageView cvSongImage = rootView.findViewById(id);
      if (cvSongImage == null) {
        break missingId;
      }

      id = R.id.divider_change_options;
      View dividerChangeOptions = rootView.findViewById(id);
      if (dividerChangeOptions == null) {
        break missingId;
      }

      id = R.id.divider_favorites;
      View dividerFavorites = rootView.findViewById(id);
      if (dividerFavorites == null) {
        break missingId;
      }

      id = R.id.divider_play;
      View dividerPlay = rootView.findViewById(id);
      if (dividerPlay == null) {
        break missingId;
      }

      id = R.id.divider_remove_history;
      View dividerRemoveHistory = rootView.findViewById(id);
      if (dividerRemoveHistory == null) {
        break missingId;
      }

      id = R.id.ll_song_info_actions;
      LinearLayout llSongInfoActions = rootView.findViewById(id);
      if (llSongInfoActions == null) {
        break missingId;
      }

      id = R.id.tv_add_favorite;
      TextView tvAddFavorite = rootView.findViewById(id);
      if (tvAddFavorite == null) {
        break missingId;
      }

      id = R.id.tv_add_setlist;
      TextView tvAddSetlist = rootView.findViewById(id);
      if (tvAddSetlist == null) {
        break missingId;
      }

      id = R.id.tv_add_to_queue;
      TextView tvAddToQueue = rootView.findViewById(id);
      if (tvAddToQueue == null) {
        break missingId;
      }

      id = R.id.tv_info_calendar;
      TextView tvInfoCalendar = rootView.findViewById(id);
      if (tvInfoCalendar == null) {
        break missingId;
      }

      id = R.id.tv_info_duration;
      TextView tvInfoDuration = rootView.findViewById(id);
      if (tvInfoDuration == null) {
        break missingId;
      }

      id = R.id.tv_info_key;
      TextView tvInfoKey = rootView.findViewById(id);
      if (tvInfoKey == null) {
        break missingId;
      }

      id = R.id.tv_play_next;
      TextView tvPlayNext = rootView.findViewById(id);
      if (tvPlayNext == null) {
        break missingId;
      }

      id = R.id.tv_play_now;
      TextView tvPlayNow = rootView.findViewById(id);
      if (tvPlayNow == null) {
        break missingId;
      }

      id = R.id.tv_remove_favorite;
      TextView tvRemoveFavorite = rootView.findViewById(id);
      if (tvRemoveFavorite == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_history;
      TextView tvRemoveFromHistory = rootView.findViewById(id);
      if (tvRemoveFromHistory == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_queue;
      TextView tvRemoveFromQueue = rootView.findViewById(id);
      if (tvRemoveFromQueue == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_setlist;
      TextView tvRemoveFromSetlist = rootView.findViewById(id);
      if (tvRemoveFromSetlist == null) {
        break missingId;
      }

      id = R.id.tv_report_issue;
      TextView tvReportIssue = rootView.findViewById(id);
      if (tvReportIssue == null) {
        break missingId;
      }

      id = R.id.tv_show_similar;
      TextView tvShowSimilar = rootView.findViewById(id);
      if (tvShowSimilar == null) {
        break missingId;
      }

      id = R.id.sv_song_info;
      ScrollView svSongInfo = rootView.findViewById(id);
      if (svSongInfo == null) {
        break missingId;
      }

      id = R.id.tv_song_artist;
      TextView tvSongArtist = rootView.findViewById(id);
      if (tvSongArtist == null) {
        break missingId;
      }

      id = R.id.tv_song_options;
      TextView tvSongOptions = rootView.findViewById(id);
      if (tvSongOptions == null) {
        break missingId;
      }

      id = R.id.tv_song_title;
      TextView tvSongTitle = rootView.findViewById(id);
      if (tvSongTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_lyrics;
      TextView tvViewLyrics = rootView.findViewById(id);
      if (tvViewLyrics == null) {
        break missingId;
      }

      id = R.id.tv_quiz_rules;
      TextView tvQuizRules = rootView.findViewById(id);
      if (tvQuizRules == null) {
        break missingId;
      }

      id = R.id.tv_quiz_rankings;
      TextView tvQuizRankings = rootView.findViewById(id);
      if (tvQuizRankings == null) {
        break missingId;
      }

      id = R.id.tv_quiz_setlist;
      TextView tvQuizSetlist = rootView.findViewById(id);
      if (tvQuizSetlist == null) {
        break missingId;
      }

      return new FragmentSongInfoBinding((LinearLayout) rootView, cvSongImage, dividerChangeOptions, dividerFavorites, dividerPlay, dividerRemoveHistory, llSongInfoActions, tvAddFavorite, tvAddSetlist, tvAddToQueue, tvInfoCalendar, tvInfoDuration, tvInfoKey, tvPlayNext, tvPlayNow, tvRemoveFavorite, tvRemoveFromHistory, tvRemoveFromQueue, tvRemoveFromSetlist, tvReportIssue, tvShowSimilar, svSongInfo, tvSongArtist, tvSongOptions, tvSongTitle, tvViewLyrics, tvQuizRules, tvQuizRankings, tvQuizSetlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

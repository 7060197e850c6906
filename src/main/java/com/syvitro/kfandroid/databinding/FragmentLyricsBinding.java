package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;

/**
 * Binds the views of the fragment_lyrics layout.
 */
public final class FragmentLyricsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView legals;

  public final ProgressBar loader;

  public final LinearLayout lyricsCentralContainer;

  public final ImageView lyricsClose;

  public final TextView textLyrics;

  public final TextView textTitle;

  private FragmentLyricsBinding(FrameLayout rootView, TextView legals, ProgressBar loader, LinearLayout lyricsCentralContainer, ImageView lyricsClose, TextView textLyrics, TextView textTitle) {
    this.rootView = rootView;
    this.legals = legals;
    this.loader = loader;
    this.lyricsCentralContainer = lyricsCentralContainer;
    this.lyricsClose = lyricsClose;
    this.textLyrics = textLyrics;
    this.textTitle = textTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentLyricsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLyricsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static FragmentLyricsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.legals;
      TextView legals = rootView.findViewById(id);
      if (legals == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lyrics_central_container;
      LinearLayout lyricsCentralContainer = rootView.findViewById(id);
      if (lyricsCentralContainer == null) {
        break missingId;
      }

      id = R.id.lyrics_close;
      ImageView lyricsClose = rootView.findViewById(id);
      if (lyricsClose == null) {
        break missingId;
      }

      id = R.id.text_lyrics;
      TextView textLyrics = rootView.findViewById(id);
      if (textLyrics == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentLyricsBinding((FrameLayout) rootView, legals, loader, lyricsCentralContainer, lyricsClose, textLyrics, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

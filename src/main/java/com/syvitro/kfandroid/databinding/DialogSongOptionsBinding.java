package com.syvitro.kfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.song.SongOptionsView;

/**
 * Binds the views of the dialog_song_options layout: the song's title and artist, its key and
 * tempo rows and one row per vocal track, under a MotionLayout root.
 */
public final class DialogSongOptionsBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final SongOptionsView sovBacking;

  public final SongOptionsView sovKey;

  public final SongOptionsView sovLeadA;

  public final SongOptionsView sovLeadB;

  public final SongOptionsView sovTempo;

  public final TextView tvSongOptionsArtist;

  public final TextView tvSongOptionsTitle;

  private DialogSongOptionsBinding(MotionLayout rootView, SongOptionsView sovBacking,
      SongOptionsView sovKey, SongOptionsView sovLeadA, SongOptionsView sovLeadB,
      SongOptionsView sovTempo, TextView tvSongOptionsArtist, TextView tvSongOptionsTitle) {
    this.rootView = rootView;
    this.sovBacking = sovBacking;
    this.sovKey = sovKey;
    this.sovLeadA = sovLeadA;
    this.sovLeadB = sovLeadB;
    this.sovTempo = sovTempo;
    this.tvSongOptionsArtist = tvSongOptionsArtist;
    this.tvSongOptionsTitle = tvSongOptionsTitle;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static DialogSongOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_song_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static DialogSongOptionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sov_backing;
      SongOptionsView sovBacking = rootView.findViewById(id);
      if (sovBacking == null) {
        break missingId;
      }

      id = R.id.sov_key;
      SongOptionsView sovKey = rootView.findViewById(id);
      if (sovKey == null) {
        break missingId;
      }

      id = R.id.sov_lead_a;
      SongOptionsView sovLeadA = rootView.findViewById(id);
      if (sovLeadA == null) {
        break missingId;
      }

      id = R.id.sov_lead_b;
      SongOptionsView sovLeadB = rootView.findViewById(id);
      if (sovLeadB == null) {
        break missingId;
      }

      id = R.id.sov_tempo;
      SongOptionsView sovTempo = rootView.findViewById(id);
      if (sovTempo == null) {
        break missingId;
      }

      id = R.id.tv_song_options_artist;
      TextView tvSongOptionsArtist = rootView.findViewById(id);
      if (tvSongOptionsArtist == null) {
        break missingId;
      }

      id = R.id.tv_song_options_title;
      TextView tvSongOptionsTitle = rootView.findViewById(id);
      if (tvSongOptionsTitle == null) {
        break missingId;
      }

      return new DialogSongOptionsBinding((MotionLayout) rootView, sovBacking, sovKey, sovLeadA,
          sovLeadB, sovTempo, tvSongOptionsArtist, tvSongOptionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.commons_ui.views.LyricsProgressBar;

/**
 * Binds the views of the kf_tv_seek_bar layout, merged into its parent.
 */
public final class KFTVSeekBarBinding implements ViewBinding {
  private final View rootView;

  public final LyricsProgressBar lyricsProgressBar;

  public final AppCompatSeekBar seekBar;

  private KFTVSeekBarBinding(View rootView, LyricsProgressBar lyricsProgressBar, AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.lyricsProgressBar = lyricsProgressBar;
    this.seekBar = seekBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KFTVSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.kf_tv_seek_bar, parent);
    return bind(parent);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  public static KFTVSeekBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lyricsProgressBar;
      LyricsProgressBar lyricsProgressBar = rootView.findViewById(id);
      if (lyricsProgressBar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new KFTVSeekBarBinding(rootView, lyricsProgressBar, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

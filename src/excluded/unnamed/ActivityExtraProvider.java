/*
 * Lazily supplies one value for a ListItemActivity, picked by the variant number fixed at
 * construction. Variant 0 gives the AppSettings instance from the Koin container. Variants 1 to 7
 * each read one object from the launching intent's extras. Any other variant gives a view binding
 * inflated from the song list layout. Each call to invoke recomputes its value from the activity's
 * current intent or inflater, so the activity must be able to supply these when it is called.
 * Intent lookups give null when the intent carries no extras.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.main.ListItemActivity;
import com.syvitro.kfandroid.main.QuizMore;
import com.syvitro.kfandroid.main.SongMore;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Reflection;

public final class ActivityExtraProvider implements NoArgFunction {
    /**
     * Selects the branch of invoke: 0 to 7 pick a lookup, and any other value inflates the layout.
     */
    public final int variant;
    public final ListItemActivity activity;

    public ActivityExtraProvider(ListItemActivity listItemActivity, int variant) {
        this.variant = variant;
        this.activity = listItemActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ListItemActivity listItemActivity = this.activity;
        Object result = null;
        switch (variant) {
            case 0:
                // Looks AppSettings up by its Kotlin class in the container returned for this
                // activity, passing null for the two remaining arguments.
                return BundleUtils.getKoin(listItemActivity).get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
            case 1:
                // Cases 1 to 5 share one pattern: read the extras, and only if they exist ask
                // BundleUtils.getSerializable for the value under the key, typed by the expected
                // class.
                Bundle extras = listItemActivity.getIntent().getExtras();
                if (extras != null) {
                    return BundleUtils.getSerializable(extras, "playlist", Playlist.class);
                }
                return null;
            case 2:
                Bundle extras2 = listItemActivity.getIntent().getExtras();
                if (extras2 != null) {
                    return BundleUtils.getSerializable(extras2, "artist", KFArtist.class);
                }
                return null;
            case 3:
                Bundle extras3 = listItemActivity.getIntent().getExtras();
                if (extras3 != null) {
                    return BundleUtils.getSerializable(extras3, "karaoke", Song.class);
                }
                return null;
            case 4:
                Bundle extras4 = listItemActivity.getIntent().getExtras();
                if (extras4 != null) {
                    return BundleUtils.getSerializable(extras4, "song_more", SongMore.class);
                }
                return null;
            case 5:
                Bundle extras5 = listItemActivity.getIntent().getExtras();
                if (extras5 != null) {
                    return BundleUtils.getSerializable(extras5, "restricted", RestrictedSong.class);
                }
                return null;
            case 6:
                // Bundle.getSerializable with a class argument exists only from API 33. Newer
                // devices therefore go through CompatUtils, while older ones use the untyped
                // lookup.
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle extras6 = listItemActivity.getIntent().getExtras();
                    if (extras6 != null) {
                        result = CompatUtils.getDate(extras6);
                    }
                } else {
                    Bundle extras7 = listItemActivity.getIntent().getExtras();
                    Serializable serializable = extras7 != null ? extras7.getSerializable("date") : null;
                    // The instanceof test turns a missing key or a value of another type into a
                    // null result instead of a ClassCastException.
                    if (serializable instanceof Date) {
                        result = serializable;
                    }
                }
                return result;
            case 7:
                if (Build.VERSION.SDK_INT >= 33) {
                    Bundle extras8 = listItemActivity.getIntent().getExtras();
                    if (extras8 != null) {
                        result = CompatUtils.getQuiz(extras8);
                    }
                } else {
                    Bundle extras9 = listItemActivity.getIntent().getExtras();
                    Serializable serializable2 = extras9 != null ? extras9.getSerializable("quiz") : null;
                    if (serializable2 instanceof QuizMore) {
                        result = serializable2;
                    }
                }
                return result;
            default:
                LayoutInflater layoutInflater = listItemActivity.getLayoutInflater();
                // Throws NullPointerException here if the activity returns no inflater, before any
                // inflation starts.
                layoutInflater.getClass();
                // Inflated with no parent and not attached, so the root of the returned binding
                // stands alone.
                View inflate = layoutInflater.inflate(R.layout.activity_song_list, null, false);
                // missingId always holds the ID about to be checked, so when a lookup fails it
                // names the first absent view. For example, a layout without the guideline leaves
                // R.id.guideline here.
                int missingId = R.id.cv_content_card_image;
                // The card, guideline, fragment container and subtitle are only checked for
                // presence; just the root, the image and the title go into the binding.
                if (((CardView) ViewFinder.find(R.id.cv_content_card_image, inflate)) != null) {
                    missingId = R.id.cv_content_image;
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.cv_content_image, inflate);
                    if (imageView != null) {
                        missingId = R.id.guideline;
                        if (((Guideline) ViewFinder.find(R.id.guideline, inflate)) != null) {
                            missingId = R.id.main_fragment;
                            if (((FrameLayout) ViewFinder.find(R.id.main_fragment, inflate)) != null) {
                                missingId = R.id.tv_content_subtitle;
                                if (((TextView) ViewFinder.find(R.id.tv_content_subtitle, inflate)) != null) {
                                    missingId = R.id.tv_content_title;
                                    TextView textView = (TextView) ViewFinder.find(R.id.tv_content_title, inflate);
                                    if (textView != null) {
                                        return new ActivitySongListBinding((ConstraintLayout) inflate, imageView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some required view is absent; the message carries that view's
                // resource name, and the caller gets null.
                io.sentry.j.k("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                return null;
        }
    }
}

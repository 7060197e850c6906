/*
 * View binding for one song-options section. bind() inflates layout_song_option_section, adds it
 * to a SongOptionsView and collects its image, title and value views. kind decides how getRoot()
 * casts the stored root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.song.SongOptionsView;

public final class SongOptionsSectionBinding implements ViewBinding {

    public final int kind;
    public final ViewGroup root;

    public final View iconView;

    /**
     * The views are stored in the order given; bind passes kind 1 with a LinearLayoutCompat root.
     */
    public SongOptionsSectionBinding(ViewGroup constraintLayout, View content, TextView pauseOffsetContent, TextView content2, int kind) {
        this.kind = kind;
        this.root = constraintLayout;
        this.iconView = content;
        this.titleView = pauseOffsetContent;
        this.valueView = content2;
    }

    @Override
    public final View getRoot() {
        // kind 0 returns the root as a LinearLayout and every other kind as a LinearLayoutCompat;
        // a root of the wrong class for its kind fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (LinearLayoutCompat) this.root;
        }
    }

    public final TextView titleView;
    public final TextView valueView;

    public static SongOptionsSectionBinding bind(LayoutInflater inflater, SongOptionsView parent) {
        // Inflating with parent but with attachToRoot false gives the root layout params of the
        // parent's type, and the addView call below does the attaching.
        View rootView = inflater.inflate(R.layout.layout_song_option_section, parent, false);
        // The section is added before the child lookups, so it stays in parent even when bind
        // returns null.
        parent.addView(rootView);
        // id follows each lookup so that the failure message names the first absent view.
        int id = R.id.iv_ong_options_view_image;
        AppCompatImageView image = (AppCompatImageView) MiscUtils.findChildViewById(R.id.iv_ong_options_view_image, rootView);
        if (image != null) {
            id = R.id.tv_song_options_view_title;
            AppCompatTextView title = (AppCompatTextView) MiscUtils.findChildViewById(R.id.tv_song_options_view_title, rootView);
            if (title != null) {
                id = R.id.tv_song_options_view_value;
                AppCompatTextView value = (AppCompatTextView) MiscUtils.findChildViewById(R.id.tv_song_options_view_value, rootView);
                if (value != null) {
                    return new SongOptionsSectionBinding((LinearLayoutCompat) rootView, image, title, value, 1);
                }
            }
        }

        // Reached when any of the three views is absent; the message with that view's resource
        // name goes to io.sentry.j.k, and null is returned.
        io.sentry.j.k("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}

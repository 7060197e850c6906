package com.syvitro.kfandroid.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.m;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.song.KFArtist;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.history.HistoryDetailFragment;
import com.syvitro.kfandroid.playlists.PlaylistContentFragment;
import com.syvitro.kfandroid.song.SimilarSongsFragment;

import java.util.Date;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.AppSettings;
import unnamed.BaseFragmentHost;
import unnamed.BuiltinSerializers;
import unnamed.ExtraLambda;
import unnamed.ImageLoader;
import unnamed.ImageLoaders;
import unnamed.ImageRequest;
import unnamed.ImageRequestBuilder;
import unnamed.ImageViewTargets;
import unnamed.Lazy;
import unnamed.ListItemBinding;

/**
 * Host screen that picks one list fragment, a title and a header image from the launching extras.
 */
public final class ListItemActivity extends BaseFragmentHost {
    public final Lazy settingsProvider;
    public final Lazy playlistArg;
    public final Lazy artistArg;
    public final Lazy dateArg;
    public final Lazy songArg;
    public final Lazy quizArg;
    public final Lazy songMoreArg;
    public final Lazy restrictedSongArg;
    public final Lazy binding;
    public static final int DEFAULT_INDEX = 0;

    public ListItemActivity(){
        // The only lazy with SYNCHRONIZED mode; the settings can be reached from more than one
        // thread.
        this.settingsProvider = a.b(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ExtraLambda(this, 0)
        );
        this.playlistArg = a.a(new ExtraLambda(this, 1));
        this.artistArg = a.a(new ExtraLambda(this, 2));
        this.dateArg = a.a(new ExtraLambda(this, 6));
        this.songArg = a.a(new ExtraLambda(this, 3));
        this.quizArg = a.a(new ExtraLambda(this, 7));
        this.songMoreArg = a.a(new ExtraLambda(this, 4));
        this.restrictedSongArg = a.a(new ExtraLambda(this, 5));
        // NONE mode, since the binding is only built and read on the main thread.
        this.binding = a.b(
                LazyThreadSafetyMode.NONE,
                new ExtraLambda(this, 8)
        );
    }

    public final ListItemBinding getBinding() {
        return (ListItemBinding) this.binding.getValue();
    }

    // Shows the list that matches whichever extra the activity was started with.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content view has to be set before any transaction targets the main_fragment
        // container.
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        // Extras are checked in a fixed order and only the first non-null one is used, so when
        // several are set a playlist beats an artist, a date, a song and so on.
        if ((Playlist) this.playlistArg.getValue() != null) {
            // Unlike the other hosts, this runs even when savedInstanceState is present, so after
            // recreation the fragment is replaced again.
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            Playlist playList = (Playlist) this.playlistArg.getValue();
            m playlistContentFragment = new PlaylistContentFragment();
            Bundle extras = new Bundle();
            extras.putParcelable("playlist", playList);
            playlistContentFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, playlistContentFragment, null);
            transaction.h();

            this.getBinding().title.setText(((Playlist) this.playlistArg.getValue()).title);
            ImageView image = this.getBinding().image;
            // The header image uses the 500-pixel square format, built with the URL schema from
            // the app settings.
            String url = Image.buildUrl(
                    ((Playlist) this.playlistArg.getValue()).image,
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = ImageLoaders.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageLoaderContext);
            requestBuilder.data = url;
            ImageViewTargets.bind(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            ((coil3.a) imageLoader).a(request);

        } else if ((KFArtist) this.artistArg.getValue() != null) {
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            KFArtist artist = (KFArtist) this.artistArg.getValue();
            Bundle extras = new Bundle();
            extras.putParcelable("arg_artist", artist);
            m artistSongsFragment = new ArtistSongsFragment();
            artistSongsFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, artistSongsFragment, null);
            transaction.h();

            this.getBinding().title.setText(((KFArtist) this.artistArg.getValue()).name);
            // Artists get a fixed drawable instead of a loaded image.
            this.getBinding().image.setImageResource(2131231205);

        } else if ((Date) this.dateArg.getValue() != null) {
            // The title is the date formatted for this context.
            this.getBinding().title.setText(BuiltinSerializers.format((Date) this.dateArg.getValue(), this));
            this.getBinding().image.setImageResource(2131231207);
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            Date date = (Date) this.dateArg.getValue();
            m historyDetailFragment = new HistoryDetailFragment();
            Bundle extras = new Bundle();
            // Dates are passed as Serializable rather than Parcelable.
            extras.putSerializable("date_arg", date);
            historyDetailFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, historyDetailFragment, null);
            transaction.h();

        } else if ((Song) this.songArg.getValue() != null) {
            this.getBinding().title.setText(((Song) this.songArg.getValue()).title);
            ImageView image = this.getBinding().image;
            Song song = (Song) this.songArg.getValue();
            String url = Image.buildUrl(
                    song.image,
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = ImageLoaders.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageLoaderContext);
            requestBuilder.data = url;
            ImageViewTargets.bind(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            ((coil3.a) imageLoader).a(request);

            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            SongId songId = ((Song) this.songArg.getValue()).songId;
            Bundle extras = new Bundle();
            extras.putParcelable("karaoke_id", songId);
            m similarSongsFragment = new SimilarSongsFragment();
            similarSongsFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, similarSongsFragment, null);
            transaction.h();

        } else if ((RestrictedSong) this.restrictedSongArg.getValue() != null) {
            this.getBinding().title.setText(((RestrictedSong) this.restrictedSongArg.getValue()).title);
            ImageView image = this.getBinding().image;
            RestrictedSong restrictedSong = (RestrictedSong) this.restrictedSongArg.getValue();
            String url = Image.buildUrl(
                    restrictedSong.image,
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = ImageLoaders.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageLoaderContext);
            requestBuilder.data = url;
            ImageViewTargets.bind(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            ((coil3.a) imageLoader).a(request);

            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            // A restricted song carries only a numeric id, so a SongId is built with the kit
            // format to reuse the similar songs screen.
            Format kit = Format.kit;
            int restrictedSongId = ((RestrictedSong) this.restrictedSongArg.getValue()).songId;
            SongId songId = new SongId(restrictedSongId, kit);
            Bundle extras = new Bundle();
            extras.putParcelable("karaoke_id", songId);
            m similarSongsFragment = new SimilarSongsFragment();
            similarSongsFragment.setArguments(extras);
            transaction.e(R.id.main_fragment, similarSongsFragment, null);
            transaction.h();

        } else if ((QuizMore) this.quizArg.getValue() != null) {
            this.getBinding().title.setText(this.getString(R.string.kfm_quiz));
            this.getBinding().image.setImageResource(2131231208);
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
            // The quiz list reads no arguments and takes everything from its view model.
            transaction.e(R.id.main_fragment, new QuizListFragment(), null);
            transaction.h();

        } else if ((SongMore) this.songMoreArg.getValue() != null) {
            SongMore song1 = (SongMore) this.songMoreArg.getValue();
            // This check repeats the outer null test on a fresh read of the lazy, which returns
            // the same value.
            if (song1 != null) {
                SongMore songMore = song1;
                Origin origin = songMore.origin;
                this.getBinding().title.setText(songMore.title);
                // Only battle origins get a header image, loaded through the image loader from a
                // local resource id.
                if (origin instanceof Origin.Battle) {
                    ImageView image = this.getBinding().image;
                    Integer battleImage = 2131231206;
                    ImageLoader imageLoader = ImageLoaders.get(image.getContext());
                    Context imageLoaderContext = image.getContext();
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageLoaderContext);
                    requestBuilder.data = battleImage;
                    ImageViewTargets.bind(requestBuilder, image);
                    ImageRequest request = requestBuilder.build();
                    ((coil3.a) imageLoader).a(request);
                }

                // The tinted drawable is never assigned to a view, so the tint only matters if the
                // drawable is shared elsewhere.
                Drawable drawable = getDrawable(R.drawable.ic_quiz_large_old);
                LayerDrawable layerDrawable = drawable instanceof LayerDrawable ? (LayerDrawable) drawable : null;
                // Missing layer or a non-layered drawable skip tinting without failing.
                Drawable iconLayer = layerDrawable != null ? layerDrawable.findDrawableByLayerId(R.id.layer_icon) : null;
                if (iconLayer != null) {
                    iconLayer.setTint(getColor(R.color.neutral01));
                }

                androidx.fragment.app.a transaction = new androidx.fragment.app.a(this.getSupportFragmentManager());
                SongListFilter filter = songMore.filter;
                Bundle bundle = new Bundle();
                // Keys must match the arguments read by the list filter fragment.
                bundle.putParcelable("arg_origin", origin);
                bundle.putParcelable("arg_filter", filter);
                m listFilterFragment = new ListFilterFragment();
                listFilterFragment.setArguments(bundle);
                transaction.e(R.id.main_fragment, listFilterFragment, null);
                transaction.h();
            }
        }
    }
}

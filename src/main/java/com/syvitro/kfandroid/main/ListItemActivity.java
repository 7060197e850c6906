/*
 * Hosts a detail list screen that has a title and image header above a fragment container. The
 * intent extras are read lazily. onCreate checks them in a fixed order: playlist, artist, date,
 * song, restricted song, quiz, then song-more. The first non-null one fills the header and, on a
 * fresh start, chooses the list fragment placed in main_fragment. Remote header images are built
 * from the item's image, the image URL schema in the Koin-provided AppSettings and the sq500
 * format, then loaded into the header view by Coil's singleton loader.
 */
package com.syvitro.kfandroid.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.databinding.SongListBinding;
import com.syvitro.kfandroid.core.list.SongListFilter;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.playlist.Playlist;
import com.syvitro.kfandroid.data.model.song.Format;
import com.syvitro.kfandroid.data.model.karaoke.KFArtist;
import com.syvitro.kfandroid.data.model.song.RestrictedSong;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.history.HistoryDetailFragment;
import com.syvitro.kfandroid.playlists.PlaylistContentFragment;
import com.syvitro.kfandroid.song.SimilarSongsFragment;

import java.util.Date;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

import unnamed.AppSettings;
import unnamed.BaseFragmentHost;
import util.DateLabels;

public final class ListItemActivity extends BaseFragmentHost {
    /**
     * AppSettings is resolved from Koin on first use. SYNCHRONIZED mode makes concurrent first
     * reads share one instance.
     */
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
        this.settingsProvider = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                () -> KoinJavaComponent.get(AppSettings.class)
        );
        this.playlistArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("playlist"));
        this.artistArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("artist"));
        // The date extra counts only if it is a Date; any other serializable under "date" gives
        // null, so the date branch is skipped.
        this.dateArg = LazyKt.lazy(() -> getIntent().getSerializableExtra("date") instanceof Date date ? date : null);
        this.songArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("karaoke"));
        // The same type check applies to the quiz marker: only a QuizMore instance counts.
        this.quizArg = LazyKt.lazy(() -> getIntent().getSerializableExtra("quiz") instanceof QuizMore quiz ? quiz : null);
        this.songMoreArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("song_more"));
        this.restrictedSongArg = LazyKt.lazy(() -> getIntent().getParcelableExtra("restricted"));
        // NONE mode takes no lock, so the binding has to be first read on the main thread;
        // onCreate does this.
        this.binding = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                () -> SongListBinding.inflate(getLayoutInflater())
        );
    }

    /**
     * The first call inflates the layout and later calls return that same binding.
     */
    public final SongListBinding getBinding() {
        return (SongListBinding) this.binding.getValue();
    }

    // Shows the list that matches whichever extra the activity was started with.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and attached here, before any branch writes to its title or
        // image views.
        this.setContentView(this.getBinding().getRoot());
        // Only the first non-null extra is used. If an intent carries both a playlist and an
        // artist, for example, the playlist wins and the artist is ignored.
        if ((Playlist) this.playlistArg.getValue() != null) {
            // As in the other hosts, the fragment is only added on a fresh start, so after
            // recreation the restored one is kept.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                Playlist playList = (Playlist) this.playlistArg.getValue();
                Fragment playlistContentFragment = new PlaylistContentFragment();
                Bundle extras = new Bundle();
                extras.putParcelable("playlist", playList);
                playlistContentFragment.setArguments(extras);
                // replace empties main_fragment and puts the new fragment there in one
                // transaction.
                transaction.replace(R.id.main_fragment, playlistContentFragment, null);
                transaction.commit();
            }

            this.getBinding().tvContentTitle.setText(((Playlist) this.playlistArg.getValue()).getTitle());
            ImageView image = this.getBinding().cvContentImage;
            // The URL combines the playlist's image, the configured image URL schema and the
            // square 500 format.
            String url = Image.CREATOR.buildUrl(
                    ((Playlist) this.playlistArg.getValue()).getImage(),
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = SingletonImageLoader.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageLoaderContext);
            requestBuilder.data(url);
            ImageRequests_androidKt.target(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            // enqueue loads asynchronously; the target set above receives the image once it
            // arrives.
            imageLoader.enqueue(request);

        } else if ((KFArtist) this.artistArg.getValue() != null) {
            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                KFArtist artist = (KFArtist) this.artistArg.getValue();
                Bundle extras = new Bundle();
                extras.putParcelable("artist", artist);
                // The arguments use the same "artist" key that ArtistSongsFragment reads.
                Fragment artistSongsFragment = new ArtistSongsFragment();
                artistSongsFragment.setArguments(extras);
                transaction.replace(R.id.main_fragment, artistSongsFragment, null);
                transaction.commit();
            }

            this.getBinding().tvContentTitle.setText(((KFArtist) this.artistArg.getValue()).name);
            // Artists get a bundled drawable resource, so no network load is started.
            this.getBinding().cvContentImage.setImageResource(2131231205);

        } else if ((Date) this.dateArg.getValue() != null) {
            // formatDay receives the date together with the localized words for today and
            // yesterday.
            this.getBinding().tvContentTitle.setText(DateLabels.INSTANCE.formatDay((Date) this.dateArg.getValue(), getString(R.string.kfm_word_today), getString(R.string.kfm_word_yesterday)));
            this.getBinding().cvContentImage.setImageResource(2131231207);
            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                Date date = (Date) this.dateArg.getValue();
                Fragment historyDetailFragment = new HistoryDetailFragment();
                Bundle extras = new Bundle();
                // The date travels as a Serializable under "date", the same way it arrived in the
                // intent.
                extras.putSerializable("date", date);
                historyDetailFragment.setArguments(extras);
                transaction.replace(R.id.main_fragment, historyDetailFragment, null);
                transaction.commit();
            }

        } else if ((Song) this.songArg.getValue() != null) {
            this.getBinding().tvContentTitle.setText(((Song) this.songArg.getValue()).getTitle());
            ImageView image = this.getBinding().cvContentImage;
            Song song = (Song) this.songArg.getValue();
            String url = Image.CREATOR.buildUrl(
                    song.getImage(),
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = SingletonImageLoader.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageLoaderContext);
            requestBuilder.data(url);
            ImageRequests_androidKt.target(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            imageLoader.enqueue(request);

            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // The similar-songs list receives the song's own SongId under "karaoke_id".
                SongId songId = ((Song) this.songArg.getValue()).getSongId();
                Bundle extras = new Bundle();
                extras.putParcelable("karaoke_id", songId);
                Fragment similarSongsFragment = new SimilarSongsFragment();
                similarSongsFragment.setArguments(extras);
                transaction.replace(R.id.main_fragment, similarSongsFragment, null);
                transaction.commit();
            }

        } else if ((RestrictedSong) this.restrictedSongArg.getValue() != null) {
            this.getBinding().tvContentTitle.setText(((RestrictedSong) this.restrictedSongArg.getValue()).getTitle());
            ImageView image = this.getBinding().cvContentImage;
            RestrictedSong restrictedSong = (RestrictedSong) this.restrictedSongArg.getValue();
            String url = Image.CREATOR.buildUrl(
                    restrictedSong.getImage(),
                    ((AppSettings) this.settingsProvider.getValue()).getImageUrlSchema(),
                    ImageFormat.sq500
            );
            ImageLoader imageLoader = SingletonImageLoader.get(image.getContext());
            Context imageLoaderContext = image.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageLoaderContext);
            requestBuilder.data(url);
            ImageRequests_androidKt.target(requestBuilder, image);
            ImageRequest request = requestBuilder.build();
            imageLoader.enqueue(request);

            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // A restricted song carries only an int id, so a SongId is built by pairing that
                // id with Format.kit. For example, id 7 becomes SongId(7, Format.kit).
                Format kit = Format.kit;
                int restrictedSongId = ((RestrictedSong) this.restrictedSongArg.getValue()).getId();
                SongId songId = new SongId(restrictedSongId, kit);
                Bundle extras = new Bundle();
                extras.putParcelable("karaoke_id", songId);
                Fragment similarSongsFragment = new SimilarSongsFragment();
                similarSongsFragment.setArguments(extras);
                transaction.replace(R.id.main_fragment, similarSongsFragment, null);
                transaction.commit();
            }

        } else if ((QuizMore) this.quizArg.getValue() != null) {
            // The quiz marker carries no data, so the title comes from a string resource and the
            // image from a bundled drawable.
            this.getBinding().tvContentTitle.setText(this.getString(R.string.kfm_quiz));
            this.getBinding().cvContentImage.setImageResource(2131231208);
            if (savedInstanceState == null) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // QuizListFragment builds its own fixed filter and origin, so it gets no
                // arguments.
                transaction.replace(R.id.main_fragment, new QuizListFragment(), null);
                transaction.commit();
            }

        } else if ((SongMore) this.songMoreArg.getValue() != null) {
            SongMore songMore = (SongMore) this.songMoreArg.getValue();
            if (songMore != null) {
                // The origin both decides the header image and is passed on to the list fragment.
                Origin origin = songMore.origin;
                this.getBinding().tvContentTitle.setText(songMore.title);
                // Only battle origins load an image here, and Coil is given a resource id as data
                // instead of a URL. Other origins leave the header image unchanged.
                if (origin instanceof Origin.Battle) {
                    ImageView image = this.getBinding().cvContentImage;
                    Integer battleImage = 2131231206;
                    ImageLoader imageLoader = SingletonImageLoader.get(image.getContext());
                    Context imageLoaderContext = image.getContext();
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageLoaderContext);
                    requestBuilder.data(battleImage);
                    ImageRequests_androidKt.target(requestBuilder, image);
                    ImageRequest request = requestBuilder.build();
                    imageLoader.enqueue(request);
                }

                Drawable drawable = getDrawable(R.drawable.ic_quiz_large_old);
                // The tint applies only when the drawable is a LayerDrawable with a layer_icon
                // layer. Otherwise a lookup yields null and nothing is tinted.
                LayerDrawable layerDrawable = drawable instanceof LayerDrawable ? (LayerDrawable) drawable : null;
                Drawable iconLayer = layerDrawable != null ? layerDrawable.findDrawableByLayerId(R.id.layer_icon) : null;
                if (iconLayer != null) {
                    iconLayer.setTint(getColor(R.color.neutral01));
                }

                if (savedInstanceState == null) {
                    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                    // The filter and origin go under "arg_filter" and "arg_origin", the keys
                    // ListFilterFragment reads.
                    SongListFilter filter = songMore.filter;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("arg_origin", origin);
                    bundle.putParcelable("arg_filter", filter);
                    Fragment listFilterFragment = new ListFilterFragment();
                    listFilterFragment.setArguments(bundle);
                    transaction.replace(R.id.main_fragment, listFilterFragment, null);
                    transaction.commit();
                }
            }
        }
    }
}

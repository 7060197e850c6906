/*
 * Shows one song list screen whose content comes from a single intent extra: a playlist, an
 * artist, a history day, a karaoke or a restricted song. Each extra is read lazily, choosing the
 * typed or the deprecated Bundle API by SDK level. onCreate picks the first non-null extra in a
 * fixed order, fills the header title and image, and puts the matching fragment into the main
 * container. If no extra is present, only the bare layout is shown.
 */
package com.syvitro.kfandroid.main

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.commit
import coil.load
import com.syvitro.kfandroid.KFFragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.base.ImageFormat
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.KFArtist
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.RestrictedSong
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.history.HistoryDetailFragment
import com.syvitro.kfandroid.playlists.PlaylistContentFragment
import com.syvitro.kfandroid.song.SimilarSongsFragment
import com.syvitro.kfandroid.databinding.SongListBinding
import java.util.Date
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import unnamed.AppSettings
import util.DateLabels

/**
 * Activity used to display a list of songs
 *
 * The content depends on the first extra present, checked in this order:
 *
 * * [SongListActivity.playlistArg] : playlist to be displayed
 * * [SongListActivity.artistArg] : artist whose songs are displayed
 * * [SongListActivity.dateArg] : history day whose songs are displayed
 * * [SongListActivity.karaokeArg] : karaoke whose similar songs are displayed
 * * [SongListActivity.restrictedArg] : restricted song whose similar songs are displayed
 */
class SongListActivity : KFFragmentActivity() {

    /**
     * Inflated on first access; NONE skips synchronization, and the shown code reads it only from
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SongListBinding.inflate(layoutInflater) }

    /**
     * On API 33 and above the typed getParcelable is used; older versions use the untyped call
     * plus a safe cast, so a missing extra, missing extras or a value of another type all give
     * null instead of throwing.
     */
    private val playlistArg: Playlist? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(KEY_PLAYLIST, Playlist::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable<Parcelable>(KEY_PLAYLIST) as? Playlist
        }
    }

    /**
     * Same pattern as playlistArg, under KEY_ARTIST.
     */
    private val artistArg: KFArtist? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(KEY_ARTIST, KFArtist::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable<Parcelable>(KEY_ARTIST) as? KFArtist
        }
    }

    /**
     * The trailing as? Date covers both branches, because the pre-33 getSerializable returns a
     * plain Serializable.
     */
    private val dateArg: Date? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(KEY_DATE, Date::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable(KEY_DATE)
        } as? Date
    }

    /**
     * Same pattern, under KEY_KARAOKE.
     */
    private val karaokeArg: Karaoke? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(KEY_KARAOKE, Karaoke::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable<Parcelable>(KEY_KARAOKE) as? Karaoke
        }
    }

    /**
     * Same pattern, under KEY_RESTRICTED.
     */
    private val restrictedArg: RestrictedSong? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getParcelable(KEY_RESTRICTED, RestrictedSong::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelable<Parcelable>(KEY_RESTRICTED) as? RestrictedSong
        }
    }

    /**
     * Resolved through Koin on first use; here it only supplies the image URL schema.
     */
    private val preferences: AppSettings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be attached before the branches below write into its title and image
        // views.
        setContentView(binding.root)

        // Only one branch runs, so order decides priority: an intent carrying both a playlist and
        // an artist shows the playlist and ignores the artist.
        when {
            playlistArg != null -> {
                // When displaying a playlist
                val playlist: Playlist = playlistArg!!
                // replace rather than add, so when the activity is recreated, the fragment
                // restored in main_fragment is swapped for a fresh instance instead of being
                // stacked under a second one.
                supportFragmentManager.commit {
                    replace(R.id.main_fragment, PlaylistContentFragment.newInstance(playlist))
                }
                binding.tvContentTitle.text = playlist.title
                // The square 500 image variant is resolved against the image url schema from the settings.
                binding.cvContentImage.load(Image.buildUrl(playlist.image, preferences.imageUrlSchema, ImageFormat.sq500))
            }

            artistArg != null -> {
                // When displaying artist songs
                val artist: KFArtist = artistArg!!
                supportFragmentManager.commit {
                    replace(R.id.main_fragment, ArtistSongsFragment.newInstance(artist))
                }
                binding.tvContentTitle.text = artist.name
                // Artists have no image URL here, so a fixed drawable is shown.
                binding.cvContentImage.setImageResource(R.drawable.image_artist)
            }

            dateArg != null -> {
                // When displaying history
                val date: Date = dateArg!!
                // The localized words for today and yesterday are passed in so that DateLabels can
                // use them in the day label.
                binding.tvContentTitle.text = DateLabels.formatDay(
                    date,
                    getString(R.string.kfm_word_today),
                    getString(R.string.kfm_word_yesterday)
                )
                // Unlike the other branches, the header is filled before the fragment transaction;
                // the order has no effect, since the commit is not executed immediately.
                binding.cvContentImage.setImageResource(R.drawable.ic_history_128)
                supportFragmentManager.commit {
                    replace(R.id.main_fragment, HistoryDetailFragment.newInstance(date))
                }
            }

            karaokeArg != null -> {
                val karaoke: Karaoke = karaokeArg!!
                binding.tvContentTitle.text = karaoke.song.title
                binding.cvContentImage.load(Image.buildUrl(karaoke.song.image, preferences.imageUrlSchema, ImageFormat.sq500))
                supportFragmentManager.commit {
                    // Similar songs are looked up by the karaoke's song identifier.
                    replace(R.id.main_fragment, SimilarSongsFragment.newInstance(karaoke.song.songIdentifier))
                }
            }

            restrictedArg != null -> {
                val restricted = restrictedArg!!
                binding.tvContentTitle.text = restricted.title
                binding.cvContentImage.load(Image.buildUrl(restricted.image, preferences.imageUrlSchema, ImageFormat.sq500))
                supportFragmentManager.commit {
                    // A restricted song only carries a raw songId, so the identifier is built here
                    // with Format.kit as its format.
                    replace(R.id.main_fragment, SimilarSongsFragment.newInstance(SongId(Format.kit, restricted.songId)))
                }
            }

        }
    }

    /**
     * These keys are private, so whatever code builds the intent must use the same literal
     * strings.
     */
    companion object {
        private const val KEY_PLAYLIST = "playlist"
        private const val KEY_ARTIST = "artist"
        private const val KEY_DATE = "date"
        private const val KEY_KARAOKE = "karaoke"
        private const val KEY_RESTRICTED = "restricted"
    }

}

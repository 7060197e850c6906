package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syvitro.kfandroid.AbstractInfoDialogFragment
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.SongInfoViewModel
import unnamed.setVisibleOrGone

/**
 * Song Info fragment with song-centric options.
 */
class SongInfoDialogFragment : AbstractInfoDialogFragment() {

    var song: Song? = null

    /**
     * Nullable unlike the other dialogs; a missing id yields null, which is passed to the view
     * model as is.
     */
    private val songId by lazy { requireArguments().parcelable(Navigation.EXTRA_SONG_ID) as SongId? }

    private val viewModel: SongInfoViewModel by viewModel { parametersOf(songId) }

    /**
     * Taken once on first access and not refreshed; the option checks below call currentSession()
     * each time instead.
     */
    private val sessionState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { infoViewModel().sessionManager.currentSession() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // every re-entry refreshes both option sets.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.flow.collect {
                    updateOptions()
                    updateFavoriteOptions()
                }
            }
        }
    }

    override fun setupListeners() {
        super.setupListeners()
        binding.coverVersions.setOnClickListener { viewModel.onCoverVersions() }
        binding.addFavorite.setOnClickListener { viewModel.toggleFavorite() }
        binding.removeFavorite.setOnClickListener { viewModel.toggleFavoriteSinger() }
        binding.addToListenList.setOnClickListener { viewModel.addToListenList() }
        binding.relatedVideos.setOnClickListener { viewModel.onRelatedVideos() }
        binding.addToPlaylist.setOnClickListener { viewModel.addToPlaylist() }
        binding.discard.setOnClickListener { viewModel.discardCurrentSong() }
        binding.delete.setOnClickListener { viewModel.deleteCurrentSong() }
        binding.play.setOnClickListener { viewModel.play() }

        // The view model triggers the dismiss through this callback, which holds this fragment as
        // long as the view model holds the callback.
        infoViewModel().onDismissRequest = { _ ->
            dismiss()
        }
    }

    override fun updateOptions() {
        super.updateOptions()
        binding.coverVersions.run {
            // Cover versions show only for a kit format song that is not free, when the session
            // lacks full access or there is no session.
            setVisibleOrGone(
                !infoViewModel().song.free &&
                    infoViewModel().sessionManager.currentSession()?.hasFullAccess() != true &&
                    infoViewModel().song.format == Format.kit
            )
        }
        binding.delete.run {
            // With no history item, delete stays hidden.
            setVisibleOrGone(infoViewModel().historyItem?.deletable ?: false)
        }
    }

    override fun infoViewModel(): SongInfoViewModel = viewModel

    fun updateFavoriteOptions() {
        binding.addFavorite.run {
            // Because && binds before ||, add shows whenever the session allows adding favorites,
            // even for a song that is already a favorite.
            setVisibleOrGone(
                !infoViewModel().song.favorite && infoViewModel().song.isFavoriteAllowed() ||
                    infoViewModel().sessionManager.currentSession()?.canAddFavorite() ?: false
            )
        }
        binding.removeFavorite.run {
            // Remove needs all three: a favorite song, favorites allowed for it, and a session
            // that allows removal; no session hides it.
            setVisibleOrGone(
                infoViewModel().song.favorite && infoViewModel().song.isFavoriteAllowed() &&
                    (infoViewModel().sessionManager.currentSession()?.canRemoveFavorite() ?: false)
            )
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}

package com.syvitro.kfandroid.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.presentation.viewmodel.playlist.PlaylistsViewModel
import com.syvitro.kfandroid.ui.KarafunGridFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A Fragment representing a grid of [Playlist]s.
 */
internal class PlaylistGridFragment : KarafunGridFragment<Playlist>() {

    /**
     * Falls back to THEME when the "playlist_type" argument is absent, but
     * requireArguments() still throws if the fragment was created with no arguments at all.
     */
    private val category: PlayListCategoryEnum by lazy {
        requireArguments().getParcelable("playlist_type") ?: PlayListCategoryEnum.THEME
    }
    /**
     * The when has no else branch, so adding a PlayListCategoryEnum value fails compilation here
     * until its column count is chosen.
     */
    override val columnCount: Int
        get() = when (category) {
            PlayListCategoryEnum.THEME -> 5
            PlayListCategoryEnum.POPULARITY -> 5
            PlayListCategoryEnum.STYLE -> 7
            PlayListCategoryEnum.NEWS -> 5
        }

    /**
     * The category is passed as a Koin parameter, so the view model is built for the category read
     * from the arguments on first access.
     */
    private val viewModel: PlaylistsViewModel by viewModel {
        parametersOf(category)
    }

    /**
     * Creates the view for the fragment, sets the background to a gradient.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class must return a view here; the non-null assertion throws if it ever returns
        // null.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        view.setBackgroundResource(R.drawable.background_gradient)
        return view
    }

    /**
     * The [onViewCreated] method is called immediately after the view has been created.
     * It loads the playlists, sets the title and badge and collects the playlists into the grid.
     *
     * @param view The view that was created.
     * @param savedInstanceState The saved state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is requested before collection starts, so the grid fills in once the flow emits.
        viewModel.getData()

        // Pick the title matching the category
        val showTitle = resources.getString(
            when (category) {
                PlayListCategoryEnum.POPULARITY -> R.string.kfm_tops
                PlayListCategoryEnum.STYLE -> R.string.kfm_genres
                // NEWS and THEME both end up with the same title string.
                PlayListCategoryEnum.NEWS -> R.string.apps_playlist

                else -> R.string.apps_playlist
            }
        )
        title = showTitle

        // flowWithLifecycle ties collection to the view lifecycle, so it pauses below STARTED and
        // no adapter updates run while the view is stopped or destroyed.
        lifecycleScope.launch {
            viewModel.playlistsFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect { playlists ->
                populateAdapter(playlists)
            }
        }

        badgeDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.img_logo)

        // Make the title text visible
        titleView?.findViewById<TextView>(R.id.title_text)?.isVisible = true

    }

}

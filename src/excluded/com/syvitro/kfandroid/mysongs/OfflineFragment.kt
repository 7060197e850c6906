/*
 * Shows the offline song list through the shared song-list base fragment, supplying an injected
 * OfflineSongsViewModel, an accent color and flags that turn on offline support and favorite mode.
 * Its only logic of its own is the empty state: the subscription level from the view model's
 * session repository decides between a plain empty message and one that adds a button leading to
 * the plans.
 */
package com.syvitro.kfandroid.mysongs

import androidx.navigation.fragment.findNavController
import com.google.gson.internal.b_2
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.karaoke.AbstractSongListFragment
import com.syvitro.kfandroid.presentation.viewmodels.songs.OfflineSongsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongListViewModel
import extensions.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfflineFragment : AbstractSongListFragment() {

    private val viewModel: OfflineSongsViewModel by viewModel()

    override val hasOfflineSupport: Boolean = true

    override fun getAccentColorRes(): Int = R.color.featureOffline

    override fun isFavorite() = true

    override fun getViewModel(): SongListViewModel = viewModel

    override fun setEmptyView() {
        // Comparison with >= lets PREMIUM and any level ordered above it take the plain message,
        // while every lower level gets the plans button.
        if (viewModel.sessionRepository.getSubscriptionLevel() >= SubscriptionLevel.PREMIUM) {
            binding.emptyView.setCustomMessage(
                2131230904,
                getString(R.string.kfm_offline_list_empty_title),
                getString(R.string.kfm_offline_list_empty_desc)
            )
        } else {
            // Below premium, the empty view offers a way to the subscription plans
            binding.emptyView.setButton(getString(R.string.apps_see_plans)) {
                // The navigation runs only when the button is tapped, not when the empty view is
                // set up.
                findNavController().safeNavigate(b_2.a())
            }
            // Same title as the premium branch, so only the subtitle tells the two cases apart.
            binding.emptyView.setCustomMessage(
                2131230904,
                getString(R.string.kfm_offline_list_empty_title),
                getString(R.string.kfm_offline_list_freemium_empty_title)
            )
        }
    }
}

package com.syvitro.kfandroid.mysongs

import com.syvitro.kfandroid.karaoke.AbstractListItemFragment
import com.syvitro.kfandroid.presentation.viewmodel.songs.SongsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityFragment : AbstractListItemFragment() {
    override val viewModel: SongsViewModel by viewModel()

    /**
     * Calls super, so the base class teardown for the view runs here.
     */
    override fun onDestroyView() {
        // Only the base class teardown is needed.
        super.onDestroyView()
    }
}

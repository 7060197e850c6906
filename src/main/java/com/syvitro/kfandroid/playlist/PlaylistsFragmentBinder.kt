/*
 * Builds a FragmentPlaylistBinding from an inflated playlist layout by finding the grid, empty
 * view and progress indicator by id. It is the function object passed to viewBinding in the
 * fragment.
 */
package com.syvitro.kfandroid.playlist

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.views.EmptyView
import com.syvitro.kfandroid.databinding.FragmentPlaylistBinding

internal object PlaylistsFragmentBinder : (View) -> FragmentPlaylistBinding {

    override fun invoke(view: View): FragmentPlaylistBinding {
        val contentGrid = view.findViewById<RecyclerView>(R.id.content_grid)
        val emptyView = view.findViewById<EmptyView>(R.id.empty_view)
        val pbLoading = view.findViewById<CircularProgressIndicator>(R.id.pb_loading)
        // All three views must be present. The root must also be a FrameLayout, or the cast
        // throws.
        return if (contentGrid != null && emptyView != null && pbLoading != null) {
            val root = view as FrameLayout
            FragmentPlaylistBinding(root, contentGrid, pbLoading, emptyView)
        } else {
            // When several views are missing, the message names the first one, checked in this
            // order: grid, empty view, progress indicator.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(if (contentGrid == null) R.id.content_grid else if (emptyView == null) R.id.empty_view else R.id.pb_loading)))
        }
    }

}

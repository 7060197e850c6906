/*
 * Provides the shared list screen: a recycler view, progress bar and empty view from one layout,
 * with spacing decoration, optional layout animation and focus handling. A focus search out of the
 * root records the subclass's selected position. When the root then hands focus to its
 * descendants, that item gets it if it is shown, else the first visible child, else the empty
 * view. The position survives recreation through the saved state bundle.
 */
package com.syvitro.kfandroid.media

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import extensions.dp
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.databinding.FragmentListBinding
import unnamed.SpacingItemDecoration
import logging.Logger

abstract class BaseMediaListFragment : Fragment(R.layout.fragment_list) {

    private var previousPosition: Int? = null

    val binding: FragmentListBinding
            by viewBinding(FragmentListBinding::bind)

    private val animateLayout = true

    /**
     * This is built once per fragment instance and reused through getItemDecoration, passing the
     * 8.dp value and ten times that value.
     */
    private val itemDecoration = 8.dp.let { SpacingItemDecoration(it, it * 10) }

    final override fun onSaveInstanceState(outState: Bundle) {
        // A null position is saved as 0, so after recreation the restore below targets adapter
        // position 0.
        outState.putInt("previous_position", previousPosition ?: 0)
    }

    abstract fun getSelectedPosition(): Int?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!shouldAnimateLayout()) binding.rvContent.layoutAnimation = null
        if (savedInstanceState != null)
            // getInt yields 0 when the key is missing, so previousPosition is non-null after any
            // restore.
            previousPosition = savedInstanceState.getInt("previous_position")
        binding.rvContent.addItemDecoration(getItemDecoration())

        binding.root.setOnFocusSearchListener { _, _ ->
            // Update the previous position.
            previousPosition = getSelectedPosition()
            null
        }

        binding.root.setOnRequestFocusDescendants {
            val pos = previousPosition
            val emptyFocused = binding.emptyView.requestFocus()
            val firstShown = binding.rvContent.children.firstOrNull()?.isShown
            Logger.log("::FOCUS SEARCH -> onRequestFocusDescendants Searching for previous item $pos, empty : ${emptyFocused}, first rv item visible : $firstShown")
            // Restore the focus on the previously selected item when it is shown
            if (previousPosition != null &&
                binding.rvContent.findViewHolderForAdapterPosition(previousPosition!!)?.itemView?.isShown == true
            ) {
                return@setOnRequestFocusDescendants binding.rvContent.findViewHolderForAdapterPosition(previousPosition!!)?.itemView?.requestFocus() == true
            }
            // Else move to the first item (or empty view)
            if (binding.rvContent.children.firstOrNull()?.isShown == true)
                binding.rvContent.children.firstOrNull()?.requestFocus() == true
            else binding.emptyView.requestFocus()
        }
    }

    /**
     * Subclasses can override this or getItemDecoration; both are read only in onViewCreated.
     */
    open fun shouldAnimateLayout(): Boolean = animateLayout

    open fun getItemDecoration(): RecyclerView.ItemDecoration = itemDecoration

    fun showError(exception: Throwable) {
        binding.emptyView.showView()
        binding.emptyView.setError()
        binding.emptyView.showView()
        binding.pbLoading.hideView()
        binding.rvContent.hideView()
    }
}

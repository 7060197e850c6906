/*
 * Keeps a list position across state saves and uses it to steer focus into the RecyclerView. On
 * save, it stores the subclass's current position, or the restored one, or 0. On view creation, it
 * reads that value back, adds spacing, and installs focus hooks that look up the item view at a
 * position through the layout manager.
 */
package com.syvitro.kfandroid.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentListBinding
import unnamed.SpacingItemDecoration
import extensions.dp
import com.syvitro.kfandroid.utils.viewBinding

abstract class BaseListItemFragment : Fragment(R.layout.fragment_list) {
    val binding by viewBinding(FragmentListBinding::bind)
    open val animationEnabled = true
    open val itemDecoration = SpacingItemDecoration(
        8.dp,
        10 * 8.dp
    )
    private var previousPosition: Int? = null

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            previousPositionKey,
            (if (view != null) getCurrentPosition() else null) ?: previousPosition ?: 0
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!animationEnabled) {
            binding.rvContent.layoutAnimation = null
        }
        savedInstanceState?.let {
            // Once restored, this value is never cleared, so it keeps winning focus requests over
            // the current position.
            previousPosition = it.getInt(previousPositionKey)
        }
        binding.rvContent.addItemDecoration(itemDecoration)
        // If the current item is laid out, its view is returned. Otherwise the list scrolls to it
        // and the listener returns null.
        binding.root.setOnFocusSearchListener { _, _ ->
            getCurrentPosition()?.let { position ->
                binding.rvContent.layoutManager?.findViewByPosition(position)
                    ?: kotlin.run {
                        binding.rvContent.layoutManager?.scrollToPosition(position)
                        null
                    }
            }
        }
        // The previously saved position wins over the current one; with neither view laid out,
        // nothing takes the focus.
        binding.root.setOnRequestFocusDescendants {
            val focusedPosition = getCurrentPosition()
            val previousView = previousPosition?.let {
                binding.rvContent.layoutManager?.findViewByPosition(it)
            }
            val focusedView = focusedPosition?.let {
                binding.rvContent.layoutManager?.findViewByPosition(it)
            }
            if (previousView != null) {
                previousView.requestFocus()
            } else if (focusedView != null) {
                focusedView.requestFocus()
            } else {
                false
            }
        }
    }

    /**
     * Subclasses return the focused adapter position, or null when it is unknown.
     */
    abstract fun getCurrentPosition(): Int?

    companion object {
        private const val previousPositionKey = "previous_position"
    }
}

/*
 * Base for a dialog panel, pinned to the end edge, that lets the user pick a setlist or start
 * creating a new one. Subclasses supply the view model and the request. Setlists observed from the
 * view model fill one adapter, while a collector on uiConfig calls load whenever refresh changes
 * and the view is at least started. Picking a setlist calls addToSetlist and closes the panel.
 */
package com.syvitro.kfandroid.setlist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentChooseSetlistBinding
import com.syvitro.kfandroid.presentation.utils.InfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel
import com.syvitro.kfandroid.utils.viewBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import unnamed.SetlistAdapter

/**
 * Side panel listing the setlists, loaded through [songsViewModel] for [infoRequest].
 */
abstract class SetlistChooseFragment : AbstractDialogFragment(R.layout.fragment_choose_setlist) {

    protected val binding by viewBinding(FragmentChooseSetlistBinding::bind)
    abstract val songsViewModel: AbstractInfoViewModel
    abstract val infoRequest: InfoRequest

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The width is 30% of the screen, truncated: a 1920 px screen gives 576 px, at full
            // height.
            this.setLayout((resources.displayMetrics.widthPixels * 0.3).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            this.setGravity(Gravity.END)
            this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.setWindowAnimations(R.style.SettingsWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val setlistAdapter = SetlistAdapter { songsViewModel.addToSetlist(it); dismiss() }
        val footerAdapter = RowsAdapter { SetlistCreateOrRenameDialog().show(childFragmentManager, null) }
        // RowsAdapter comes first, so its row, which opens the create dialog as a child, shows
        // above the setlist rows.
        binding.rvSetlist.adapter = ConcatAdapter(footerAdapter, setlistAdapter)
        // Only the up event of Back is consumed and dismisses the dialog; the down event returns
        // false and is handled as usual.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else false
        }

        songsViewModel.setlists.observe(viewLifecycleOwner, setlistAdapter::submitList)
        viewLifecycleOwner.lifecycleScope.launch {
            songsViewModel.uiConfig
                .distinctUntilChangedBy { it.refresh }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    songsViewModel.load(requireContext(), infoRequest)
                }
        }
    }
}

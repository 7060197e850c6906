package com.syvitro.kfandroid.setlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.LayoutSetlistInfoContentBinding
import com.syvitro.kfandroid.info.AbstractBottomSheetFragment
import com.syvitro.kfandroid.utils.FragmentViewBindingDelegate
import com.syvitro.kfandroid.utils.LoadingDialog
import extensions.gone
import extensions.visible
import db.argument
import eb.formatSetlistInfo
import com.syvitro.kfandroid.utils.viewBinding
import fa.Setlist
import ha.NavigateBack
import i5.AlertDialogBuilder
import org.koin.core.parameter.parametersOf
import pa.SetlistInfoViewModel
import sd.EventBus
import org.koin.android.ext.android.inject
import x9.FragmentNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Show info about a Setlist
 */
class SetlistInfoFragment : AbstractBottomSheetFragment(R.layout.layout_setlist_info_content) {

    companion object {
        fun newInstance(setlistId: Int) =
            SetlistInfoFragment().apply {
                arguments = Bundle().apply {
                    putInt("setlist", setlistId)
                }
            }
    }

    private val bindingDelegate: FragmentViewBindingDelegate<LayoutSetlistInfoContentBinding> =
        viewBinding(LayoutSetlistInfoContentBinding::bind)
    private val binding by bindingDelegate

    private val setlistId by argument<Int>("setlist")
    private val viewModel: SetlistInfoViewModel by viewModel<SetlistInfoViewModel> { parametersOf(setlistId) }
    private val navigator: EventBus by inject()

    private var currentSetlist: Setlist? = null

    private fun onLoadingChanged(isLoading: Boolean) {
        val fragmentTag = "loading"
        // The loading dialog is looked up by tag in the parent manager so repeated true values
        // never stack a second copy.
        val found: Fragment? = parentFragmentManager.findFragmentByTag(fragmentTag)
        when {
            isLoading -> {
                if (found != null && found.isAdded) return
                LoadingDialog.newInstance().apply {
                    // The user cannot dismiss it; it closes only when loading reports false.
                    isCancelable = false
                    show(parentFragmentManager, fragmentTag)
                }
            }
            else -> {
                (found as? LoadingDialog)?.dismiss()
            }
        }
    }

    private fun bindClicks() {
        binding.tvInfoQueueAdd.setOnClickListener(::onRefreshClick)
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnEdit.setOnClickListener(::onEditClick)
        binding.btnDelete.setOnClickListener(::onDeleteClick)
    }

    private fun onRefreshClick(v: View) {
        viewModel.refresh()
    }

    private fun onBackClick(v: View) {
        navigator.post(NavigateBack)
    }

    private fun onEditClick(v: View) {
        // This sheet closes first, then the edit screen opens; the two posts run in that order.
        navigator.post(NavigateBack)
        navigator.post(
            FragmentNavigation(
                SetlistEditFragment.newInstance(setlistId),
                "setlist_edit"
            )
        )
    }

    private fun onDeleteClick(v: View) {
        AlertDialogBuilder(requireContext())
            .setTitle(R.string.kfm_setlist_delete_confirmation_title)
            .setMessage(getString(R.string.kfm_setlist_delete_confirmation_desc, currentSetlist?.name))
            .setPositiveButton(R.string.kfm_delete) { di, _ :Int -> onDeleteConfirmed(di) }
            .setNegativeButton(R.string.kfm_word_cancel, null)
            .create()
            .apply {
                window?.run {
                    // Overrides the window size so the confirmation wraps its content instead of
                    // using the default width.
                    attributes = attributes?.apply {
                        width = WindowManager.LayoutParams.WRAP_CONTENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }
                show()
            }
    }

    private fun onDeleteConfirmed(dialog: DialogInterface) {
        // Deleting is expected to make the setlist observer receive null, which navigates back.
        viewModel.delete()
    }

    private fun observeSetlist() {
        viewModel.setlist().observe(viewLifecycleOwner, ::bindSetlist)
    }

    private fun bindSetlist(setlist: Setlist?){
        // The last non-null setlist is kept so the delete prompt can show its name.
        setlist?.let {
            currentSetlist = setlist
            binding.tvSetlistName.text = setlist.name
            binding.tvInfoStats.text =
                formatSetlistInfo(setlist.songCount, setlist.duration, viewModel.shouldShowTotal(), resources)
            // Adding to the queue is offered only when the setlist has at least one song.
            if (setlist.songCount > 0) {
                binding.tvInfoQueueAdd.visible()
            } else {
                binding.tvInfoQueueAdd.gone()
            }
        } ?: run {
            navigator.post(NavigateBack)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeSetlist()
        bindClicks()

        viewModel.loading().observe(viewLifecycleOwner, ::onLoadingChanged)
    }
}

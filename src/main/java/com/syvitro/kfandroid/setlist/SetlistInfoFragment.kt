/*
 * Shows a bottom sheet with a setlist's name, its item counts and an add-to-queue action. The
 * SetlistInfoRequest from the arguments is the parameter of the SetlistInfoViewModel. The sheet
 * renders each value that model's setlistLiveData emits, and a null value posts
 * SetlistInfoDismissEvent on the EventBus to close the sheet. The last rendered setlist is kept in
 * currentSetlist, which the edit dialog and the delete confirmation read. The back button posts
 * the same dismiss event.
 */
package com.syvitro.kfandroid.setlist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.databinding.LayoutSetlistInfoContentBinding
import com.syvitro.kfandroid.info.AbstractBottomSheetFragment
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistInfoViewModel
import com.syvitro.kfandroid.utils.FragmentViewBindingDelegate
import com.syvitro.kfandroid.utils.LoadingDialog
import extensions.gone
import extensions.visible
import formatting.SetlistFormatter
import com.syvitro.kfandroid.utils.viewBinding
import events.SetlistInfoDismissEvent
import androidx.appcompat.app.AlertDialog
import org.koin.core.parameter.parametersOf
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Show info about a Setlist
 */
class SetlistInfoFragment : AbstractBottomSheetFragment(R.layout.layout_setlist_info_content) {

    companion object {
        /**
         * The request is stored under "infoRequest", the key the request property reads back.
         */
        fun newInstance(request: SetlistInfoRequest) =
            SetlistInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("infoRequest", request)
                }
            }
    }

    private val bindingDelegate: FragmentViewBindingDelegate<LayoutSetlistInfoContentBinding> =
        viewBinding(LayoutSetlistInfoContentBinding::bind)
    private val binding by bindingDelegate

    /**
     * Lazy and non-null asserted, so a fragment created without these arguments throws on first
     * access.
     */
    private val request by lazy { requireArguments().getParcelable<SetlistInfoRequest>("infoRequest")!! }
    private val viewModel: SetlistInfoViewModel by viewModel<SetlistInfoViewModel> { parametersOf(request) }
    private val eventBus: EventBus by inject()

    /**
     * Null until the first non-null emission, so edit or delete pressed before then passes null
     * along.
     */
    private var currentSetlist: Setlist? = null

    /**
     * Looks up the "loading" tag in the parent manager so that only one loading dialog is shown at
     * a time. The dialog cannot be cancelled by the user. Hiding dismisses the found fragment only
     * when it is a LoadingDialog.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        val fragmentTag = "loading"
        val found: Fragment? = parentFragmentManager.findFragmentByTag(fragmentTag)
        when {
            isLoading -> {
                if (found != null && found.isAdded) return
                LoadingDialog().apply {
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
        binding.tvInfoQueueAdd.setOnClickListener(::onQueueAddClick)
        binding.btnBack.setOnClickListener(::onBackClick)
        binding.btnEdit.setOnClickListener(::onEditClick)
        binding.btnDelete.setOnClickListener(::onDeleteClick)
    }

    private fun onRefreshClick(v: View) {
        viewModel.refreshSetlist()
    }

    private fun onQueueAddClick(v: View) {
        viewModel.addToQueue()
    }

    private fun onBackClick(v: View) {
        eventBus.post(SetlistInfoDismissEvent)
    }

    private fun onEditClick(v: View) {
        // The TV edit is the name dialog over this sheet (the edit screen of another version waits).
        SetlistCreateOrRenameDialog().apply {
            // currentSetlist is passed as-is and may be null.
            arguments = Bundle().apply { putParcelable(SetlistCreateOrRenameDialog.EXTRA_SETLIST, currentSetlist) }
        }.show(childFragmentManager, "setlist_edit")
    }

    /**
     * The confirmation message includes the current setlist's name, or null when nothing has
     * loaded yet.
     */
    private fun onDeleteClick(v: View) {
        AlertDialog.Builder(requireContext(), R.style.KarafunAlertDialog)
            .setTitle(R.string.kfm_setlist_delete_confirmation_title)
            .setMessage(getString(R.string.kfm_setlist_delete_confirmation_desc, currentSetlist?.name))
            .setPositiveButton(R.string.kfm_delete) { di, _ :Int -> onDeleteConfirmed(di) }
            .setNegativeButton(R.string.kfm_word_cancel, null)
            .create()
            .apply {
                // The window size is set to wrap content on the created dialog before show() so
                // that the first layout already uses it.
                window?.run {
                    attributes = attributes?.apply {
                        width = WindowManager.LayoutParams.WRAP_CONTENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }
                }
                show()
            }
    }

    /**
     * The AlertDialog closes itself after the positive button, and deletion is left to the view
     * model.
     */
    private fun onDeleteConfirmed(dialog: DialogInterface) {
        viewModel.deleteSetlist()
    }

    private fun observeSetlist() {
        viewModel.setlistLiveData.observe(viewLifecycleOwner) { bindSetlist(it as Setlist?) }
    }

    /**
     * A non-null setlist updates the fields and is remembered; a null one posts the dismiss event
     * instead.
     */
    private fun bindSetlist(setlist: Setlist?){
        setlist?.let {
            currentSetlist = setlist
            binding.tvSetlistName.text = setlist.name
            binding.tvInfoStats.text =
                SetlistFormatter.format(resources, setlist.songCount + setlist.quizCount, setlist.songCount)
            // Only songs count here, so a setlist holding only quizzes hides the queue action.
            if (setlist.songCount > 0) {
                binding.tvInfoQueueAdd.visible()
            } else {
                binding.tvInfoQueueAdd.gone()
            }
        } ?: run {
            eventBus.post(SetlistInfoDismissEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing starts with the view; the click handlers then read currentSetlist as later
        // emissions fill it in.
        observeSetlist()
        bindClicks()
    }
}

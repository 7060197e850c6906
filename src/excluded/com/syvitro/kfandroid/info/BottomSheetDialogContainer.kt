/*
 * Shows a content fragment, picked from the InfoRequest in the fragment arguments, inside a
 * Material bottom sheet dialog. onCreateView puts that content into fl_bottom_sheet. onViewCreated
 * adds fragment result listeners: results on the activity's fragment manager set this view's
 * height, and results from child fragments set whether the sheet can be dragged. The fragment
 * receives DismissInfoEvent from the event bus only while resumed. The request's flags decide
 * whether the close button shows and whether the sheet auto-opens with a bottom shadow.
 */
package com.syvitro.kfandroid.info

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.DialogBottomSheetFragmentBinding
import com.syvitro.kfandroid.presentation.utils.InfoRequest
import events.DismissInfoEvent
import androidx.core.view.isVisible
import com.syvitro.kfandroid.core.utils.showView
import insets.InsetsListener
import listeners.DialogKeyListener
import listeners.DialogShowListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import utils.WindowUtils

/**
 * Opens the Content Dialog Fragment inside a BottomSheetDialogFragment
 */
class BottomSheetDialogContainer : BottomSheetDialogFragment() {

    private val eventBus: EventBus by inject()

    private val binding: DialogBottomSheetFragmentBinding by WindowUtils.viewBinding(
        this,
        DialogBottomSheetFragmentBinding::bind
    )

    /**
     * Lazy, so the arguments are read on first use rather than at construction. API 33 and above
     * use the typed getParcelable, older versions cast the untyped result, and a missing or
     * wrong-typed value ends in IllegalStateException.
     */
    private val infoRequest: InfoRequest by lazy {
        val request = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("info_request", InfoRequest::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("info_request") as? InfoRequest
        }
        request ?: throw IllegalStateException("Intent Argument info_request is missing")
    }

    override fun getTheme(): Int = R.style.Karafun_BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(DialogKeyListener(this))
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_fragment, container)

        val contentFragment = WindowUtils.contentFragmentFor(infoRequest)

        // Replace rather than add, so a recreated view gets one content fragment instead of a
        // stacked second one; commit runs asynchronously.
        childFragmentManager.beginTransaction().replace(
            R.id.fl_bottom_sheet,
            contentFragment,
        ).commit()

        dialog?.setOnShowListener(DialogShowListener())
        return view
    }

    /**
     * Delivered on the main thread because dismiss touches the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDimssissInfo(r: DismissInfoEvent) = dismiss()

    override fun onPause() {
        super.onPause()
        // Paired with the register in onResume, so events posted while paused never reach this
        // fragment.
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listens on the activity's fragment manager, not the child one, and is removed with the
        // view lifecycle; a missing height reads as 0 from the bundle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "HEIGHT_REQUEST_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            requireView().layoutParams = requireView().layoutParams.apply {
                this.height = bundle.getInt(EXTRA_HEIGHT)
            }
        }

        val sheetBehavior = (dialog as BottomSheetDialog).behavior

        dialog?.window?.apply {
            WindowUtils.setDecorFitsSystemWindows(this, false)
            ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(view))

            // Replaces the ADJUST_NOTHING set in onCreateDialog, so once the view exists the
            // window pans for the keyboard.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        // A missing boolean reads as false, which makes the sheet non-draggable.
        childFragmentManager.setFragmentResultListener(
            "can_drag_key",
            viewLifecycleOwner
        ) { _, bundle ->
            sheetBehavior.isDraggable = bundle.getBoolean(EXTRA_CAN_DRAG)
        }

        super.onViewCreated(view, savedInstanceState)

        binding.ivBottomSheetClose.isVisible = infoRequest.showClose
        binding.ivBottomSheetClose.setOnClickListener { dismiss() }

        // The callback sets the sheet draggable whenever it reaches STATE_EXPANDED, and it is also
        // called once by hand after layout, so draggable becomes true even without a real state
        // change.
        if (infoRequest.allowAutoOpen) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                val fullOpenCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(p0: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            (dialog as? BottomSheetDialog)?.behavior?.isDraggable = true
                        }
                    }

                    override fun onSlide(p0: View, p1: Float) {
                    }
                }
                // Posting defers the call until after the current layout pass, when requireView is
                // sure to return the view.
                binding.root.post {
                    fullOpenCallback.onStateChanged(requireView(), BottomSheetBehavior.STATE_EXPANDED)
                }
                addBottomSheetCallback(fullOpenCallback)
            }
            binding.ivBottomShadow.showView()
        } else {
            binding.ivBottomShadow.isGone = true
        }
    }

    companion object
}

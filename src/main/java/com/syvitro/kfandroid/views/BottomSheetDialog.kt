/*
 * Shows a bottom sheet with an icon, a title, a message and a button that closes it. newInstance
 * packs the four values into the fragment arguments, and onViewCreated reads them back into the
 * bound views. Because the values live in the arguments, the content comes back when the system
 * recreates the fragment.
 */
package com.syvitro.kfandroid.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.DialogBottomSheetBinding
import com.syvitro.kfandroid.utils.viewBinding

class BottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by viewBinding(DialogBottomSheetBinding::bind)

    companion object {
        fun newInstance(
            icon: Int,
            title: String,
            message: String,
            buttonLabel: String
        ): BottomSheetDialog =
            BottomSheetDialog().apply {
                // These keys must match the ones read in onViewCreated.
                arguments = Bundle().apply {
                    putInt("icon", icon)
                    putString("title", title)
                    putString("message", message)
                    putString("button", buttonLabel)
                }
            }
    }

    /**
     * Applies the rounded bottom sheet style to the dialog.
     */
    override fun getTheme(): Int {
        return R.style.Karafun_RoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_bottom_sheet, container)

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        binding.apply {
            // The let skips only when arguments is null. A Bundle without an icon returns 0 from
            // getInt, and setImageResource(0) leaves the image empty.
            arguments?.getInt("icon")?.let {
                ivBottomSheetDialogIcon.setImageResource(it)
            }
            arguments?.getString("title")?.let {
                tvBottomSheetDialogTitle.text = it
            }
            arguments?.getString("message")?.let {
                tvBottomSheetDialogMessage.text = it
            }
            arguments?.getString("button")?.let {
                bBottomSheetDialogButton.text = it
            }
            // A tap on the button only closes the sheet; no result goes back to the caller.
            bBottomSheetDialogButton.setOnClickListener {
                dismiss()
            }
        }
    }
}

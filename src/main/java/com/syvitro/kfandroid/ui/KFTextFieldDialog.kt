/*
 * Dialog fragment whose title, editor-action callback and error message are set as properties and
 * then applied once, when the view is created. The window is stretched to match the parent and
 * asks for the soft keyboard. The callback is wrapped in a TextFieldEditorActionListener that also
 * receives the binding and the dialog.
 */
package com.syvitro.kfandroid.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.DialogKfTextfieldBinding

import listener.TextFieldEditorActionListener

import com.syvitro.kfandroid.utils.viewBinding

/**
 * Full-screen dialog with a single text field, an optional title and an optional error message.
 */
class KFTextFieldDialog : DialogFragment(R.layout.dialog_kf_textfield) {
    private val binding by viewBinding(DialogKfTextfieldBinding::bind)

    /**
     * Like onEditorAction and errorMessage, this is read only in onViewCreated, so it must be set
     * before the view is created; later assignments are not applied.
     */
    var title: String? = null
    var onEditorAction: ((String) -> Unit)? = null
    var errorMessage: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These window calls are skipped if the fragment has no dialog.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // A null title leaves the layout's own text in place.
        title?.let { binding.txvTitle.text = it }
        onEditorAction?.let {
            binding.etTextfield.setOnEditorActionListener(TextFieldEditorActionListener(it, binding, this))
        }
        // With no message, txvError keeps whatever visibility the layout gives it.
        errorMessage?.let {
            binding.txvError.text = it
            binding.txvError.visibility = View.VISIBLE
        }
    }

    override fun getTheme() = R.style.DarkTransparentDialog

    companion object
}

/*
 * Full-screen dialog with one text field that either creates a setlist or renames the one passed
 * under EXTRA_SETLIST. That argument decides the title, the prefilled name and which view-model
 * call runs. Enter, Done or Next in the field sends the current text to setlistAction. The dialog
 * closes only when the view model calls back.
 */
package com.syvitro.kfandroid.setlist

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.databinding.DialogEdittextBinding
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistCreateOrRenameViewModel
import com.syvitro.kfandroid.utils.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetlistCreateOrRenameDialog : AbstractDialogFragment(R.layout.dialog_edittext) {

    companion object {
        const val EXTRA_SETLIST = "setlist"
    }

    private val binding by viewBinding(DialogEdittextBinding::bind)
    private val setlist: Setlist? by lazy { arguments?.getParcelable(EXTRA_SETLIST) as Setlist? }  // if Null, we create
    private lateinit var callback: ((Setlist?) -> Unit)

    // No song or quiz is added to a setlist created here; the setlist to rename, if any.
    private val viewModel by viewModel<SetlistCreateOrRenameViewModel> { parametersOf(null, null, setlist) }
    override fun getTheme(): Int = R.style.DarkTransparentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the keyboard when the window gets focus, to go with the focus request on the
        // field below.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.title.text = getString(if (setlist != null) R.string.apps_rename_setlist else R.string.kfm_setlist_create_new)
        binding.content.hint = getString(R.string.kfm_setlist_title_placeholder)
        binding.content.requestFocus()
        // In rename mode the field starts with the current name; in create mode it stays empty and
        // shows the hint.
        setlist?.let { binding.content.setText(it.name) }

        binding.content.setOnEditorActionListener { _, actionId, keyEvent ->
            val titleContent = binding.content.text ?: ""
            when (actionId) {
                // IME_NULL comes from a hardware Enter key. It acts on key down only, so the
                // matching up event does not create or rename a second time.
                EditorInfo.IME_NULL    -> {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        setlistAction(titleContent.toString())
                        true
                    } else false
                }
                EditorInfo.IME_ACTION_DONE -> {
                    setlistAction(titleContent.toString())
                    true
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    setlistAction(titleContent.toString()) // Ensures to capture changes in edittext
                    true
                }
                else                   -> false
            }
        }
    }

    /** Creates a setlist named [name], or renames [setlist] to it; the dialog closes once done. */
    private fun setlistAction(name: String) {
        // Both calls pass dismiss as the completion, so the dialog stays open until the view model
        // reports back. The text is passed on unchecked, including an empty name.
        if (setlist == null) viewModel.createSetlist(name) { dismiss() } else viewModel.renameSetlist(name) { dismiss() }
    }
}

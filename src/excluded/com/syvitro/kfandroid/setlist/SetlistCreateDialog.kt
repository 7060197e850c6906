/*
 * Asks the user for a name and creates a setlist from it, then hands the new setlist's id back to
 * the caller and closes. The optional Karaoke object passed to newInstance travels through the
 * arguments Bundle and becomes the parameter of the SetlistViewModel. Typing enables the save
 * button, and pressing save or the keyboard's Done or Enter key sends the trimmed name to
 * createSetlist. The view model's createdId LiveData then drives notifyResult, while its
 * saveEnabled LiveData is forwarded to the shared NameViewModel.
 */
package com.syvitro.kfandroid.setlist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentSetlistCreationDialogBinding
import db.optionalArgument
import com.syvitro.kfandroid.utils.viewBinding
import k9.Karaoke
import org.koin.core.parameter.parametersOf
import pa.SetlistViewModel
import ra.NameViewModel
import org.koin.android.ext.android.inject
import w8.DeviceSelectionViewModel
import ae.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SetlistCreateDialog : DialogFragment() {

    companion object {
        /**
         * songService is stored under "arg_karaoke" and may be null; the callback is assigned to
         * the instance field, not written into the Bundle.
         */
        fun newInstance(songService: Karaoke? = null, callback: (createdSetlistId: Int) -> Unit): DialogFragment {
            return SetlistCreateDialog().apply {
                arguments = Bundle().apply { putSerializable("arg_karaoke", songService) }
                this.callback = callback
            }
        }
    }

    private val deviceSelectionViewModel: DeviceSelectionViewModel by inject()
    private val binding by viewBinding(FragmentSetlistCreationDialogBinding::bind)
    private val nameViewModel: NameViewModel by sharedViewModel()
    /**
     * Read from the same "arg_karaoke" key that newInstance writes; null when no Karaoke was
     * given.
     */
    private val songService by optionalArgument<Karaoke>("arg_karaoke")
    /**
     * The view model is created with songService as its parameter, so the argument must already be
     * in the Bundle when this is first accessed.
     */
    private val setlistViewModel: SetlistViewModel by viewModel { parametersOf(songService) }

    // Receives the id of the created setlist
    var callback: (Int) -> Unit = {}

    /**
     * A null id is ignored and the dialog stays open; for an id of 7, callback(7) runs and then
     * the dialog is dismissed.
     */
    private fun notifyResult(showId: Int?) {
        showId?.let {
            callback.invoke(it)
            dismiss()
        }
    }

    /**
     * Surrounding whitespace is removed, so "  Party " is sent as "Party"; the save button's
     * enabled state is based on the untrimmed text.
     */
    private fun submitName() {
        setlistViewModel.createSetlist(binding.etSetlistName.text.toString().trim())
    }

    private fun onSaveEnabledChanged(isEnabled: Boolean) { nameViewModel.setSaveEnabled(isEnabled) }
    private fun onSaveClick(v: View) = submitName()
    private fun onCancelClick(v: View) = dismiss()
    /**
     * Handles both the IME Done action and a hardware Enter key. For key events, only ACTION_DOWN
     * submits, so one press sends one request rather than one for down and one for up. Both cases
     * return true so the event is consumed.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when {
            actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER -> {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) submitName()
                true
            }
            else -> false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own drawn shape show as the dialog's
        // edges.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Inflated with no parent; the viewBinding delegate binds to this view later.
        return inflater.inflate(R.layout.fragment_setlist_creation_dialog, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.etSetlistName,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks the window to keep the soft keyboard visible while the name field has focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.etSetlistName.apply {
            requestFocus()
            // Posted so the keyboard request runs after the field is attached and has taken focus.
            post { showKeyboard() }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Save is enabled for any non-empty text, whitespace included.
                    binding.btnSave.isEnabled = !s.isNullOrEmpty()
                }
            })
        }

        binding.btnSave.setOnClickListener(::onSaveClick)
        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.etSetlistName.setOnEditorActionListener(this::onEditorAction)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        setlistViewModel.saveEnabled().observe(viewLifecycleOwner, ::onSaveEnabledChanged)
        setlistViewModel.createdId().observe(viewLifecycleOwner, ::notifyResult)
    }
}

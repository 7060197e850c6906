/*
 * Shows a full-screen dialog with one text field and reports the entered text when the keyboard's
 * Done action is pressed. The factory packs the texts into the fragment arguments, and the lazy
 * fields read them back in onViewCreated to fill the views. The callback is kept only in a plain
 * field, not in the arguments.
 */
package com.syvitro.kfandroid.dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.DialogEdittextBinding
import com.syvitro.kfandroid.utils.viewBinding

class EditTextDialog : DialogFragment(R.layout.dialog_edittext) {

  private val binding by viewBinding(DialogEdittextBinding::bind)

  /**
   * Each lazy value reads its argument on first use; a missing key gives null, and except for the
   * title that view is left as it is.
   */
  private val inputText by lazy { arguments?.getString("inputText") }
  private val message by lazy { arguments?.getString("message") }
  private val subtitle by lazy { arguments?.getString("subtitle") }
  private val hint by lazy { arguments?.getString("hint") }
  /**
   * The factory never sets this key, so this falls back to false and the input stays plain text.
   */
  private val isPassword by lazy { arguments?.getBoolean("isPassword", false) == true }
  private val title by lazy { arguments?.getString("title") }

  var callback: ((String) -> Unit)? = null

  override fun getTheme() = R.style.DarkTransparentDialog

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    binding.title.text = title
    message?.let { binding.subtitle.text = it }
    subtitle?.let {
      binding.errorText.text = it
      binding.errorText.visibility = View.VISIBLE
    }
    hint?.let { binding.content.hint = it }
    binding.content.requestFocus()
    inputText?.let { binding.content.setText(it) }

    if (isPassword) {
      binding.content.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    binding.content.setOnEditorActionListener { textView, actionId, _ ->
      return@setOnEditorActionListener when (actionId) {
        // Only Done is consumed, and returning false lets the view handle other actions. The
        // dialog is dismissed first and the text is read from the view afterwards; with no
        // callback set, Done just closes the dialog.
        EditorInfo.IME_ACTION_DONE -> {
          dismiss()
          callback?.invoke(textView.text.toString())
          true
        }

        else -> false
      }
    }
  }

  companion object {
    /** A dialog titled [title] asking for one text ([hint] when empty), [subtitle] as its error line; [callback] gets the typed text. */
    fun newEditTextDialog(inputText: String?, title: String?, message: String?, subtitle: String?, hint: String?, callback: (String) -> Unit): EditTextDialog =
      EditTextDialog().apply {
        arguments = Bundle().apply {
          putString("inputText", inputText)
          putString("title", title)
          putString("message", message)
          putString("subtitle", subtitle)
          putString("hint", hint)
        }
        this.callback = callback
      }
  }
}

package com.syvitro.kfandroid.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R

/**
 * Written from its callers (no file held it): collects the title, message and buttons of an alert
 * and builds it as a DialogFragment, which the caller shows with show(fragmentManager, tag).
 * A button's action runs after the dialog is dismissed; a null action only dismisses it.
 */
class DialogBuilder(private val context: Context) {

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    private var positiveLabel: CharSequence? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeLabel: CharSequence? = null
    private var negativeAction: (() -> Unit)? = null

    fun setTitle(@StringRes titleId: Int) {
        title = context.getString(titleId)
    }

    fun setMessage(@StringRes messageId: Int) {
        message = context.getString(messageId)
    }

    fun setMessage(text: CharSequence?) {
        message = text
    }

    fun setPositiveButton(@StringRes labelId: Int, action: (() -> Unit)?) {
        positiveLabel = context.getString(labelId)
        positiveAction = action
    }

    fun setNegativeButton(@StringRes labelId: Int, action: (() -> Unit)?) {
        negativeLabel = context.getString(labelId)
        negativeAction = action
    }

    fun create(): DialogFragment = AlertDialogFragment().also {
        it.arguments = Bundle().apply {
            putCharSequence(ARG_TITLE, title)
            putCharSequence(ARG_MESSAGE, message)
            putCharSequence(ARG_POSITIVE, positiveLabel)
            putCharSequence(ARG_NEGATIVE, negativeLabel)
        }
        it.positiveAction = positiveAction
        it.negativeAction = negativeAction
    }

    fun build(): DialogFragment = create()

    /**
     * Texts travel in the arguments, so a recreated dialog shows them again; the actions do not
     * survive recreation, and its buttons then only dismiss it.
     */
    class AlertDialogFragment : DialogFragment() {

        var positiveAction: (() -> Unit)? = null
        var negativeAction: (() -> Unit)? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            return AlertDialog.Builder(requireContext(), R.style.KarafunAlertDialog).apply {
                args.getCharSequence(ARG_TITLE)?.let { setTitle(it) }
                args.getCharSequence(ARG_MESSAGE)?.let { setMessage(it) }
                args.getCharSequence(ARG_POSITIVE)?.let { setPositiveButton(it) { _, _ -> positiveAction?.invoke() } }
                args.getCharSequence(ARG_NEGATIVE)?.let { setNegativeButton(it) { _, _ -> negativeAction?.invoke() } }
            }.create()
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive"
        private const val ARG_NEGATIVE = "negative"
    }
}

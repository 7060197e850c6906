/*
 * Shows a dialog for voting on one song suggestion, using the shared message-dialog layout.
 * newInstance puts the suggestion id and voted flag into the arguments and keeps the callback on
 * the instance. onCreateView styles the dialog window and inflates the layout. onViewCreated then
 * fills the icon, texts and buttons. The main button passes the id to the callback and closes the
 * dialog, while cancel only closes it.
 */
package com.syvitro.kfandroid.media

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentMessageDialogBinding
import fragmentargs.serializableArg
import suggestions.SuggestionRequest
import ui.ColorUtils
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.core.utils.showView

class SuggestionDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(req: SuggestionRequest, callback: (Long) -> Unit): SuggestionDialogFragment {
            val f = SuggestionDialogFragment()

            f.arguments = Bundle().also {
                it.putLong("suggestion_id", req.id)
                it.putBoolean("suggestion_voted", req.voted)
            }
            f.callback = callback
            return f
        }
    }

    private val binding by viewBinding(FragmentMessageDialogBinding::bind)

    /**
     * Both values are read back from the Bundle keys written in newInstance, so the key strings
     * must stay identical.
     */
    private val suggestionId: Long by serializableArg("suggestion_id")
    private val suggestionVoted: Boolean by serializableArg("suggestion_voted")
    /**
     * Defaults to a no-op, so on an instance not given a callback by newInstance, the main button
     * only dismisses.
     */
    private var callback: (Long) -> Unit = {}

    private fun onVoteClicked(view: View) {
        // Only the id is passed; the voted flag is not part of the callback.
        callback(suggestionId)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // setup icon
            icon.setImageResource(R.drawable.ic_suggestion_on_32)
            icon.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(requireContext(), R.color.offline))
            // setup main texts
            messageTitle.setText(R.string.kfm_popup_suggestion_song_title)
            messageDescription.setText(R.string.kfm_popup_suggestion_song_desc)
            messageDialogButton.showView()
            // An already-voted suggestion shows the unvote label, but a click sends the same id in
            // both cases.
            messageDialogButton.setText(if (suggestionVoted) R.string.kfm_popup_suggestion_song_unvote else R.string.kfm_vote)
            messageDialogButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.button_suggestion_background)
            // setup click listeners
            messageDialogButton.setOnClickListener { onVoteClicked(it) }
            cancelButton.setOnClickListener { onCancelClicked(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog is null when the fragment is not shown as a dialog, and these safe calls then
        // skip the window styling.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // Inflated with a null parent, so it is not attached here and DialogFragment places the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_message_dialog, null)
    }
}

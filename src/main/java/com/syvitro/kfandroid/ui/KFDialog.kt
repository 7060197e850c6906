/*
 * A full-screen dialog fragment with a title, a message and a positive and a negative button,
 * configured in onViewCreated in one of three ways. An API error read from the arguments comes
 * first, then a ShowErrorRequest from the arguments, and only then the plain properties set by the
 * companion factories. The factories write ordinary properties rather than arguments, so a
 * recreated dialog starts with them all null and falls back to the layout's own texts. Clicks
 * either dismiss, call onRedirect, or launch playNext on the PlayerManager resolved from Koin.
 * After the branch, any of the four text views whose text is empty is hidden.
 */
package com.syvitro.kfandroid.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.commons_ui.utils.ShowErrorRequest
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.databinding.DialogKfBinding
import com.syvitro.kfandroid.player.PlayerManagerImpl

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import org.koin.android.ext.android.get

import unnamed.PlayerManager
import extensions.setVisible
import com.syvitro.kfandroid.utils.viewBinding

class KFDialog : AbstractDialogFragment(R.layout.dialog_kf) {

    companion object {
        /**
         * Bundle keys the two lazy properties below read from the fragment arguments.
         */
        private const val API_ERROR_KEY = "api_error"
        private const val KEY = "arg_error_request"

        /** A dialog showing [title] and [message], whose positive button reads [positiveButtonText] and closes it. */
        fun main(title: String? = null, message: String? = null, positiveButtonText: String? = null): KFDialog =
            KFDialog().apply {
                this.title = title
                this.message = message
                positiveText = positiveButtonText
            }

        /** A dialog showing [title] and [message] whose positive button runs [onPositive] before it closes. */
        fun newKFDialog(title: String?, message: String?, positiveButtonText: String?, negativeButtonText: String?, onPositive: (() -> Unit)?): KFDialog =
            KFDialog().apply {
                this.title = title
                this.message = message
                positiveText = positiveButtonText
                negativeText = negativeButtonText
                onPositiveClick = onPositive
            }

        /** A dialog showing [message], whose negative button reads [negativeBtnText] and closes it (the QR login screen's manual screens). */
        fun newInstance(message: String? = null, negativeBtnText: String? = null): KFDialog =
            KFDialog().apply {
                this.message = message
                negativeText = negativeBtnText
            }
    }

    /** Shows this dialog unless [manager] has already saved its state (a dialog shown then would throw). */
    fun showSafely(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) show(manager, tag)
    }

    /**
     * The theme the dialog window is built with.
     */
    override fun getTheme(): Int {
        return R.style.DarkTransparentDialog
    }

    var title: String? = null
    var message: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var onPositiveClick: (() -> Unit)? = null
    var destructive = false
    var resultListener: (Boolean) -> Unit = {}
    /**
     * Called with the request's redirect when its positive button is chosen; not kept in the
     * arguments, so a recreated dialog has none.
     */
    var onRedirect: (ErrorRedirect) -> Unit = {}

    /**
     * Read once, on first access. The safe cast gives null both for a missing key and for a
     * Parcelable of another type.
     */
    private val apiError: KFApiErrorException? by lazy {
        arguments?.getParcelable<Parcelable>(API_ERROR_KEY) as? KFApiErrorException
    }

    /**
     * Read the same way as apiError, from the KEY argument.
     */
    val showErrorRequest: ShowErrorRequest? by lazy {
        arguments?.getParcelable<Parcelable>(KEY) as? ShowErrorRequest
    }

    /**
     * Resolved from Koin only on first use, which happens only when a PlayNext button is clicked.
     */
    private val playerManager: PlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<PlayerManager>()
    }

    private val binding: DialogKfBinding by viewBinding(DialogKfBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the window to fill the screen; the dialog's window exists by the time the view
        // is created.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // A redirect's redirectable flag governs both back-button and outside-touch cancelling.
        // With no request or no redirect, the dialog keeps its defaults.
        showErrorRequest?.redirect?.let {
            val redirectable = it.redirectable
            dialog?.setCancelable(redirectable)
            dialog?.setCanceledOnTouchOutside(redirectable)
        }

        binding.run {
            // The API error takes precedence: when it is present, any ShowErrorRequest and the
            // plain properties are ignored.
            if (apiError != null) {
                txvTitle.text = getString(R.string.kfm_error_title)
                txvMessage.visibility = View.VISIBLE
                // Falls back to the fixed text "Error" when the exception has no message. The
                // positive button gets no text or listener in this branch.
                txvMessage.text = apiError?.message ?: "Error"
                btnNegative.visibility = View.VISIBLE
                btnNegative.setOnClickListener { dismiss() }
            } else if (showErrorRequest != null) {
                txvTitle.text = showErrorRequest!!.title
                txvMessage.text = showErrorRequest!!.message
                // Account, Plans and Similars all have the positive button call onRedirect and
                // then dismiss. They differ only in the button labels.
                when (val redirect = showErrorRequest!!.redirect) {
                    is ErrorRedirect.Account -> {
                        btnPositive.text = getString(R.string.apps_signin_signup)
                        btnPositive.setOnClickListener { onRedirect(redirect); dismiss() }
                        btnNegative.setOnClickListener { dismiss() }
                    }

                    is ErrorRedirect.Plans -> {
                        btnPositive.text = getString(R.string.apps_see_plans)
                        btnPositive.setOnClickListener { onRedirect(redirect); dismiss() }
                        btnNegative.setOnClickListener { dismiss() }
                    }

                    is ErrorRedirect.PlayNext -> {
                        // The redirect is read again and cast here; it is the same PlayNext value
                        // matched above.
                        showErrorRequest?.redirect?.let { redirect ->
                            if ((redirect as ErrorRedirect.PlayNext).enabled) {
                                btnPositive.text = getString(R.string.apps_see_plans)
                                btnPositive.setOnClickListener { onRedirect(redirect); dismiss() }
                                btnNegative.text = getString(R.string.apps_play_next)
                                // Starts the next song without dismissing, so the dialog stays
                                // open.
                                btnNegative.setOnClickListener {
                                    lifecycleScope.launch {
                                        (playerManager as PlayerManagerImpl).playNext()
                                    }
                                }
                            } else {
                                btnPositive.text = getString(R.string.apps_play_next)
                                btnPositive.setOnClickListener {
                                    lifecycleScope.launch {
                                        (playerManager as PlayerManagerImpl).playNext()
                                    }
                                }
                                // Clearing the text makes the visibility loop below hide the
                                // negative button. The disabled case therefore shows only the
                                // play-next button.
                                btnNegative.text = null
                            }
                        }
                    }

                    is ErrorRedirect.Similars -> {
                        btnPositive.text = getString(R.string.kfm_show_similar_songs)
                        btnPositive.setOnClickListener { onRedirect(redirect); dismiss() }
                        btnNegative.text = getString(R.string.apps_close)
                        btnNegative.setOnClickListener { dismiss() }
                    }

                    else -> {
                        btnNegative.text = getString(R.string.apps_close)
                        btnNegative.setOnClickListener { dismiss() }
                    }
                }
            } else {
                // Each property overrides the layout's text only when it is non-null, so a null
                // title keeps whatever text the layout gives.
                title?.let { txvTitle.text = it }
                message?.let { txvMessage.text = it }
                negativeText?.let { btnNegative.text = it }
                positiveText?.let { btnPositive.text = it }
                // With a callback, a positive click runs it and then dismisses. For example,
                // newKFDialog(..., onPositive = f) runs f first. Without a callback, the button
                // just closes the dialog.
                onPositiveClick?.let { callback ->
                    btnPositive.setOnClickListener {
                        callback.invoke()
                        dismiss()
                    }
                } ?: run {
                    btnPositive.setOnClickListener { dismiss() }
                }
                btnNegative.setOnClickListener { dismiss() }
                // Only changes the text colour of the positive button. No factory sets
                // destructive, so it takes effect only when it is set directly.
                if (destructive) {
                    btnPositive.setTextColor(ContextCompat.getColor(requireContext(), R.color.alertError))
                }
            }

            // Hides every view left with empty text, in all three branches. For example,
            // newKFDialog with negativeButtonText "" shows no negative button.
            listOf(
                txvTitle,
                txvMessage,
                btnPositive,
                btnNegative
            ).forEach { textView ->
                textView.setVisible(textView.text.isNotEmpty())
            }
        }
    }
}

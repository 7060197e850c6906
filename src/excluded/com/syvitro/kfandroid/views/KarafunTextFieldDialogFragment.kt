/*
 * Shows a text-input dialog built with Compose, configured from a parcelable DialogState stored in
 * the fragment arguments under "ARG_STATE". DialogState writes its fields to a Parcel in a fixed
 * order, and CREATOR rebuilds it from that order. onCreateView reads the state lazily, copies it
 * into fields, styles the dialog window and hosts KarafunTextFieldDialog in a ComposeView. The
 * confirm, cancel and dismiss listeners are plain properties kept outside DialogState, so they
 * must be set on the instance and are not carried over when the fragment is recreated.
 */
package com.syvitro.kfandroid.views

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.compose.KarafunTextFieldDialog

class KarafunTextFieldDialogFragment : KarafunDialogFragment() {

    data class DialogState(
        val titleString: String?,
        val messageString: String?,
        val positiveButtonText: String?,
        val negativeButtonText: String?,
        val cancelable: Boolean,
        val errorText: String?,
        val inputSizeLimit: Int?,
        val isInputRequired: Boolean,
        val isPassword: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the fields in the order CREATOR must read them back, and writes each Boolean as
         * the int 1 or 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(titleString)
            out.writeString(messageString)
            out.writeString(positiveButtonText)
            out.writeString(negativeButtonText)
            out.writeInt(if (cancelable) 1 else 0)
            out.writeString(errorText)
            // Presence flag followed by the value when set
            if (inputSizeLimit == null) {
                out.writeInt(0)
            } else {
                // For a limit of 20 this writes 1 then 20. A null limit writes only 0, so the
                // reader has to check the flag before reading a second int.
                out.writeInt(1)
                out.writeInt(inputSizeLimit)
            }
            out.writeInt(if (isInputRequired) 1 else 0)
            out.writeInt(if (isPassword) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogState> = DialogStateCreator()
        }
    }

    private var titleString: String? = null
    private var messageString: String? = null
    private var positiveButtonText: String? = null
    /**
     * Receives the text from the dialog when the positive button is clicked.
     */
    var onConfirmListener: ((String) -> Unit)? = null
    private var negativeButtonText: String? = null
    var onCancelListener: (() -> Unit)? = null
    private var cancelable: Boolean = true
    var onDismissListener: (() -> Unit)? = null
    private var errorText: String? = null
    private var inputSizeLimit: Int? = null
    private var isInputRequired: Boolean = false
    private var isPassword: Boolean = false

    /**
     * Evaluated on first access in onCreateView. On API 33 and later the typed getParcelable is
     * used. Older versions use the deprecated call plus a safe cast, so a value of the wrong type
     * also ends in the IllegalStateException.
     */
    private val dialogState: DialogState by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("ARG_STATE", DialogState::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>("ARG_STATE") as? DialogState
        }) ?: throw IllegalStateException("Intent Argument ARG_STATE is missing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // When the fragment is restored from saved state and the isTablet resource is false, it
        // dismisses itself. The rest of the method still runs and builds the view.
        if (savedInstanceState != null && !requireContext().resources.getBoolean(R.bool.isTablet)) {
            dismiss()
        }

        titleString = dialogState.titleString
        messageString = dialogState.messageString
        positiveButtonText = dialogState.positiveButtonText
        negativeButtonText = dialogState.negativeButtonText
        cancelable = dialogState.cancelable
        errorText = dialogState.errorText
        inputSizeLimit = dialogState.inputSizeLimit
        isInputRequired = dialogState.isInputRequired
        isPassword = dialogState.isPassword

        // Make dialog background transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.Karafun_DialogAnimation

        // When cancelable is false, the back key and touches outside the dialog no longer close
        // it.
        dialog?.setCancelable(cancelable)

        // Setup dismiss listeners
        onDismissListener?.let { listener ->
            dialog?.setOnDismissListener { dialogInterface ->
                listener()
                // The listener set here replaces the dialog's existing dismiss listener, so the
                // fragment's own onDismiss is called explicitly after the caller's listener.
                this@KarafunTextFieldDialogFragment.onDismiss(dialogInterface)
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MdcTheme {
                    // Both button callbacks dismiss the dialog after calling their listener, and
                    // they dismiss it even when no listener is set.
                    KarafunTextFieldDialog(
                        titleString = titleString,
                        messageString = messageString,
                        positiveButtonText = positiveButtonText,
                        onPositiveButtonClicked = { text ->
                            onConfirmListener?.invoke(text)
                            dismiss()
                        },
                        negativeButtonText = negativeButtonText,
                        onNegativeButtonClicked = {
                            onCancelListener?.invoke()
                            dismiss()
                        },
                        errorText = errorText,
                        inputSizeLimit = inputSizeLimit,
                        isInputRequired = isInputRequired,
                        isPassword = isPassword,
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

/*
 * Shows the app's standard dialog as a Compose dialog inside a DialogFragment, built from a
 * DialogState that arrives as a Parcelable under the "ARG_STATE" argument. In onCreateView the
 * state is copied into the fragment's fields, the window and cancel behaviour are set up, and a
 * ComposeView is returned whose content is picked by the error request's redirect. When there is a
 * redirect, the buttons navigate, post SignInRequested or just dismiss, and the buttons are
 * labelled from string resources. With no redirect, the copied texts and the caller's callbacks
 * are used. Every button handler ends by dismissing the dialog.
 */
package com.syvitro.kfandroid.views

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.commons_ui.utils.ShowErrorRequest
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.compose.ContentDialog
import com.syvitro.kfandroid.views.compose.IconDialog
import directions.ActionGlobalKitDetailFragment
import eventbus.EventBus
import events.SignInRequested
import extensions.navigateSafely
import org.koin.android.ext.android.inject

/**
 * Only the fields held in DialogState are restored from the arguments; the callbacks and
 * contentComposable live only on this instance, so after recreation they are null unless set
 * again.
 */
class KarafunDialogFragment : DialogFragment() {

    /**
     * The state is read once, on first access, and then cached. API 33 and later use the typed
     * getParcelable; older versions use the untyped call with a safe cast. A missing argument or
     * one of the wrong type ends up as null, and that throws IllegalStateException.
     */
    private val argumentState: DialogState by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.arguments?.getParcelable("ARG_STATE", DialogState::class.java)
        } else {
            @Suppress("DEPRECATION")
            this.arguments?.getParcelable<Parcelable>("ARG_STATE") as? DialogState
        }) ?: throw IllegalStateException("Intent Argument ARG_STATE is missing")
    }

    /**
     * Always returns the cached argument state, so the first read in onCreateView is where a
     * missing argument fails.
     */
    val dialogState: DialogState
        get() = argumentState

    /**
     * The fields below are plain vars, not Compose state. Assigning one after the first
     * composition does not make the dialog redraw by itself.
     */
    var errorRequest: ShowErrorRequest? = null
    /**
     * This field and those down to negativeButtonText, plus errorRequest and cancelable, are
     * overwritten from dialogState in onCreateView, so setting them earlier has no lasting effect.
     */
    var topIconDrawableRes: Int? = null
    var topIconDrawableTint: Int? = null
    var topIconBackgroundColor: Int? = null
    var positiveButtonBackgroundColor: Int? = null
    var titleString: String? = null
    var messageString: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    /**
     * Read only in the ContentDialog branch, which needs no redirect and no top icon.
     */
    var contentComposable: (@Composable (() -> Unit))? = null
    private var cancelable: Boolean = true
    var onNegativeAction: (() -> Unit)? = null
    var onPositiveAction: (() -> Unit)? = null
    /**
     * Read once in onCreateView, so it must be assigned before the view is created to be
     * installed.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Dialogs restored after recreation are dismissed on phones
        if (savedInstanceState != null && !requireContext().resources.getBoolean(R.bool.isTablet)) {
            dismiss()
        }

        // With errorRequest non-null its redirect picks the layout and the custom texts below are
        // ignored; with it null, topIconDrawableRes picks between IconDialog and ContentDialog.
        errorRequest = dialogState.errorRequest
        topIconDrawableRes = dialogState.topIconDrawableRes
        topIconDrawableTint = dialogState.topIconDrawableTint
        topIconBackgroundColor = dialogState.topIconDrawableBackgroundColor
        positiveButtonBackgroundColor = dialogState.positiveButtonBackgroundColor
        titleString = dialogState.titleString
        messageString = dialogState.messageString
        positiveButtonText = dialogState.positiveButtonText
        negativeButtonText = dialogState.negativeButtonText
        cancelable = dialogState.cancelable

        // The transparent window background lets the composable draw its own shape with no default
        // dialog frame behind it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.attributes?.windowAnimations = R.style.Karafun_DialogAnimation
        dialog?.setCancelable(cancelable)

        // Setting this listener replaces the one already on the dialog, so the fragment's own
        // onDismiss is forwarded by hand after the caller's listener runs.
        onDismissListener?.let { listener ->
            dialog?.setOnDismissListener { dialogInterface ->
                listener()
                this@KarafunDialogFragment.onDismiss(dialogInterface)
            }
        }

        return ComposeView(requireContext()).apply {
            val lifecycle = this@KarafunDialogFragment.viewLifecycleOwner
            // The composition is tied to the view lifecycle, not the fragment, because the
            // fragment can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
            setContent {
                MdcTheme {
                    // errorRequest is non-null in every non-null redirect branch, which is what
                    // makes the !! reads below hold. The null branch covers both a null
                    // errorRequest and a request whose redirect is null.
                    when (errorRequest?.redirect) {
                        // Same dialog as ProPlans. With no subscription it navigates to the b_2
                        // destination, otherwise to the subscription screen.
                        ErrorRedirect.Plans -> {
                            IconDialog(
                                topIconDrawableRes = null,
                                topIconDrawableTint = null,
                                topIconBackgroundColor = null,
                                positiveButtonBackgroundColor = null,
                                titleString = stringResource(id = errorRequest!!.titleRes),
                                messageString = stringResource(id = errorRequest!!.messageRes),
                                positiveButtonText = stringResource(id = R.string.apps_see_plans),
                                onPositiveAction = {
                                    if (sessionManager.getSubscriptionLevel() == SubscriptionLevel.NONE) {
                                        navigateSafely(findNavController(), com.google.gson.internal.b_2.a())
                                    } else {
                                        navigateSafely(
                                            findNavController(),
                                            ActionOnlyNavDirections(R.id.action_global_nested_subscriptionFragment)
                                        )
                                    }
                                    dismiss()
                                },
                                negativeButtonText = stringResource(
                                    if (sessionManager.isAnonymous()) {
                                        // For an anonymous user the negative button offers
                                        // sign-in, for example to a returning subscriber, and its
                                        // handler posts SignInRequested. Signed-in users get a
                                        // plain cancel that only dismisses.
                                        R.string.apps_already_subscribed
                                    } else {
                                        R.string.apps_cancel
                                    }
                                ),
                                onNegativeAction = {
                                    if (sessionManager.isAnonymous()) {
                                        eventBus.post(SignInRequested)
                                    }
                                    dismiss()
                                },
                            )
                        }
                        // Positive posts SignInRequested for whatever listens on the event bus,
                        // then closes; negative only closes.
                        ErrorRedirect.Account -> {
                            IconDialog(
                                topIconDrawableRes = null,
                                topIconDrawableTint = null,
                                topIconBackgroundColor = null,
                                positiveButtonBackgroundColor = null,
                                titleString = stringResource(id = errorRequest!!.titleRes),
                                messageString = stringResource(id = errorRequest!!.messageRes),
                                positiveButtonText = stringResource(id = R.string.apps_signin_signup),
                                onPositiveAction = {
                                    eventBus.post(SignInRequested)
                                    dismiss()
                                },
                                negativeButtonText = stringResource(id = R.string.apps_close),
                                onNegativeAction = {
                                    dismiss()
                                },
                            )
                        }
                        // Shows the error text with a single close button and no negative button.
                        ErrorRedirect.None -> {
                            ContentDialog(
                                titleString = stringResource(id = errorRequest!!.titleRes),
                                messageString = stringResource(id = errorRequest!!.messageRes),
                                contentComposable = null,
                                positiveButtonText = stringResource(id = R.string.apps_close),
                                onPositiveAction = {
                                    dismiss()
                                },
                                negativeButtonText = null,
                                onNegativeAction = null,
                            )
                        }
                        // Identical in behaviour to the Plans branch: the same buttons, the same
                        // subscription check and the same navigation.
                        ErrorRedirect.ProPlans -> {
                            IconDialog(
                                topIconDrawableRes = null,
                                topIconDrawableTint = null,
                                topIconBackgroundColor = null,
                                positiveButtonBackgroundColor = null,
                                titleString = stringResource(id = errorRequest!!.titleRes),
                                messageString = stringResource(id = errorRequest!!.messageRes),
                                positiveButtonText = stringResource(id = R.string.apps_see_plans),
                                onPositiveAction = {
                                    if (sessionManager.getSubscriptionLevel() == SubscriptionLevel.NONE) {
                                        navigateSafely(findNavController(), com.google.gson.internal.b_2.a())
                                    } else {
                                        navigateSafely(
                                            findNavController(),
                                            ActionOnlyNavDirections(R.id.action_global_nested_subscriptionFragment)
                                        )
                                    }
                                    dismiss()
                                },
                                negativeButtonText = stringResource(
                                    if (sessionManager.isAnonymous()) {
                                        R.string.apps_already_subscribed
                                    } else {
                                        R.string.apps_cancel
                                    }
                                ),
                                onNegativeAction = {
                                    if (sessionManager.isAnonymous()) {
                                        eventBus.post(SignInRequested)
                                    }
                                    dismiss()
                                },
                            )
                        }
                        is ErrorRedirect.Similars -> {
                            ContentDialog(
                                titleString = stringResource(id = errorRequest!!.titleRes),
                                messageString = stringResource(id = errorRequest!!.messageRes),
                                contentComposable = null,
                                positiveButtonText = stringResource(id = R.string.kfm_show_similar_songs),
                                onPositiveAction = {
                                    val navController = findNavController()
                                    val arguments = ActionGlobalKitDetailFragment(
                                        SongId(Format.kit, (errorRequest!!.redirect as ErrorRedirect.Similars).song.songId)
                                    )
                                    navigateSafely(navController, arguments)
                                    dismiss()
                                },
                                negativeButtonText = null,
                                onNegativeAction = null,
                            )
                        }
                        null -> {
                            // Example: errorRequest null with an icon resource set gives
                            // IconDialog with the tint and colours; with no icon, ContentDialog is
                            // shown and can embed contentComposable. In both, the caller's
                            // callback, if any, runs before dismiss.
                            if (topIconDrawableRes != null) {
                                IconDialog(
                                    topIconDrawableRes = topIconDrawableRes,
                                    topIconDrawableTint = topIconDrawableTint,
                                    topIconBackgroundColor = topIconBackgroundColor,
                                    positiveButtonBackgroundColor = positiveButtonBackgroundColor,
                                    titleString = titleString,
                                    messageString = messageString,
                                    positiveButtonText = positiveButtonText,
                                    onPositiveAction = {
                                        onPositiveAction?.invoke()
                                        dismiss()
                                    },
                                    negativeButtonText = negativeButtonText,
                                    onNegativeAction = {
                                        onNegativeAction?.invoke()
                                        dismiss()
                                    },
                                )
                            } else {
                                ContentDialog(
                                    titleString = titleString,
                                    messageString = messageString,
                                    contentComposable = contentComposable,
                                    positiveButtonText = positiveButtonText,
                                    onPositiveAction = {
                                        onPositiveAction?.invoke()
                                        dismiss()
                                    },
                                    negativeButtonText = negativeButtonText,
                                    onNegativeAction = {
                                        onNegativeAction?.invoke()
                                        dismiss()
                                    },
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Carries everything that must survive recreation through the fragment arguments; lambdas
     * cannot be parcelled, so they are absent.
     */
    data class DialogState(
        val errorRequest: ShowErrorRequest?,
        val topIconDrawableRes: Int?,
        val topIconDrawableTint: Int?,
        val topIconDrawableBackgroundColor: Int?,
        val positiveButtonBackgroundColor: Int?,
        val titleString: String?,
        val messageString: String?,
        val positiveButtonText: String?,
        val negativeButtonText: String?,
        val cancelable: Boolean
    ) : Parcelable {
        /**
         * Zero reports that no file descriptors are in the parcel.
         */
        override fun describeContents() = 0
        /**
         * The layout is positional, so the creator must read the fields back in exactly this order
         * and encoding.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {

            out.writeParcelable(errorRequest, flags)
            // Each nullable Int is written as a presence flag then the value. A null tint writes
            // just 0, while a tint of 5 writes 1 then 5. This keeps null distinct from a real 0.
            if (topIconDrawableRes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(topIconDrawableRes)
            }

            if (topIconDrawableTint == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(topIconDrawableTint)
            }

            if (topIconDrawableBackgroundColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(topIconDrawableBackgroundColor)
            }

            if (positiveButtonBackgroundColor == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(positiveButtonBackgroundColor)
            }

            // writeString accepts null, so the nullable strings need no flag.
            out.writeString(titleString)
            out.writeString(messageString)
            out.writeString(positiveButtonText)
            out.writeString(negativeButtonText)
            // The Boolean goes in as 1 or 0, the last value in the parcel.
            out.writeInt(if (cancelable) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DialogState> = DialogStateCreator()
        }
    }

    /**
     * Koin resolves these lazily on first use, so declaring them after the other members is fine;
     * they are first read in click handlers and during composition.
     */
    private val eventBus: EventBus by inject()
    private val sessionManager: SessionManager by inject()
}

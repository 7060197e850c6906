/*
 * Bundles four untyped slots with an integer selector so one Function0 object can stand for
 * several deferred actions. invoke switches on kind, casts host, context, viewModel and callback
 * to the types that branch expects, and then acts: it shows account dialogs, retargets a range
 * animation, opens or gates the banner message editor, notifies a settings listener, or moves a
 * work item to a foreground service. The secondary constructors fix the kind and place typed
 * arguments in the right slots. A caller using the primary constructor must match the casts of the
 * chosen branch, or the first invoke throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkerWrapper
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.dialog.EditTextDialog
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
import com.syvitro.kfandroid.ui.KFDialog
import com.russhwolf.settings.SharedPreferencesSettings
import java.util.UUID
import kotlinx.coroutines.flow.stateIn

/**
 * Runs one of several actions, selected by [kind], on the objects it was built with.
 */
class ActionRunner2(val kind: Int, val host: Any?, val context: Any?, val viewModel: Any?, val callback: Any?) : Function0<Any?> {
    /**
     * Kind 3, the banner custom-message action; the mutable value goes into callback and is later
     * read as the editor's initial text.
     */
    constructor(viewModel: BannerViewModel, host: FragmentManager?, context: Context, callback: MutableValue) : this(3, host, context, viewModel, callback)
    /**
     * Kind 1, the delete-account action; the argument order differs from the slot order, so
     * context and host are swapped when forwarded.
     */
    constructor(viewModel: AccountViewModel, context: Context, host: FragmentManager?, callback: DeleteAccountViewModel) : this(1, host, context, viewModel, callback)
    /**
     * Kind 5, the foreground work action; the UUID is stored in the viewModel slot and the
     * notification in callback.
     */
    constructor(host: ForegroundUpdater, viewModel: UUID, callback: ForegroundNotification, context: Context) : this(5, host, context, viewModel, callback)

    /**
     * Returns Unit for kinds 0 to 3, the listener's result for kind 4, and null for the final
     * branch.
     */
    public override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 hands a dialog built around AccountAction(viewModel, callback, 0) to
                // DialogHelpers; every cast here is nullable, so null slots are passed through
                // rather than failing.
                val fragmentManager = this.host as FragmentManager?
                val accountContext = this.context as Context?
                val accountViewModel = this.viewModel as AccountViewModel?
                val onDone = this.callback as Function0<Any?>?
                DialogHelpers.showDialog(fragmentManager, accountContext, AccountAction(accountViewModel, onDone, 0))
            }
            1 -> {
                var displaySubscriptionType: SubscriptionOriginEnum?
                val accountViewModel = this.viewModel as AccountViewModel
                val accountContext = this.context as Context
                val fragmentManager = this.host as FragmentManager?
                val onDeleteClick = this.callback as DeleteAccountViewModel
                // The profile is read from the view model's errorState value; a null profile goes
                // straight to the plain confirmation dialog.
                val profile = accountViewModel.errorState.value as UserProfile?
                if (profile != null) {
                    displaySubscriptionType = profile.subscriptionType
                    // Only subscriptions from these three stores are considered for the
                    // cancel-first warning.
                    val availabilities = ChannelFactory.asList(
                        arrayOf(
                            SubscriptionOriginEnum.AMAZON,
                            SubscriptionOriginEnum.APPLE,
                            SubscriptionOriginEnum.ANDROID,
                        ),
                    )
                    // A subscription counts only if it has a next renewal; e.g. an ANDROID
                    // subscription with nextSubscription null becomes null here and leads to the
                    // confirmation dialog.
                    displaySubscriptionType = if (availabilities.contains(displaySubscriptionType) && profile.nextSubscription != null) displaySubscriptionType else null
                } else {
                    displaySubscriptionType = null
                }
                // A renewing store subscription shows a message-only dialog asking the user to
                // cancel it, with no delete action attached.
                if (displaySubscriptionType != null) {
                    // Without a fragment manager nothing is shown in this path.
                    if (fragmentManager != null) {
                        val message: String? = when (displaySubscriptionType) {
                            SubscriptionOriginEnum.AMAZON -> accountContext.getString(R.string.apps_alert_delete_account_cancel_subscription_amazon_message)
                            SubscriptionOriginEnum.APPLE -> accountContext.getString(R.string.apps_alert_delete_account_cancel_subscription_apple_message)
                            SubscriptionOriginEnum.ANDROID -> accountContext.getString(R.string.apps_alert_delete_account_cancel_subscription_android_message)
                            else -> null
                        }
                        // The filter above limits the type to the three mapped values, so message
                        // is non-null whenever this point is reached.
                        if (message != null) {
                            val dialog = Logger3.createDialog(
                                KFDialog.Companion,
                                accountContext.getString(R.string.apps_delete_account), message,
                                null,
                                null,
                                null,
                                124,
                            )
                            dialog.show(fragmentManager, null)
                        }
                    }
                } else {
                    // The confirmation dialog gets delete and cancel buttons, and ConfirmAction(1,
                    // onDeleteClick) passes the positive click on to the DeleteAccountViewModel.
                    val dialog: DialogFragment = Logger3.createDialog(
                        KFDialog.Companion,
                        accountContext.getString(R.string.apps_delete_account),
                        accountContext.getString(R.string.kfm_delete_account_desc),
                        accountContext.getString(R.string.apps_delete_account),
                        accountContext.getString(R.string.apps_cancel),
                        ConfirmAction(1, onDeleteClick),
                        32,
                    )
                    // The dialog is always created, but it is shown under the tag "delete_account"
                    // only when a fragment manager exists.
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "delete_account")
                    }
                }
            }
            // Kind 2 retargets a range animation: host is the new start, viewModel the new end and
            // callback the repeat spec.
            2 -> {
                val state = this.host as Float?
                val animationState = this.context as RangeAnimationState
                val value = this.viewModel as Float?
                val range = this.callback as RepeatSpec
                // Equal bounds make this a no-op, so the running animation is not restarted; e.g.
                // calling twice with start 0f and end 1f builds only one TargetAnimation.
                if (!(
                        state == animationState.curRangeStart && value == animationState.curRangeEnd
                        )
                ) {
                    animationState.curRangeStart = state
                    animationState.curRangeEnd = value
                    // The new animation runs from the new start to the new end through the float
                    // converter, with no initial velocity.
                    animationState.animation = TargetAnimation(range, Converters.floatConverter, state, value, null)
                    (animationState.transition.isInfiniteAnimation as MutableValueImpl).value = true
                    // Setting the transition flag and clearing resetSpin and isFinished marks the
                    // state as active again after the retarget.
                    animationState.resetSpin = false
                    animationState.isFinished = false
                }
            }
            // Kind 3 either opens the banner message editor or, for users below the required
            // level, posts an action instead.
            3 -> {
                val bannerViewModel = this.viewModel as BannerViewModel
                val fragmentManager = this.host as FragmentManager?
                val bannerContext = this.context as Context
                val saveKey = this.callback as ValueHolder
                val sessionFlow = bannerViewModel.sessionWatcher
                val scope = ScopeProvider.scopeOf(bannerViewModel)
                val started = SharingPolicies.defaultPolicy
                val sessionManager = bannerViewModel.session
                val session: KFSession? = sessionManager.currentSession()
                // Levels are checked in the order business, pro, premium, so a session with
                // several flags set gets the first match; a missing session counts as NONE.
                val level = if (session == null) {
                    SubscriptionLevel.NONE
                } else if (session.isBusiness) {
                    SubscriptionLevel.BUSINESS
                } else if (session.isPro) {
                    SubscriptionLevel.PRO
                } else if (session.isPremium()) {
                    SubscriptionLevel.PREMIUM
                } else {
                    SubscriptionLevel.NONE
                }
                // stateIn turns the session flow into a StateFlow seeded with whether the level is
                // PRO or later in SubscriptionLevel's declared order, and its current value
                // decides the branch.
                val isPremiumOrAboveFlow = sessionFlow.stateIn(scope, started, level >= SubscriptionLevel.PRO).value as Boolean
                if (!isPremiumOrAboveFlow) {
                    // Below that threshold a DispatchedAction is posted on the view model's
                    // preferences object instead of opening the editor.
                    val actionBus = bannerViewModel.preferences
                    val currentSession: KFSession? = sessionManager.currentSession()
                    val currentLevel = if (currentSession == null) {
                        SubscriptionLevel.NONE
                    } else if (currentSession.isBusiness) {
                        SubscriptionLevel.BUSINESS
                    } else if (currentSession.isPro) {
                        SubscriptionLevel.PRO
                    } else if (currentSession.isPremium()) {
                        SubscriptionLevel.PREMIUM
                    } else {
                        SubscriptionLevel.NONE
                    }
                    // Result is not used
                    currentLevel.compareTo(SubscriptionLevel.PREMIUM)
                    actionBus.post(DispatchedAction(ActionPayload()))
                } else if (fragmentManager != null) {
                    // Placeholder and hint both come from the same string resource; the dialog is
                    // prefilled with the saved message held in callback, and BannerAction(3,
                    // bannerViewModel) receives the result.
                    val placeholder = bannerContext.getString(R.string.settings_banner_custom_message_placeholder)
                    val hint = bannerContext.getString(R.string.settings_banner_custom_message_placeholder)
                    EditTextDialogFactory
                        .newEditTextDialog(
                            EditTextDialog.Companion,
                            saveKey.value as String?,
                            placeholder, null, null,
                            hint,
                            BannerAction(3, bannerViewModel),
                            28,
                        )
                        .show(fragmentManager, "custom_message")
                }
            }
            // Kind 4 forwards all four slots to SharedPreferencesSettings.notifyListener and
            // returns its result directly.
            4 -> return SharedPreferencesSettings.notifyListener(
                this.host as Mapper?,
                this.context as SharedPreferencesSettings?,
                this.viewModel as String?,
                this.callback as String?,
            )
            else -> {
                // Every other kind, including 5, lands here: a running work item is moved to the
                // foreground and its notification is posted.
                val updater = this.host as ForegroundUpdater
                val workId = this.viewModel as UUID
                val foregroundInfo = this.callback as ForegroundNotification
                val applicationContext = this.context as Context
                val id = workId.toString()
                val workSpec = updater.workSpecStore.findWorkSpec(id)
                // A missing or finished work spec means foreground was requested after the worker
                // completed, which is reported through CoroutineErrors.fail.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    val processor = updater.processor
                    // Under the processor lock the wrapper is removed from enqueued work before it
                    // is put into foreground work; if the id is not enqueued, the lock block
                    // changes nothing.
                    synchronized(processor.lock) {
                        WorkLogger.get().log(WorkProcessor.TAG, "Moving WorkSpec (" + id + ") to the foreground")
                        val startedWork = processor.enqueuedWork.remove(id) as WorkerWrapper?
                        if (startedWork != null) {
                            // A wake lock is acquired only when none is held, so later foreground
                            // items reuse the one stored on the processor.
                            if (processor.wakeLock == null) {
                                val newWakeLock = WakeLocks.newWakeLock(processor.appContext)
                                processor.wakeLock = newWakeLock
                                newWakeLock.acquire()
                            }
                            processor.foregroundWork.put(id, startedWork)
                            // The start intent is built from the wrapper's own spec and started as
                            // a foreground service from the processor's app context.
                            val action = ForegroundDispatcher.createStartIntent(processor.appContext, ErrorReporter.toGenerationalId(startedWork.mWorkSpec), foregroundInfo)
                            processor.appContext.startForegroundService(action)
                        }
                    }
                    // Whether or not the wrapper was moved, an ACTION_NOTIFY intent carries the
                    // notification id, service type, notification, spec id and generation to
                    // ForegroundService.
                    val generationalId = ErrorReporter.toGenerationalId(workSpec)
                    val intent = Intent(applicationContext, ForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType)
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
                    intent.putExtra("KEY_GENERATION", generationalId.generation)
                    applicationContext.startService(intent)
                } else {
                    CoroutineErrors.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // This branch returns null instead of the Unit returned by the others.
                return null
            }
        }
        return Unit
    }
}

/*
 * One FlowCollector class serves several unrelated flows, and the integer fixed at construction
 * decides in emit how each incoming value is cast and handled. The three untyped fields hold
 * whatever objects that branch needs, so every caller must pass them in exactly the roles its
 * branch casts them to; a mismatch only surfaces at emit time as a ClassCastException. Depending
 * on the branch, an emission writes into state holders, shows a dialog through a FragmentManager,
 * or maps song entities to domain songs and forwards them to another collector.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.dialog.EditTextDialog
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel
import com.syvitro.kfandroid.ui.KFDialog

public class FlowCollectorAdapter : FlowCollector<Any?> {

    // Selects which behaviour emit runs.
    val caseId: Int;

    /**
     * What these three fields hold depends on caseId: a Context, a FragmentManager, a state
     * holder, a map, a view model or a downstream collector, each as its branch casts it.
     */
    val context: Any?;
    val origin: Any?;
    val primary: Any?;

    /**
     * Constructor for branch 1. The list state goes to primary, the flag state to context and the
     * float state to origin, which is where branch 1 reads them.
     */
    constructor(
        p_state: MutableState<*>,
        scrollX: MutableState<*>,
        blockProgress: SnapshotMutableFloatState
    ) {
        this.caseId = 1;
        this.primary = p_state
        this.context = scrollX
        this.origin = blockProgress
    }

    /**
     * General constructor. Any caseId other than 0 to 4 falls through to the song-list mapping
     * branch at the end of emit.
     */
    constructor(
        context: Any?,
        origin: Any?,
        primary: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId;
        this.primary = primary
        this.context = context
        this.origin = origin
    }

    suspend override fun emit(value: Any?) {
        when (caseId) {
            // A false emission clears the target without consulting the predicate. A true one lets
            // the stored two-argument function decide, using the animated value's holder value and
            // its state's value.
            0 -> {
                (this.context as WritableState<Boolean>).value = if (
                    value as Boolean
                ) {
                    (this.primary as MutableState<Function2<Any?, Any?, Boolean>>).value.invoke(
                        (this.origin as AnimatedValue).holder.currentValue(),
                        ((this.origin as AnimatedValue).state as StateValue).value
                    )
                } else {
                    false
                }
            }
            1 -> {
                val result = value as ScrollEvent
                // Acts only when the tracked list has two or more entries. With zero or one entry
                // the event is dropped and the float state stays unchanged.
                val isScrolling = (this.primary as MutableState<List<*>>).value.size > 1;
                if (isScrolling) {
                    (this.context as MutableState<Boolean>).value = true;
                    (this.origin as SnapshotMutableFloatState).update(result.offset)
                }
            }
            2 -> {
                val event = value as ParentalControlEvent

                // With a null FragmentManager, the dialogs below are still built but never shown.
                val manager = this.origin as FragmentManager?
                val viewModel = this.primary as QueueSettingsViewModel
                val context = this.context as Context

                when (event) {
                    is PasswordPromptEvent -> {
                        EditTextDialog.newEditTextDialog(
                            null,
                            context.getString(R.string.kfm_alert_disable_parental_control_title),
                            null,
                            if (event.isWrongPassword) {
                                context.getString(R.string.error_wrong_settings_password_desc)
                            } else {
                                null
                            },
                            context.getString(R.string.apps_password),
                            MultiLambda(24, viewModel),
                        ).also {
                            if (manager != null) {
                                it.show(manager, "confirm_password")
                            }
                        }
                    }

                    is PasswordRequestEvent -> {
                        // A request shows no dialog directly; it posts a prompt event on the view
                        // model's events instead.
                        viewModel.events.post(PasswordPromptEvent(false));
                    }

                    is ParentalControlConfirmEvent -> {
                        // The selected option supplies the title, message and confirm-label
                        // resources, as well as the action run on confirm.
                        KFDialog.newKFDialog(
                            context.getString(event.option.titleRes()),
                            context.getString(event.option.messageRes()),
                            context.getString(event.option.confirmRes),
                            context.getString(R.string.apps_cancel),
                            event.option.confirmAction(),
                        ).also {
                            if (manager != null) {
                                it.show(manager, "confirm_parental_control")
                            }
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // This branch uses the reverse of branch 2's layout: context holds the
                // FragmentManager and origin holds the Context.
                val result = value as RemoteDeactivationEvent?
                if (result != null) {
                    val manager = this.context as FragmentManager?
                    if (manager != null) {
                        val context = this.origin as Context
                        val remote = this.primary as RemoteViewModel

                        KFDialog.newKFDialog(
                            context.getString(R.string.kfm_alert_deactivate_permanent_remote_title),
                            context.getString(R.string.kfm_alert_deactivate_permanent_remote_message),
                            context.getString(R.string.apps_yes),
                            context.getString(R.string.apps_no),
                            DialogAction(remote, 1),
                        )
                            .also { it.show(manager, "confirm") }
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                (this.context as FlowCollector<Song?>).emit(value?.let {
                    val song = (it as SongEntity).asDomainModel(
                        this.origin as Origin,
                        null,
                    )
                    song.applyState((this.primary as SongManager).session.state())
                    song
                })
            }
            else -> {
                (this.context as FlowCollector<Map<*, *>?>).emit((value as List<SongEntity>).map {
                    it.asDomainModel(
                        this.origin as Origin,
                        (this.primary as LinkedHashMap<Any?, SongItem>)[it.metadata.id]?.position
                    )
                }.associateBy { it.id })
            }
        }
    }
}

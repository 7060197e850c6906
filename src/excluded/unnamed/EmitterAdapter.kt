/*
 * Collects flow values and turns each one into UI side effects or a derived list, choosing the
 * behavior by kind. Kind 0 handles account-deletion events with a confirmation dialog or back
 * navigation. Kind 1 handles microphone input events with a permission check. Any other kind maps
 * song entries to sorted Song objects and re-emits them to a downstream collector. The five
 * constructor slots are untyped and cast where they are used, so a caller must pass objects that
 * match the kind or a ClassCastException is thrown.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.song.SongPreferences
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.dialog.EditTextDialog
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputAudioViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingsViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Slot roles change with kind. For 0, permissionRequester holds the session state, callback the
 * account view model, origin the fragment manager and inputViewModel the navigation controller.
 * For 1, origin is the audio settings view model, inputViewModel the input view model,
 * permissionRequester the launcher and callback takes the selected value. Otherwise context is the
 * downstream collector, inputViewModel maps entity ids to scores, permissionRequester holds song
 * preferences and callback fixes the sort order.
 */
class EmitterAdapter(
    val context: Any?,
    val origin: Any?,
    val inputViewModel: Any?,
    val permissionRequester: Any?,
    val callback: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as AccountDeletionEvent
                val ctx = context as Context

                when (value) {
                    is AccountDeletionConfirm -> {
                        val title = ctx.getString(R.string.apps_delete_account)
                        // The session is read when the event arrives, so the dialog shows the
                        // current login. A null session passes null as the format argument.
                        val session = (permissionRequester as ValueState<*>).value as KFSession?
                        val message = ctx.getString(
                            R.string.kfm_delete_account_confirmation_with_login,
                            session?.userLogin
                        )
                        // The dialog gets an error line only when the event reports a login
                        // mismatch.
                        val errorMessage =
                            if (value.loginMismatch) ctx.getString(R.string.kfm_delete_account_login_mismatch) else null
                        val viewModel = callback as AccountSettingsViewModel
                        val fragment: DialogFragment = EditTextDialogCompanion.newInstance(
                            EditTextDialog.Companion,
                            null,
                            title,
                            message,
                            errorMessage,
                            null,
                            BoundLambda(4, viewModel),
                            49
                        )
                        // If the fragment manager is null, the dialog is built but never shown.
                        val fragmentManager = origin as androidx.fragment.app.u?
                        if (fragmentManager != null) {
                            fragment.m(fragmentManager, "custom_message")
                        }
                    }

                    is AccountDeletionExit -> {
                        (inputViewModel as NavigationController).goBack()
                    }
                }
            }

            1 -> {
                value as AudioInputEvent
                val ctx = context as Context

                when (value) {
                    is AudioPermissionDenied -> {
                        Toast.makeText(
                            ctx,
                            R.string.apps_alert_missing_microphone_permission_message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    is AudioInputStart -> {
                        // If the permission is already granted, the state is marked granted and
                        // input starts at once. Otherwise only a permission request is launched,
                        // and input does not start here.
                        if (CommonExtensions.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            (origin as AudioSettingsViewModel).update(AudioPermissionState(true, false))
                            (inputViewModel as InputAudioViewModel).inputSource.startInput()
                        } else {
                            (permissionRequester as PermissionLauncher).launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }

                    is AudioInputSelection -> {
                        (callback as (Int) -> Any?).invoke(value.value)
                    }
                }
            }

            else -> (context as FlowCollector<Any?>).emit(
                (value as List<SongEntry>)
                    .map {
                        val songOrigin = origin as Origin
                        // Scores are looked up by the entry's entity id. An entry with no score
                        // passes a null score to the mapper.
                        val difficultyProScore = (inputViewModel as LinkedHashMap<*, *>)[it.entity.id] as SongScore?
                        val song: Song = SongMapper.toSong(it, songOrigin, difficultyProScore?.score)
                        // The preference store is snapshotted again for each song, and the result
                        // is applied after mapping.
                        SongUpdates.applyPreferences(song, (permissionRequester as SongPreferences).store.snapshot())
                        song
                    }
                    .sortedWith(SongComparator(0, callback as List<*>))
            )
        }
    }
}

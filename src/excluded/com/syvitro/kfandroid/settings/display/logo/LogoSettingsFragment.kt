/*
 * Shows the logo preference settings screen as a Compose view hosted in a fragment. The
 * photo-picker launcher is registered in onCreate and stored on the view model, so later dialog
 * buttons can launch it. The Compose content collects the view model's flows and routes each
 * option choice either to an event-bus post or to saving the preference. Choosing the custom
 * option opens a dialog that launches the picker, and a picked image is given a persistable read
 * permission and then saved. Offline errors from the view model show an alert.
 */
package com.syvitro.kfandroid.settings.display.logo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.LogoManager.LogoPreferenceEnum
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.utils.compose.MdcTheme
import com.syvitro.kfandroid.views.DialogBuilder
import eventbus.EventBus
import networkevents.NetworkEventMessage
import networkevents.NetworkFlagResponseNetworkEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoSettingsFragment : Fragment() {

    private val viewModel: LogoSettingsViewModel by viewModel()

    private val eventBus: EventBus by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result launchers have to be registered before the fragment starts, so this
        // happens in onCreate and not when the dialog button is pressed.
        viewModel.imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            onImagePicked(uri)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle tears down the composition in onDestroyView, even
            // though the fragment instance may live on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                MdcTheme {
                    // Stays null until the view model's state first emits, so the content must
                    // handle a missing custom Uri.
                    val customPrefUri by viewModel.state.collectAsState(initial = null)
                    val selected = viewModel.prefState
                        .collectAsState()
                    val networkNotReachable = viewModel.enabledState.collectAsState()
                    val networkFlag = viewModel.networkFlag.collectAsState()

                    LogoSettingsContent(
                        selectedOption = selected.value,
                        onOptionSelected = { option ->
                            if (!networkNotReachable.value) {
                                eventBus.post(NetworkEventMessage(NetworkFlagResponseNetworkEvent(networkFlag.value)))
                            } else {
                                when (option) {
                                    // The custom option is not saved here. It is saved only in
                                    // onImagePicked, once the user has actually chosen an image.
                                    LogoPreferenceEnum.CUSTOM -> showRecommendationsPopup()
                                    LogoPreferenceEnum.DEFAULT, LogoPreferenceEnum.NONE -> viewModel.savePrefAndNotify(
                                        option
                                    )

                                    else -> Unit
                                }
                            }
                        },
                        onCustomOptionClicked = { showRecommendationsPopup() },
                        customPrefUri = customPrefUri
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view lifecycle owner removes the observer when the view is destroyed, so no
        // dialog is shown against a dead view.
        viewModel.errors.observe(
            getViewLifecycleOwner()
        ) { throwable ->
            // Only offline errors show the unreachable dialog
            if (throwable is OfflineException) {
                // Any other throwable type is ignored here and shows no dialog.
                DialogBuilder(requireContext()).apply {
                    setTitle(R.string.apps_alert_unreachable_title)
                    setMessage(R.string.apps_alert_unreachable_message)
                    setPositiveButton(R.string.apps_ok, null)
                }
                    .create()
                    .show(
                        childFragmentManager,
                        null
                    )
            }
        }
    }

    private fun showRecommendationsPopup() {
        DialogBuilder(requireContext()).apply {
            setTitle(R.string.kfm_word_logo)
            setMessage(R.string.kfm_settings_logo_custom_tooltip)
            setPositiveButton(R.string.kfm_select_photo) {
                // The launcher is nullable, so if it was never set the button simply closes the
                // dialog without opening the picker.
                viewModel.imagePickerLauncher
                    ?.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
            }
            setNegativeButton(R.string.apps_cancel, null)
        }
            .create().show(
                childFragmentManager,
                null
            )
    }

    /**
     * The picker returns null when the user backs out without choosing, and in that case nothing
     * is saved.
     */
    private fun onImagePicked(uri: Uri?) {
        // Persist the permission to read from this Uri, so it will still be
        // accessible if the app is terminated. It will last after reboots too.
        uri?.let {
            val contentResolver = requireContext().contentResolver
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The permission is taken before saving, so the stored Uri can still be read after the
            // process restarts.
            contentResolver.takePersistableUriPermission(uri, flags)

            // Save the preference
            viewModel.savePrefAndNotify(LogoPreferenceEnum.CUSTOM, it)
        }
    }
}

package com.syvitro.kfandroid.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.DialogSettingsBinding
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import com.syvitro.kfandroid.utils.viewBinding
import org.koin.compose.KoinContext

/**
 * Full-screen settings dialog whose content is drawn by a Compose view inside the inflated layout.
 */
class SettingsDialog : AbstractDialogFragment(R.layout.dialog_settings) {

    companion object {
        fun newInstance() = SettingsDialog()
    }

    private val binding by viewBinding(DialogSettingsBinding::bind)

    // The page to open, passed under "root" by the screen that shows the dialog.
    private val currentRoute by lazy {
        BundleCompat.getParcelable(requireArguments(), "root", SettingsRoute::class.java) ?: SettingsRoute.Root.INSTANCE
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, so sizing and styling happen in onStart
        // rather than onCreate.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A transparent background drops the default dialog frame so the Compose content
            // controls the whole screen.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.SettingsWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use the Jetpack Compose View
        binding.cvSettings.apply {
            // Tying disposal to the view lifecycle keeps the composition from outliving the
            // fragment's view.
            setViewCompositionStrategy(
                // Dispose of the Composition when the view's LifecycleOwner
                // is destroyed
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            // The pages resolve their view models in the Koin context started now, not in the one
            // Compose's default scope kept from an earlier start.
            setContent {
                KoinContext {
                    SettingsContent(childFragmentManager, binding.root, currentRoute) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}

/*
 * Hosts the help settings screen in a Fragment whose whole view is a ComposeView. Inside MdcTheme
 * it builds two click handlers. Each handler opens a go-link with an ACTION_VIEW intent. It passes
 * both handlers to HelpSettingsFragmentComposables, which lays out the rows.
 */
package com.syvitro.kfandroid.settings.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.utils.GoLinkEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme

class HelpSettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Set the Compose view tree
        return ComposeView(requireContext()).apply {

            // The composition is tied to the view lifecycle rather than the fragment's own
            // lifecycle, so it is released whenever the view is destroyed, such as when the
            // fragment goes onto the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                MdcTheme {

                    // Keyed on the fragment instance, this lambda is created once and reused
                    // across recompositions. requireContext runs only at click time, so it needs
                    // the fragment to be attached when the row is tapped.
                    val help = remember(this@HelpSettingsFragment) {
                        {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(GoLinkEnum.ANDROIDFAQLNK.createGoLink(requireContext()))
                                )
                            )
                        }
                    }

                    // This follows the same pattern as the help handler but builds its link from
                    // CONTACTLNK.
                    val contact = remember(this@HelpSettingsFragment) {
                        {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(GoLinkEnum.CONTACTLNK.createGoLink(requireContext()))
                                )
                            )
                        }
                    }

                    HelpSettingsFragmentComposables(help, contact)
                }
            }

        }
    }

}

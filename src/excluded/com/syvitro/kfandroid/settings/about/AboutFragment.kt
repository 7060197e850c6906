/*
 * Hosts the About screen's Compose UI in a fragment and wires its two callbacks to navigation.
 * Each callback opens a web page destination with a localized title and a link built from the
 * current context, using a slide transition.
 */
package com.syvitro.kfandroid.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.utils.GoLinkEnum
import com.syvitro.kfandroid.utils.TransitionEnum
import com.syvitro.kfandroid.utils.compose.MdcTheme
import extensions.navigateWithTransition
import navigation.findNavController
import web.WebPageDirections

/**
 * About fragment UI
 */
class AboutFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposal follows viewLifecycleOwner, not the fragment, so the composition is
            // released when the view is torn down, even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MdcTheme {
                    // The arguments are positional: the first lambda opens terms of service and
                    // the second opens privacy, so swapping them swaps the destinations.
                    AboutScreen(
                        {
                            // requireContext and resources are read when the callback runs, so the
                            // fragment must still be attached then.
                            findNavController().navigateWithTransition(
                                WebPageDirections(
                                    resources.getString(R.string.apps_terms_of_service),
                                    GoLinkEnum.TERMSLNK.createGoLink(requireContext())
                                ),
                                TransitionEnum.SLIDE
                            )
                        },
                        {
                            findNavController().navigateWithTransition(
                                WebPageDirections(
                                    resources.getString(R.string.apps_privacy),
                                    GoLinkEnum.PRIVACYLNK.createGoLink(requireContext())
                                ),
                                TransitionEnum.SLIDE
                            )
                        }
                    )
                }
            }
        }
    }
}

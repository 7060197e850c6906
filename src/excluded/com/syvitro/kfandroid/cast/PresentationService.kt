/*
 * Keeps the current presentation view and tears it down when the service is destroyed. Teardown
 * empties the presentation root, detaches the player, and terminates and drops the renderer. The
 * display engine is resolved from Koin only when first needed.
 */
package com.syvitro.kfandroid.cast

import android.view.ViewGroup
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.DisplayEngine
import org.koin.core.component.KoinComponent
import p8.c_2
import presentation.PlayerPresentation

class PresentationService : c_2(), KoinComponent {
    /**
     * Koin is not queried until this lazy value is first read.
     */
    private val presentationEngineLazy = lazy {
        getKoin().get<DisplayEngine>()
    }

    var presentationView: PlayerPresentation? = null

    override fun onDestroy() {
        releasePresentation()
        super.onDestroy()
    }
    /**
     * Clears presentationView at the end, so a second call finds null and does nothing.
     */
    fun releasePresentation() {
        presentationView?.let {
            val pRoot = it.findViewById<ViewGroup>(R.id.presentation_root)
            pRoot?.removeAllViews()
            it.player = null
            // The renderer is terminated before its reference is dropped.
            it.renderer?.terminate()
            it.renderer = null
            presentationView = null
        }
    }
}

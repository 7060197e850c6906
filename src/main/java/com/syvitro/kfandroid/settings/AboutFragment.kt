/*
 * Shows the about screen. On each resume it fills in the version label and wires the terms and
 * privacy rows. Each row posts a web-view request and a page-view event on the shared EventBus. It
 * then posts the screen title and its own page view.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import org.koin.android.ext.android.get
import com.syvitro.kfandroid.views.WebViewRequest
import org.greenrobot.eventbus.EventBus

class AboutFragment : Fragment() {

    /**
     * Resolved through Koin's get() on every read rather than stored, so the bus must be
     * registered in the Koin graph before the fragment resumes.
     */
    private val eventBus: EventBus
        get() = get()

    companion object {
        fun newInstance(): Fragment = AboutFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than onCreateView, so the label and both click listeners
        // are set again each time the fragment returns to the foreground.
        requireView().findViewById<TextView>(R.id.about_version).text = "4.2.9-117"
        requireView().findViewById<TextView>(R.id.terms_settings).setOnClickListener {
            eventBus.post(
                WebViewRequest(
                    resources.getString(R.string.kfm_termsofservice),
                    resources.getString(R.string.SITE_URL) + "/terms.html?layout=content"
                )
            )
            // Posted right after the web-view request, so each tap on terms is counted as one page
            // view.
            eventBus.post(PageView(activity, "settings about terms", "settings"))
        }
        requireView().findViewById<TextView>(R.id.privacy_settings).setOnClickListener {
            eventBus.post(
                WebViewRequest(
                    resources.getString(R.string.kfm_privacy),
                    resources.getString(R.string.SITE_URL) + "/privacy.html?layout=content"
                )
            )
            eventBus.post(
                PageView(
                    activity,
                    "settings about confidentiality",
                    "settings"
                )
            )
        }
        // The title and page view are posted on every resume, not only on first display.
        eventBus.post(TitleEvent(resources.getString(R.string.kfm_about)))
        eventBus.post(PageView(activity, "settings about", "settings"))
    }
}

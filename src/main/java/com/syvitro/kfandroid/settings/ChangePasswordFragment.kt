/*
 * Shows the change-password screen. Its update button posts a ShowErrorRequest carrying the
 * fields-not-filled message and no redirect, and each resume logs a page view on the EventBus.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import org.koin.android.ext.android.get
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect
import com.syvitro.kfandroid.commons_ui.utils.ShowErrorRequest
import org.greenrobot.eventbus.EventBus

class ChangePasswordFragment : Fragment() {

    /**
     * Looked up from Koin on each access, so every post goes to whatever EventBus instance the
     * graph currently supplies.
     */
    private val eventBus: EventBus
        get() = get()

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        val updateButton = view.findViewById<AppCompatButton>(R.id.myaccountpassword_update)
        // Posts the same error request on every tap, regardless of what the layout's fields
        // contain.
        updateButton.setOnClickListener {
            eventBus.post(
                ShowErrorRequest(
                    getString(R.string.kfm_error_title),
                    getString(R.string.kfm_error_fields_not_filled),
                    ErrorRedirect.None.INSTANCE
                )
            )
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // Logged in onResume, so returning to this screen counts as another page view.
        eventBus.post(PageView(activity, "settings password", "settings"))
    }
}

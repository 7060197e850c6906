/*
 * Shows the business settings: a switch that hides my songs, a switch that locks settings with a
 * password, and buttons that start or cancel a session. Each control acts only when
 * checkIsBusiness passes; otherwise that check posts an error on the event bus. Changes are
 * written to the preferences or queue manager and announced as analytics events on the same bus.
 * While resumed, the fragment is registered on the bus so SessionTimeEvent and
 * ProSettingsPasswordChange can update the session block and password switch; onPause unregisters
 * it.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.Cancelprosession
import com.syvitro.kfandroid.core.analytics.Hidemysongs
import com.syvitro.kfandroid.core.analytics.Locksettingswithpassword
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.preferences.ProSettingsPasswordChange
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.SessionTimeEvent
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.businessOnlyError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProSettingsFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = ProSettingsFragment()
    }

    /**
     * Each getter reads module on every access, so nothing is held by the fragment itself.
     */
    val preferencesManager: PreferencesManager
        get() = module.preferencesManager

    val sessionManager: SessionManager
        get() = module.sessionManager

    val queueManager: QueueManager
        get() = module.queueManager

    val eventBus: EventBus
        get() = module.eventBus

    /**
     * Set only around the code-driven uncheck in the hide-my-songs listener and reset right after
     * it, or every later toggle would be ignored.
     */
    private var resettingHideMySongs = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pro_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the session is not business, the switch is forced back to unchecked. That reset
        // re-enters the listener with false and is ignored, so only one error is posted.
        view.findViewById<Switch>(R.id.pro_settings_hide_mysongs).setOnCheckedChangeListener { _, isChecked ->
            if (resettingHideMySongs) return@setOnCheckedChangeListener
            // A business session stores the new value and posts it, so checking or unchecking both
            // reach preferences and analytics.
            if (checkIsBusiness()) {
                preferencesManager.hideMySongs = isChecked
                eventBus.post(Hidemysongs(isChecked))
            } else {
                resettingHideMySongs = true
                view.findViewById<Switch>(R.id.pro_settings_hide_mysongs).isChecked = false
                resettingHideMySongs = false
            }
        }

        // A click listener, not a checked-change one: toggleSettingsPassword sets the switch
        // itself, so code-driven changes never re-enter here.
        view.findViewById<Switch>(R.id.pro_settings_password).setOnClickListener {
            toggleSettingsPassword()
        }

        view.findViewById<Button>(R.id.pro_settings_session).setOnClickListener {
            if (checkIsBusiness()) {
                SessionDialogFragment.newInstance().show(fragmentManager, "SESSION")
            }
        }

        view.findViewById<Button>(R.id.pro_settings_session_add).setOnClickListener {
            if (checkIsBusiness()) {
                SessionDialogFragment.newInstance().show(fragmentManager, "SESSION")
            }
        }

        view.findViewById<Button>(R.id.pro_settings_session_cancel).setOnClickListener {
            cancelSession()
        }
    }

    private fun cancelSession() {
        if (checkIsBusiness()) {
            // A null end is the state onSessionTimeEvent renders as no running session.
            queueManager.setSessionEnd(null)
            eventBus.post(Cancelprosession())
        }
    }

    private fun toggleSettingsPassword() {
        val view = requireView()
        // The switch is unchecked at once; it turns on only through onPasswordChangeEvent. For
        // example, a tap with no password leaves it off, opens the dialog and posts
        // Locksettingswithpassword(true).
        view.findViewById<Switch>(R.id.pro_settings_password).isChecked = false
        if (checkIsBusiness()) {
            // Null means no password is set, so the tap offers to set one; an existing password is
            // cleared instead.
            if (preferencesManager.protectSettingsPassword == null) {
                ProPasswordDialogFragment.newInstance().show(fragmentManager, "pro_password")
                eventBus.post(Locksettingswithpassword(true))
            } else {
                preferencesManager.protectSettingsPassword = null
                eventBus.post(Locksettingswithpassword(false))
            }
        }
    }

    private fun checkIsBusiness(): Boolean {
        // A missing session or a null isBusiness counts as not business; context!! throws if the
        // fragment is detached.
        if (sessionManager.getSession()?.isBusiness != true) {
            eventBus.post(businessOnlyError(context!!))
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        val title = resources.getString(R.string.business_settings)
        eventBus.post(TitleEvent(title))
        // Registered only from here to onPause, so bus events reach the handlers only while the
        // view exists.
        eventBus.register(this)

        // Only pro sessions refresh the switches and session block; for other sessions they keep
        // their current state.
        sessionManager.getSession()?.let {
            if (it.isPro) {
                requireView().findViewById<Switch>(R.id.pro_settings_hide_mysongs).isChecked =
                        sessionManager.getSession()?.isPro == true && preferencesManager.hideMySongs
                requireView().findViewById<Switch>(R.id.pro_settings_password).isChecked =
                        sessionManager.getSession()?.isPro == true && preferencesManager.protectSettingsPassword != null

                // Calls the handler directly with the stored end, so visibility is right without
                // waiting for a posted event.
                onSessionTimeEvent(SessionTimeEvent(queueManager.getSessionEnd()))
            }
        }

        eventBus.post(PageView(activity, "settings pro", "settings"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionTimeEvent(event: SessionTimeEvent) {
        // A non-null end shows the started block and hides the start button, and a null end does
        // the reverse, so exactly one of them is visible.
        requireView().findViewById<LinearLayout>(R.id.pro_settings_session_started).visibility =
            if (event.end != null) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.pro_settings_session).visibility =
                if (event.end != null) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPasswordChangeEvent(event: ProSettingsPasswordChange) {
        // The switch is on only for a pro session with the password enabled.
        requireView().findViewById<Switch>(R.id.pro_settings_password).isChecked =
                sessionManager.getSession()?.isPro == true && event.passwordEnabled
    }
}

/*
 * Shows the remote settings: a switch that starts or stops the remote, a switch for showing the QR
 * code, the count of connected users, and links to the user and permission screens. A non-null
 * getRemoteResponse is treated as the remote running, and onRemoteEnable redraws the screen from
 * it on resume and on each RemoteEvent while registered. A missing session or a free plan blocks
 * the enable switch. Start and stop run through a CoroutineHelper built in onCreate, so it exists
 * before onResume sets the listeners.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.RemoteDisplayQRCode
import com.syvitro.kfandroid.core.analytics.RemoteToggleRemote
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.remote.RemoteEvent
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.remote.UserChangeEvent
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.freePlanError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemoteFragment : Fragment() {

    companion object {
        fun newInstance(): RemoteFragment = RemoteFragment()
    }

    /**
     * Assigned in onCreate from the fragment lifecycle; reading it earlier throws.
     */
    internal lateinit var coroutineHelper: CoroutineHelper

    internal val eventBus: EventBus
        get() = module.eventBus

    internal val remoteManager: RemoteManager
        get() = module.remoteManager

    private val sessionManager: SessionManager
        get() = module.sessionManager

    internal val preferencesManager: PreferencesManager
        get() = module.preferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coroutineHelper = CoroutineHelper(lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_remote, container, false)
    }

    override fun onResume() {
        super.onResume()

        val title = resources.getString(R.string.kfm_remote)
        eventBus.post(TitleEvent(title))
        eventBus.register(this)

        // The handlers are called with null events to sync the screen on every resume, since
        // changes made while paused were not received.
        onRemoteEnable(null)
        onRemoteUserChange(null)

        // Listeners are set again on each resume and replace the previous ones.
        requireView().findViewById<Switch>(R.id.remote_enable).setOnTouchListener { _, motionEvent ->
            if (sessionManager.getSession()?.isFreePlan != false) {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    eventBus.post(freePlanError(context!!))
                }
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }

        // onRemoteEnable sets isChecked in code, which also fires this listener. A state that
        // already matches the remote is therefore ignored.
        requireView().findViewById<Switch>(R.id.remote_enable).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == (remoteManager.getRemoteResponse() != null)) return@setOnCheckedChangeListener
            // The preference is saved before start or stop is called, and the analytics event is
            // posted after that call.
            coroutineHelper.launch {
                preferencesManager.isRemoteEnabled = isChecked
                if (isChecked) {
                    remoteManager.startRemote()
                } else {
                    remoteManager.stopRemote()
                }

                eventBus.post(RemoteToggleRemote(isChecked))
            }
        }

        // No plan check here; onRemoteEnable reads this preference back into the switch.
        requireView().findViewById<Switch>(R.id.remote_showqrcode).setOnCheckedChangeListener { _, isChecked ->
            preferencesManager.showRemote = isChecked
            eventBus.post(RemoteDisplayQRCode(isChecked))
        }

        requireView().findViewById<LinearLayout>(R.id.remote_gotoUsers).setOnClickListener {

            showFragment(RemoteUserFragment.newInstance(), "remote_users")
        }

        requireView().findViewById<LinearLayout>(R.id.remote_gotoPermissions).setOnClickListener {

            showFragment(RemotePermissionsFragment.newInstance(), "remote_permissions")
        }

        eventBus.post(PageView(activity, "settings remote", "settings"))
    }

    /**
     * A null fragmentManager skips the whole transaction; a null tag commits without a back stack
     * entry. Both callers pass a tag, so Back returns to this screen.
     */
    private fun showFragment(fragment: Fragment, tag: String?) {
        fragmentManager?.beginTransaction()
            ?.setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
            ?.replace(R.id.container, fragment)
            ?.run { if (tag != null) addToBackStack(tag) else this }
            ?.commit()
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteEnable(event: RemoteEvent?) {
        val remoteEnabled = remoteManager.getRemoteResponse() != null
        // Example: the remote is running but the plan is free. The switch is unchecked, which
        // fires the checked listener with false while a response still exists, so that listener
        // goes on to stop the remote. The remote zone is left as it was.
        if (remoteEnabled && sessionManager.getSession()?.isFreePlan != false) {
            requireView().findViewById<Switch>(R.id.remote_enable).isChecked = false
            eventBus.post(freePlanError(context!!))
        } else {
            requireView().findViewById<LinearLayout>(R.id.remote_remotezone).visibility =
                if (remoteEnabled) View.VISIBLE else View.GONE

            requireView().findViewById<Switch>(R.id.remote_enable).isChecked = remoteEnabled
            requireView().findViewById<Switch>(R.id.remote_showqrcode).isChecked = preferencesManager.showRemote

            // The QR code and short URL are filled in only when a response exists; otherwise the
            // hidden zone keeps its old values.
            remoteManager.getRemoteResponse()?.let {
                requireView().findViewById<AppCompatImageView>(R.id.remote_qrcode)
                        .setImageBitmap(it.codeAsBitmap)
                requireView().findViewById<TextView>(R.id.remote_url).text = it.shortURL
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteUserChange(event: UserChangeEvent?) {
        // Shows the size of the user list from RemoteManager as plain text.
        requireView().findViewById<TextView>(R.id.remote_connected_users).text =
                remoteManager.getUsers().size.toString()
    }
}

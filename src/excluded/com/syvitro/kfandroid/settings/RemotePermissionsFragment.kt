/*
 * Shows switches for what remote users may do and keeps them in step with the RemoteManager
 * permission set and the ask-singer-name preference. Each switch listener writes its change to
 * RemoteManager or PreferencesManager and posts an analytics event to the EventBus. onResume
 * registers for PermissionChangeEvent and copies the current state into the switches through
 * onPermissionEvent, which raises the syncing flag so those programmatic changes skip the
 * listeners. onPause unregisters.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.RemoteAsksingernamewhenaddingtoqueue
import com.syvitro.kfandroid.core.analytics.RemoteManageaddtoqueue
import com.syvitro.kfandroid.core.analytics.RemoteManageplayback
import com.syvitro.kfandroid.core.analytics.RemoteManagequeue
import com.syvitro.kfandroid.core.analytics.RemoteManageviewqueue
import com.syvitro.kfandroid.core.analytics.RemoteManagevolumes
import com.syvitro.kfandroid.core.analytics.RemoteSendpictures
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.remote.Permission
import com.syvitro.kfandroid.core.remote.PermissionChangeEvent
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.module
import kotlinx.android.synthetic.main.fragment_remote_permissions.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemotePermissionsFragment: Fragment() {

    /**
     * Each access goes through module, so these getters read its current instances rather than
     * holding their own.
     */
    val eventBus: EventBus get() = module.eventBus
    val remoteManager: RemoteManager get() = module.remoteManager
    val preferencesManager: PreferencesManager get() = module.preferencesManager

    /**
     * True only inside onPermissionEvent; every listener returns early while it is set.
     */
    private var syncing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_remote_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking manage-queue grants viewQueue and addToQueue along with it, while unchecking
        // removes manageQueue alone, so the other two stay granted. The view and add switches show
        // those extra grants only after onPermissionEvent runs again.
        remote_permissions_managequeue.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            if (checked) {
                remoteManager.addPermission(Permission.manageQueue, Permission.viewQueue, Permission.addToQueue)
            } else {
                remoteManager.removePermission(Permission.manageQueue)
            }
            eventBus.post(RemoteManagequeue(checked))
        }

        remote_permissions_viewqueue.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            togglePermission(Permission.viewQueue, checked)
            eventBus.post(RemoteManageviewqueue(checked))
        }
        remote_permissions_addtoqueue.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            togglePermission(Permission.addToQueue, checked)
            eventBus.post(RemoteManageaddtoqueue(checked))
        }
        // This switch writes a preference, not a remote permission, so it goes to
        // PreferencesManager instead of togglePermission.
        remember_play_singername.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            preferencesManager.askSingerName = checked
            eventBus.post(RemoteAsksingernamewhenaddingtoqueue(checked))
        }
        remote_permissions_manageplayback.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            togglePermission(Permission.managePlayer, checked)
            eventBus.post(RemoteManageplayback(checked))
        }
        remote_permissions_managevolumes.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            togglePermission(Permission.manageKaraoke, checked)
            eventBus.post(RemoteManagevolumes(checked))
        }
        remote_permissions_sendphotos.setOnCheckedChangeListener { _, checked ->
            if (syncing) return@setOnCheckedChangeListener
            togglePermission(Permission.uploadPicture, checked)
            eventBus.post(RemoteSendpictures(checked))
        }
    }

    /**
     * Adds or removes exactly one permission; for example uploadPicture with checked false calls
     * removePermission(uploadPicture) and leaves the others alone.
     */
    private fun togglePermission(permission: Permission, checked: Boolean) {
        if (checked) {
            remoteManager.addPermission(permission)
        } else {
            remoteManager.removePermission(permission)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering before the manual sync below means a PermissionChangeEvent posted from here
        // on reaches onPermissionEvent while the fragment is resumed.
        eventBus.register(this)
        // The event argument is never read, so null is passed to load the current permissions into
        // the switches on every resume.
        onPermissionEvent(null)
        eventBus.post(PageView(activity, "settings remote permission", "settings"))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume; events posted while paused are missed, and the next
        // onResume resyncs instead.
        eventBus.unregister(this)
    }

    /**
     * Runs on the main thread because it sets switch state; it reads the whole permission set
     * rather than the event, so any change refreshes every switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(event: PermissionChangeEvent?) {
        // The checked listeners above do nothing while syncing is set, so setting isChecked here
        // neither re-applies permissions nor posts analytics events.
        val permissions = remoteManager.permissions
        syncing = true

        remote_permissions_managequeue.isChecked = permissions.contains(Permission.manageQueue)
        remote_permissions_viewqueue.isChecked = permissions.contains(Permission.viewQueue)
        remote_permissions_addtoqueue.isChecked = permissions.contains(Permission.addToQueue)
        remote_permissions_manageplayback.isChecked = permissions.contains(Permission.managePlayer)
        remote_permissions_managevolumes.isChecked = permissions.contains(Permission.manageKaraoke)
        remote_permissions_sendphotos.isChecked = permissions.contains(Permission.uploadPicture)
        // The singer-name switch follows the preference, not the permission set.
        remember_play_singername.isChecked = preferencesManager.askSingerName
        syncing = false
    }

    companion object {
        fun newInstance(): Fragment = RemotePermissionsFragment()
    }

}

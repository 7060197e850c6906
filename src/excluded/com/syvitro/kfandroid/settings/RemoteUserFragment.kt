/*
 * Lists the remote users in a RecyclerView, lets each be toggled as admin, and shows an empty view
 * when there are none. onResume builds the adapter, registers for UserChangeEvent and feeds it the
 * current RemoteManager users. onRemoteUser swaps in each new list and picks which view to
 * crossfade to; onPause unregisters.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.RemoteToggleadmin
import com.syvitro.kfandroid.core.remote.RemoteManager
import com.syvitro.kfandroid.core.remote.UserChangeEvent
import com.syvitro.kfandroid.core.utils.crossfade
import com.syvitro.kfandroid.module
import kotlinx.android.synthetic.main.fragment_remote_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RemoteUserFragment: Fragment() {

    val remoteManager: RemoteManager get() = module.remoteManager
    val eventBus: EventBus get() = module.eventBus
    /**
     * The two views onRemoteUser switches between; rebuilt on every resume.
     */
    private lateinit var allViews: List<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_remote_user, container, false)
    }

    /**
     * Assigned in onResume before registration, so onRemoteUser never runs on an uninitialised
     * adapter.
     */
    private lateinit var adapter: UserAdapter

    override fun onResume() {
        super.onResume()
        allViews = listOf(
            remote_users,
            empty_view
        )

        // The callback applies an admin toggle to RemoteManager and reports it as analytics; a new
        // adapter is created on each resume.
        adapter = UserAdapter(LayoutInflater.from(context)) { user, admin ->
            remoteManager.setUserAdmin(user, admin)
            eventBus.post(RemoteToggleadmin(admin))
        }
        remote_users.adapter = adapter
        remote_users.layoutManager = LinearLayoutManager(context)

        eventBus.register(this)
        // Fills the list from remoteManager.users right away instead of waiting for the next
        // event.
        onRemoteUser(UserChangeEvent(remoteManager.users))
        eventBus.post(PageView(activity, "settings remote users", "settings"))
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoteUser(event: UserChangeEvent) {
        adapter.users = event.users
        adapter.notifyDataSetChanged()
        // Zero users selects empty_view as the crossfade target; any other count selects the list.
        if (adapter.users.isEmpty()) {
            crossfade(empty_view, allViews)
        } else {
            crossfade(remote_users, allViews)
        }
    }

    companion object {
        fun newInstance(): Fragment = RemoteUserFragment()
    }
}

/*
 * Lists users in a RecyclerView. Each row is bound by assigning its user to a UserViewHolder,
 * which calls handler when that row's permission switch is toggled.
 */
package com.syvitro.kfandroid.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.remote.User

class UserAdapter(val inflater: LayoutInflater, val handler: (User, newPermission: Boolean) -> Unit) : RecyclerView.Adapter<UserViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must do that.
     */
    var users = emptyList<User>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(inflater.inflate(R.layout.item_remote_user, parent, false), handler)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.user = users[position]
    }

    fun notifyUserChange(user: User) {
        // Rows are matched by id, so an updated copy of a user finds its row, and
        // notifyItemChanged then rebinds it.
        val index = users.indexOfFirst {
            it.id == user.id
        }
        notifyItemChanged(index)
    }
}

package com.syvitro.kfandroid.settings

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.core.remote.User
import com.syvitro.kfandroid.R

class UserViewHolder(itemview: View, val handler: (User, newPermission: Boolean) -> Unit) : RecyclerView.ViewHolder(itemview) {

    // The placeholder user lets the property be non-null before the first bind.
    var user: User = User("", "")
        set(value) {
            field = value
            itemView.findViewById<TextView>(R.id.remote_user_name).text = value.login
            itemView.findViewById<CompoundButton>(R.id.permission_switch).setOnCheckedChangeListener(null)
            itemView.findViewById<CompoundButton>(R.id.permission_switch).isChecked = value.admin
            // The old listener is cleared and the new one set after isChecked, so assigning the bound user's value does not
            // call the handler; later toggles report the holder's current user.
            itemView.findViewById<CompoundButton>(R.id.permission_switch).setOnCheckedChangeListener { _, isChecked ->
                handler(user, isChecked)
            }
        }
}

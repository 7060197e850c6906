package com.syvitro.kfandroid.settings.ui.remote

import unnamed.ConnectedUserItem

/**
 * A change of a connected user's rights for the remote manager to send: the [user]'s row and
 * whether the user is to be an admin ([enabled]).
 */
class RemoteConnectedUserUpdate(val user: ConnectedUserItem, val enabled: Boolean)

/*
 * Reports the remote toggle under content type "remote", with the item id taken from asString().
 */
package com.syvitro.kfandroid.core.analytics

class RemoteToggleRemote(enabled: Boolean) : SelectContentEvent(
    contentType = "remote",
    itemId = enabled.asString(),
)

/*
 * Reports the remote admin toggle as select_content, with the item id taken from asString().
 */
package com.syvitro.kfandroid.core.analytics

class RemoteToggleadmin(enabled: Boolean) : SelectContentEvent(
    contentType = "remote admin",
    itemId = enabled.asString(),
)

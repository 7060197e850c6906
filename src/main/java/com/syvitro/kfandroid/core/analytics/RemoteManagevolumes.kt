/*
 * Reports the manage-volumes remote setting as a select_content event built from its flag.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteManagevolumes(enabled: Boolean) : SelectContentEvent(
    contentType = "remote manage volumes",
    itemId = enabled.asString(),
)

/*
 * Reports the send-pictures remote setting as a select_content event built from its flag.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteSendpictures(enabled: Boolean) : SelectContentEvent(
    contentType = "remote send pictures",
    itemId = enabled.asString(),
)

/*
 * Reports singer name confirmation, which always carries an empty string as its item id.
 */
package com.syvitro.kfandroid.core.analytics

class SingerConfirmation : SelectContentEvent(
    contentType = "singer name confirmation",
    itemId = "",
)

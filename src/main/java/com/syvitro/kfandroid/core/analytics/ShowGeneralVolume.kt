/*
 * Reports the show-general-volume setting as select_content, with the item id from the flag's
 * asString().
 */
package com.syvitro.kfandroid.core.analytics

class ShowGeneralVolume(enabled: Boolean) : SelectContentEvent(
    contentType = "show general volume",
    itemId = enabled.asString(),
)

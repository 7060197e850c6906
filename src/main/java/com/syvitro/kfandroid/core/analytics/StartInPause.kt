/*
 * Reports the start-in-pause setting as select_content, built from its flag.
 */
package com.syvitro.kfandroid.core.analytics

class StartInPause(enabled: Boolean) : SelectContentEvent(
    contentType = "start in pause",
    itemId = enabled.asString(),
)

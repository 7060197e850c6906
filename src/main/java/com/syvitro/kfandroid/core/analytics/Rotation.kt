/*
 * Reports screen orientation as select_content: true gives "landscape" and false gives "portrait".
 */
package com.syvitro.kfandroid.core.analytics

class Rotation(landscape: Boolean) : SelectContentEvent(
    contentType = "rotation",
    itemId = if (landscape) "landscape" else "portrait",
)

/*
 * Shared base that places the content type and item id into the params of a "select_content"
 * event.
 */
package com.syvitro.kfandroid.core.analytics

open class SelectContentEvent(contentType: String, itemId: String) : Event(
    id = "select_content",
    params = mapOf(
        "item_id" to itemId,
        "content_type" to contentType,
    ),
)

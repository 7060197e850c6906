package com.syvitro.kfandroid.core.queue

import java.util.Date

/**
 * An event to communicate on session updates
 */
class SessionTimeEvent(
    /**
     * Session end date
     */
    val end: Date?
)

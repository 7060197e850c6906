package com.syvitro.kfandroid.core.history

/**
 * Event posted when history is updated
 */
class HistoryEvent(val id : Long)

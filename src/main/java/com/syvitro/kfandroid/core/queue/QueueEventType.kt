/*
 * Kinds of queue change, carried in QueueChangeEvent.eventType.
 */
package com.syvitro.kfandroid.core.queue

enum class QueueEventType {
    ADD, REMOVE, MOVED, CHANGE, CLEAR
}

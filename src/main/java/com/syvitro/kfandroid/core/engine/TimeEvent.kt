/*
 * Immutable value pairing an id with playing and total times.
 */
package com.syvitro.kfandroid.core.engine

data class TimeEvent(val id: Long, val playingTime: Double, val totalTime: Double)

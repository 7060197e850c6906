/*
 * Wraps a single tempo value as an immutable event.
 */
package com.syvitro.kfandroid.core.engine

data class TempoEvent(val tempo: Double)

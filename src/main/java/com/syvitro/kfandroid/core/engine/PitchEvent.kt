/*
 * Wraps a single pitch value as an immutable event.
 */
package com.syvitro.kfandroid.core.engine

data class PitchEvent(val pitch: Double)

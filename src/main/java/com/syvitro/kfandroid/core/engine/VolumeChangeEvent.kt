/*
 * Wraps a list of Volume values so they travel together.
 */
package com.syvitro.kfandroid.core.engine

data class VolumeChangeEvent(val volumes: List<Volume>)

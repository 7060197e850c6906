/*
 * Event for a backing volume change in the player, with the value sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class Playersbvvolumedidchange(volume: Int) : SelectContentEvent("player bv volume",volume.toString())

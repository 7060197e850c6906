/*
 * Event for a general volume change in the player, with the value sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class Playersgeneralvolumedidchange(volume: Int) : SelectContentEvent("player general volume",volume.toString())

/*
 * Event for a lead volume change in the player, with the value sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class Playersleadvolumedidchange(volume: Int) : SelectContentEvent("player lead volume",volume.toString())

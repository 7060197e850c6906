/*
 * Event for a player pitch change, so a pitch of -2 is sent as "-2".
 */
package com.syvitro.kfandroid.core.analytics

class Playerspitchdidchange(pitch:Int) : SelectContentEvent("player pitch",pitch.toString())

/*
 * Event for the player's next action. It carries an empty value.
 */
package com.syvitro.kfandroid.core.analytics

class Playersplaynext : SelectContentEvent("player next","")

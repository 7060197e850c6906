/*
 * Event for toggling the player's general volume. It carries an empty value.
 */
package com.syvitro.kfandroid.core.analytics

class Playersgeneralvolumetoggle : SelectContentEvent("player general volume toggle","")

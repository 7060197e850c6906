/*
 * Event for toggling the player's lead volume. It carries an empty value.
 */
package com.syvitro.kfandroid.core.analytics

class Playersleadvolumetoggle : SelectContentEvent("player lead volume toggle","")

/*
 * Event for the hide-my-songs setting, with its state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class Hidemysongs(enabled: Boolean) : SelectContentEvent("hide my songs",enabled.asString())

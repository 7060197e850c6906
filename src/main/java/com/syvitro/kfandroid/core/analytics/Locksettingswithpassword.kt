/*
 * Event for locking settings with a password, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class Locksettingswithpassword(enabled:Boolean) : SelectContentEvent("lock settings",enabled.asString())

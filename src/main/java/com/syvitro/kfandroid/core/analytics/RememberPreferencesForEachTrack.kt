/*
 * Event for the remember-preferences-per-track setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RememberPreferencesForEachTrack(enabled:Boolean) : SelectContentEvent("remember preferences for each track",enabled.asString())

/*
 * Event for the remote playback setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteManageplayback(enabled:Boolean) : SelectContentEvent("remote playback",enabled.asString())

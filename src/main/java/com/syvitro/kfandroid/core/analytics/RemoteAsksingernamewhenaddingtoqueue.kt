/*
 * Event for the remote ask-singer-name setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteAsksingernamewhenaddingtoqueue(enabled:Boolean) : SelectContentEvent("remote ask singer name when adding to queue",enabled.asString())

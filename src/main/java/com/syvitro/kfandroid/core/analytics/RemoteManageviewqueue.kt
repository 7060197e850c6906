/*
 * Event for the remote view-queue setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteManageviewqueue(enabled:Boolean) : SelectContentEvent("remote view queue",enabled.asString())

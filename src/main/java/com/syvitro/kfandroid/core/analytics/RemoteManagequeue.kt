/*
 * Event for the remote manage-queue setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteManagequeue(enabled:Boolean) : SelectContentEvent("remote manage queue",enabled.asString())

/*
 * Event for the remote add-to-queue setting, with the state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class RemoteManageaddtoqueue(enabled:Boolean) : SelectContentEvent("remote add to queue",enabled.asString())

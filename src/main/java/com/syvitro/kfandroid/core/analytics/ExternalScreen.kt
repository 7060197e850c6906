/*
 * Event for the external screen setting, with its state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class ExternalScreen(enabled : Boolean) : SelectContentEvent("external screen",enabled.asString())

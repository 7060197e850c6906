/*
 * Event for the chromecast toggle, with its state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class Chromecast(enabled: Boolean) : SelectContentEvent("chromecast", enabled.asString())

/*
 * Event for the parental control setting, with the value sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class ParentalControl(value: Boolean) : SelectContentEvent("parental control",value.asString())

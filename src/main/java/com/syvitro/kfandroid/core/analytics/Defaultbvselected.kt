/*
 * Event for the default backing volume choice, with the volume sent as decimal text.
 */
package com.syvitro.kfandroid.core.analytics

class Defaultbvselected(volume : Int) : SelectContentEvent("default backing volume", volume.toString())

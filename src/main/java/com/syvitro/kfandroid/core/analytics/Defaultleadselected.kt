/*
 * Event for the default lead volume choice, with the volume sent as decimal text.
 */
package com.syvitro.kfandroid.core.analytics

class Defaultleadselected(volume : Int) : SelectContentEvent("default lead volume", volume.toString())

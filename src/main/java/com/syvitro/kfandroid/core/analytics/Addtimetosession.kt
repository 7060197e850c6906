/*
 * Event for time added to a pro session, with the duration sent as decimal text.
 */
package com.syvitro.kfandroid.core.analytics

class Addtimetosession(duration:Int) : SelectContentEvent("add time to pro session",duration.toString())

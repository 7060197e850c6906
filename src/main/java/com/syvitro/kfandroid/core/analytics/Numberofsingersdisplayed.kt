/*
 * Event reporting how many singers the scrolling banner shows, sent as text.
 */
package com.syvitro.kfandroid.core.analytics

class Numberofsingersdisplayed(singers:Int) : SelectContentEvent("scrolling banner nb singers",singers.toString())

/*
 * Event for starting a pro session, with its duration sent as decimal text.
 */
package com.syvitro.kfandroid.core.analytics

class Newsessionstarted(duration:Int) : SelectContentEvent("new pro session started", duration.toString())

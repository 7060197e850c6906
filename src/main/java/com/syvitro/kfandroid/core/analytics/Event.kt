/*
 * Base analytics event: an id plus string parameters, empty by default, which AnalyticsService
 * copies into a Bundle.
 */
package com.syvitro.kfandroid.core.analytics

open class Event(val id:String, val params:Map<String,String> = mapOf())

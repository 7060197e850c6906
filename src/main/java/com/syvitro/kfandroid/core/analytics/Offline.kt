/*
 * Event labelled "offline" that carries the origin string as its value.
 */
package com.syvitro.kfandroid.core.analytics

class Offline(origin: String) : SelectContentEvent("offline",origin)

/*
 * Analytics event labelled "add to queue" that carries the origin string as its value.
 */
package com.syvitro.kfandroid.core.analytics

class AddToQueue(origin : String) : SelectContentEvent("add to queue", origin)

/*
 * Event that carries a custom message text unchanged as its value.
 */
package com.syvitro.kfandroid.core.analytics

class Custommessage(msg : String) : SelectContentEvent("custom message",msg)

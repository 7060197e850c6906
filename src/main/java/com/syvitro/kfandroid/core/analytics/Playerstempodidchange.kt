/*
 * Event for a player tempo change, with the tempo sent as decimal text.
 */
package com.syvitro.kfandroid.core.analytics

class Playerstempodidchange(tempo:Int) : SelectContentEvent("player tempo",tempo.toString())

/*
 * Mini player toggle event: true sends "play" and false sends "pause".
 */
package com.syvitro.kfandroid.core.analytics

class Playersminitoggleplay(play:Boolean) : SelectContentEvent("player mini toggle play", if (play) "play" else "pause")

/*
 * Player toggle event: true sends "play" and false sends "pause".
 */
package com.syvitro.kfandroid.core.analytics

class Playerstoggleplay(play:Boolean) : SelectContentEvent("player toggle play",if (play) "play" else "pause")

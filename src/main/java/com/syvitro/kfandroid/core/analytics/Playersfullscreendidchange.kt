/*
 * Player screen state event: true sends "fullscreen" and false sends "miniature".
 */
package com.syvitro.kfandroid.core.analytics

class Playersfullscreendidchange(fullscreen: Boolean) : SelectContentEvent("player screen state", if (fullscreen) "fullscreen" else "miniature")

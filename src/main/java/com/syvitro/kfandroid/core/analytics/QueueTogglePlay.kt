/*
 * Queue toggle event: true sends "play" and false sends "pause".
 */
package com.syvitro.kfandroid.core.analytics

class QueueTogglePlay(play:Boolean) : SelectContentEvent("queue toggle play",if (play) "play" else "pause")

/*
 * Event for the ask-singer-name setting, with its state sent as on or off.
 */
package com.syvitro.kfandroid.core.analytics

class AskSingerNameWhenAddingToQueue(enabled:Boolean) : SelectContentEvent("ask singer name when adding to queue",enabled.asString())

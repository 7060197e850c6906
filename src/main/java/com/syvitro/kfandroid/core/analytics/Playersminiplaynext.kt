/*
 * Event for play next in the mini player. It carries an empty value.
 */
package com.syvitro.kfandroid.core.analytics

class Playersminiplaynext : SelectContentEvent("player mini play next","")

/*
 * Holds a singer-name flag, a nullable id and a generalVolume defaulting to null.
 */
package com.syvitro.kfandroid.core.remote

private class PreferencesMsg(val id: String?, val askSingerName: Boolean, val generalVolume: Boolean? = null)

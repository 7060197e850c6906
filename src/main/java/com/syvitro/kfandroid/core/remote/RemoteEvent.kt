/*
 * Pairs an enable flag with a remote response that may be null.
 */
package com.syvitro.kfandroid.core.remote

data class RemoteEvent(val enable: Boolean, val remoteResponse: RemoteResponse?)

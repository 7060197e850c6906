/*
 * Holds a required channel; role defaults to "server" and app to "karafun".
 */
package com.syvitro.kfandroid.core.remote

private class ConnectMsg(val role: String = "server", val channel: String, val app: String = "karafun")

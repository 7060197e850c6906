/*
 * Holds an id and a login, plus an optional earlier id.
 */
package com.syvitro.kfandroid.core.remote

private class JoinMsg(val id: String, val login: String, val oldId: String?)

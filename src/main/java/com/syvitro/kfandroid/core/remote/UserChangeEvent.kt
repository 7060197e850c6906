/*
 * Event carrying the user list; only this module can construct it.
 */
package com.syvitro.kfandroid.core.remote

class UserChangeEvent internal constructor(val users: List<User>)

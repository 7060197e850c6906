package com.syvitro.kfandroid.core.analytics

/**
 * A login event.
 */
class Login : Event("login")

/*
 * Remote user identity; admin is mutable and defaults to false.
 */
package com.syvitro.kfandroid.core.remote

data class User(
    val login: String,
    val id: String,
    var admin: Boolean = false
)

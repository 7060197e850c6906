/*
 * Profile fields; getName gives the name sent to the API: realName when set, else the constant's
 * name.
 */
package com.syvitro.kfandroid.core.profile

enum class UserProfileField(val realName: String? = null) {
    login,
    email,
    firstname,
    lastname("name"),
    birthday,
    parental_control,
    password,
    extended_catalog,
    permanent_remote;


    fun getName(): String {
        return realName ?: name
    }
}

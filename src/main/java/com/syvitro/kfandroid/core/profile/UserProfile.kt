/*
 * Mutable holder for login, email, names, birthday text and a parental-control flag.
 */
package com.syvitro.kfandroid.core.profile

data class UserProfile(var login: String, var email: String, var lastName: String, var firstName: String, var birthday: String, var parentalControl: Boolean)

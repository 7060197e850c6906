/*
 * Holds a nullable login as its only property.
 */
package com.syvitro.kfandroid.login

class LostPasswordRequest(val login: String?)

/*
 * Carries an optional message describing a logout, with no behavior of its own.
 */
package com.syvitro.kfandroid.core.session

class LogoutEvent(val message: String?)

/*
 * Wraps a single Int value, msg, in an immutable object.
 */
package com.syvitro.kfandroid

class ShowNotificationRequest(val msg: Int)

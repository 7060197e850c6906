/*
 * Internal exception type built with no arguments, adding no members to java.lang.Exception.
 */
package com.syvitro.kfandroid.core.utils

internal class UnrecognizedSubscriptionException: java.lang.Exception() {



}

/*
 * Base exception carrying only a message, open to subclasses.
 */
package com.syvitro.kfandroid.core.utils

open class FailException(type: String) : Exception(type)

/*
 * Exception that carries an integer limit for the code that catches it.
 */
package com.syvitro.kfandroid.core.offline

class LimitReachedException(val limit: Int) : Exception()

/*
 * Exception with no message or cause, recognised only by its type.
 */
package com.syvitro.kfandroid.core.offline

class FreePlanException : Exception()

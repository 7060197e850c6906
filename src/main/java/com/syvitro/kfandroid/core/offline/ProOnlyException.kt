/*
 * Carries no message or cause; only its type tells it apart.
 */
package com.syvitro.kfandroid.core.offline

class ProOnlyException : Exception()

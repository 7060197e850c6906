package com.syvitro.kfandroid.core.queue

/**
 * Exception thrown when starting a new song at the end of session
 */
class SessionEndedException : Exception()

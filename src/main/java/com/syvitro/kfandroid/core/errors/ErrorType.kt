package com.syvitro.kfandroid.core.errors

/**
 * An error posted on the event bus for the base activity to show as a dialog: the type picks the
 * title and redirect, the origin picks the description.
 */
sealed class ErrorType {
    abstract val origin: ErrorOrigin

    class AuthRequired(override val origin: AuthOrigin) : ErrorType()

    /**
     * The source is expected to be a [RestrictedSongOrigin]; the base activity casts it.
     */
    class Restricted(val source: ErrorOrigin) : ErrorType() {
        override val origin: ErrorOrigin
            get() = source
    }

    class Custom(override val origin: ErrorOrigin) : ErrorType()

    class Generic(override val origin: ErrorOrigin) : ErrorType()

    class ParentalControl(override val origin: ParentalControlOrigin) : ErrorType()
}

/**
 * Where an [ErrorType] came from; every origin has its own description text.
 */
sealed interface ErrorOrigin

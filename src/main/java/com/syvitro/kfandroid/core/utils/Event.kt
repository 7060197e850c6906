package com.syvitro.kfandroid.core.utils

/**
 * Classe permettant la notification d'événements ui ponctuels
 */
internal sealed class Event {

    /**
     * Carries no payload, standing for no pending event.
     */
    object Empty : Event()

    class ApiErrorEvent(val message: String?, val display: ErrorDisplayEnum): Event() {

        enum class ErrorDisplayEnum { NOTIFY, MODAL }

    }

}

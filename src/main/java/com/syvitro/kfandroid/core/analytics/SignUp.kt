/*
 * Sends a bare "sign_up" event, passing no params argument to Event.
 */
package com.syvitro.kfandroid.core.analytics

class SignUp : Event(
    id = "sign_up",
)

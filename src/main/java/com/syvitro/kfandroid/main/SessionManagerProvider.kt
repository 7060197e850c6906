/*
 * Supplies the SessionManager as a function, resolving it from Koin through the given
 * ComponentCallbacks on every call.
 */
package com.syvitro.kfandroid.main

import android.content.ComponentCallbacks
import com.syvitro.kfandroid.core.session.SessionManager
import org.koin.android.ext.android.get

class SessionManagerProvider(
    private val callbacks: ComponentCallbacks,
) : () -> SessionManager {

    override fun invoke(): SessionManager =
        callbacks.get<SessionManager>()
}

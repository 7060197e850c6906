/*
 * Runs suspend work on the main dispatcher, tied to a lifecycle. Each start creates a new scope
 * and runs the optional block once. Each stop cancels that scope, so jobs launched in between end
 * when the owner stops. The helper registers itself on construction and unregisters on destroy.
 * Both update and launch log cancellations and other exceptions instead of rethrowing them.
 */
package com.syvitro.kfandroid.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger

class CoroutineHelper(private val lifecycle: Lifecycle, private val block: (suspend () -> Unit)?) : LifecycleEventObserver {

    /**
     * This scope is initialised before the init block, because addObserver can replay ON_START at
     * once for an already-started lifecycle.
     */
    private var scope = CoroutineScope(Dispatchers.Main)

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // A cancelled scope cannot start new jobs, so each start needs a new scope.
                scope = CoroutineScope(Dispatchers.Main)
                update()
            }

            Lifecycle.Event.ON_STOP -> scope.cancel()
            Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
            else -> {}
        }
    }

    /**
     * With a null block the launched job does nothing. After a stop and before the next start, the
     * job is cancelled at once.
     */
    fun update() {
        scope.launch {
            try {
                block?.invoke()
            } catch (e: CancellationException) {
                Logger.logCancellation(e)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    fun launch(block: suspend () -> Unit) = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            Logger.logCancellation(e)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
}

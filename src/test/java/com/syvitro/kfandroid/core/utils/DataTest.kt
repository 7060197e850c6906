package com.syvitro.kfandroid.core.utils

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test

class DataTest {

    /** A caller cancelled while the block is suspended stops instead of going on with a failure value. */
    @Test
    fun cancelledCallerDoesNotContinue() = runBlocking {
        var continued = false
        val started = CompletableDeferred<Unit>()
        val job = launch {
            asData { started.complete(Unit); awaitCancellation() }
            continued = true
        }
        started.await()
        job.cancel()
        job.join()
        assertFalse(continued)
    }
}

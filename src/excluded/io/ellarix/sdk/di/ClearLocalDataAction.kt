/*
 * Empties the consent storage's data store under the storage's lock when it holds entries,
 * reporting any failure instead of throwing and always releasing the lock.
 */
package io.ellarix.sdk.di

import unnamed.ConsentStorage
import unnamed.ErrorReporter

class ClearLocalDataAction(private val receiver: ConsentStorage) : Function0<Unit> {
    override fun invoke() {
        val lock = this.receiver.lock
        lock.lock()
        try {
            try {
                if (this.receiver.dataStore().size() != 0) {
                    this.receiver.dataStore().clear()
                }
            } catch (e: Throwable) {
                ErrorReporter.report(e)
            }
        } finally {
            lock.unlock()
        }
    }
}

/*
 * Stores the consent state and pending event snapshots in one local store, which comes from the
 * constructor's Lazy and is cast to DataState on first use. Four LocalDataItem wrappers are built
 * lazily over that same store. enqueue encodes a PendingSnapshot into remoteSink through
 * writeBatch. loadConsentSnapshot reads and decodes from the primary item and clears the primary
 * and fallback items when that fails. Every snapshot read and write uses config.entryName and
 * config.entryScope. persistConsentState writes the consent string, commits it and then reads it
 * back to check it.
 */
package unnamed

import io.ellarix.sdk.config.ConsentState
import io.ellarix.sdk.storage.LocalDataKey
import java.util.concurrent.locks.ReentrantLock
import kotlin.time.DurationUnit

/**
 * Persists the consent state and pending snapshots in local storage.
 */
class ConsentStorage(private val storage: Lazy<*>, private val config: SessionState) {

    /**
     * The cast runs on first access, so a Lazy holding some other type throws ClassCastException
     * here, not in the constructor.
     */
    private val resolvedLocalStore: DataState by lazy {
        storage.value as DataState
    }

    private val ttl: Long = CACHE_TTL

    private val json: SnapshotFormat = DefaultSnapshotFormat

    /**
     * Each of these wrappers is a separate LocalDataItem over the same instance returned by
     * getLocalStore.
     */
    private val resolvedPrimaryStore: LocalDataItem by lazy { LocalDataItem(getLocalStore()) }

    private val fallbackStore: LocalDataItem by lazy { LocalDataItem(getLocalStore()) }

    private val backupStore: LocalDataItem by lazy { LocalDataItem(getLocalStore()) }

    private val remoteSink: LocalDataItem by lazy { LocalDataItem(getLocalStore()) }

    private val lock = ReentrantLock()

    fun getPrimaryStore(): LocalDataItem = resolvedPrimaryStore

     fun getLocalStore(): DataState = resolvedLocalStore

    /**
     * Removes every locally stored entry except the consent state.
     */
    fun clearLocalData() {
        LocalDataKey.entries.forEach { k -> if (k != LocalDataKey.CONSENT_STATE) getLocalStore().remove(k) }
        // The removals above are written out only by this single commit.
        getLocalStore().commit()
    }

    @Volatile
    private var batchCount: Int = 0

    fun enqueue(
        key: SessionInfo,
        resource: List<Any?>,
        exhausted: Boolean,
    ) {
        // The count goes up before the write, so it also counts attempts that throw.
        batchCount += 1
        try {
            writeBatch(
                key = key,
                eventCount = resource,
                errors = exhausted,
                namespace = null,
                insights = null,
                target = remoteSink
            )
        }catch (error: Throwable) {
            // The error is reported and then rethrown, so the caller still sees the failure.
            ErrorReporter.report(error)
            throw error
        }

    }

    fun loadConsentSnapshot(): PendingSnapshot? {
        try {
            val snapshotJson =
                getPrimaryStore().read(
                    config.entryName,
                    config.entryScope
                )

            // A missing entry returns null without decoding.
            return snapshotJson?.let {
                json.decode(SerializerAdapters.nullable(PendingSnapshot.serializer()), it)
            }
        } catch (error: Throwable) {
            ErrorReporter.report(error)
            // Clearing both items stops a corrupt entry from failing every later load; an error
            // while clearing is only reported, and the result stays null.
            runCatching {
                getPrimaryStore().clear()
                fallbackStore.clear()
            }.onFailure { ErrorReporter.report(it) }
            return null
        }
    }

    fun persistConsentState(state: ConsentState) {
        if (state == ConsentState.DISABLED) {
            CoroutineErrors.fail(
                "ConsentState.DISABLED MUST NOT be persisted \u2014 it is build-time-implied from `consentRequired = false` at boot. See SOP \u00a7C3 (KTZ-3988).",
            )
            // This return stops the write if fail returns instead of throwing.
            return
        }
        // The stored string is the serial name of the enum element at state's ordinal, taken from
        // the serializer's descriptor.
        val value = ConsentState.serializer().descriptor().elementName(state.ordinal)
        getLocalStore().setString(LocalDataKey.CONSENT_STATE, value)
        getLocalStore().commit()
        // The read comes after commit, so it checks that the store gives back the same string it
        // was given.
        val readBack = getLocalStore().getString(LocalDataKey.CONSENT_STATE)
        if (readBack != value) {
            CoroutineErrors.fail(
                "LocalDataProvider must persist CONSENT_STATE via generic getString/setString.",
            )
        }
    }

    private fun writeBatch(
        key: SessionInfo,
        eventCount: List<Any?>,
        errors: Boolean,
        namespace: String?,
        insights: String?,
        target: LocalDataItem,
    ) {

        val serializer = PendingSnapshot(key, eventCount, errors, namespace, insights)


        try {
            target.write(
                json.encode(
                    PendingSnapshot.serializer(),
                    serializer
                ),
                config.entryName,
                config.entryScope
            )

            return
        } catch (error: Throwable) {
            ErrorReporter.report(error)
            // Retry once with the first half of the events when the list is large.
            if (eventCount.size > 100) {
                val halfSize: List<Any?> = eventCount.take(eventCount.size / 2)

                try {
                    target.write(
                        json.encode(
                            PendingSnapshot.serializer(),
                            PendingSnapshot(
                                key,
                                halfSize,
                                errors,
                                namespace,
                                insights
                            )
                        ),
                        config.entryName,
                        config.entryScope
                    )
                    return
                } catch (error: Throwable) {
                    ErrorReporter.report(error)
                }
            }
            throw error
        }
    }

    companion object {
        val DefaultBoolean: Int = 0

        /**
         * 24 hours in milliseconds is 86,400,000; ttl starts with this value.
         */
        val CACHE_TTL: Long = DurationValues.inWholeMillis(DurationFactory.of(24, DurationUnit.HOURS))
    }
}

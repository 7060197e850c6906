/*
 * Turns a stream of Koin events, each tagged with thread, scope and timestamp, into timeline
 * entries. Each thread keeps a stack of open resolution frames. A start event pushes a frame, a
 * creation event marks the top frame, and an end event pops back to the matching frame. Nested
 * resolutions therefore become child records of the frame below, and only a thread's bottom frame
 * yields an entry. Consecutive index events are batched into one Index entry, which is emitted
 * before the next other event or on close. After pushes, matched ends and closing, a summary of
 * recent pending frames is published.
 */
package unnamed

import io.ellarix.data.event.EventLevel
import io.ellarix.data.timeline.FactoryKind
import io.ellarix.data.timeline.KoinResolutionActionType
import io.ellarix.data.timeline.KoinScopeActionType
import io.ellarix.data.timeline.ResolutionErrorType
import io.ellarix.data.timeline.TimelineCategory
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The clock supplies the Index timestamp only when no index event recorded one.
 */
class KoinTimelineRecorder(private val clock: Clock) {
    /**
     * Scope and timestamp of the first index event in the current batch; null again once the batch
     * is flushed.
     */
    private var indexScope: String? = null
    private var indexTimestamp: Long? = null
    /**
     * Frame start marks come from this source, and updateSummary measures frame age against them.
     */
    private val timeSource = FileAndLogHelper.typeThirteen
    /**
     * Per thread name, the open frames ordered bottom to top; a thread's key is removed when its
     * bottom frame ends normally.
     */
    private val pendingByKey = HashMap<String, MutableList<ResolutionFrame>>()
    /**
     * Buffered "scopeName:componentKey" strings, copied into a single payload when flushed.
     */
    private val indexEntries = mutableListOf<String>()
    private val summary = AtomicReference<ResolutionSummary?>(null)
    private val nextId = AtomicLong(0)

    /**
     * Returns the entries built while closing: the flushed index batch and one closing entry for
     * each thread's bottom frame. The state is then cleared and the summary refreshed.
     */
    fun closeAllPending(): List<TimelineEntry> {
        val out = mutableListOf<TimelineEntry>()
        flushIndex(out)
        // Threads are visited in HashMap iteration order, so closing entries from different
        // threads are not ordered by time.
        for (frames in pendingByKey.values) {
            // Frames are popped top down, so each unfinished frame above the bottom becomes a
            // zero-duration NO_RESOLUTION_CLOSING record appended after the existing children of
            // the frame below; for example, stack [A, B] makes B a child of A, then emits A,
            // itself flagged with the error.
            while (frames.isNotEmpty()) {
                val lastIndex = frames.lastIndex
                val frame = frames.removeAt(lastIndex)
                val errorRecord = buildResolution(
                    frame,
                    durationMs = 0.0,
                    error = ResolutionError(ResolutionErrorType.NO_RESOLUTION_CLOSING)
                )
                if (frames.isEmpty()) {
                    out += createResolutionEntry(errorRecord, frame)
                } else {
                    frames.last().children += errorRecord
                }
            }
        }
        // Clearing after the loop means only the frame lists change while the map's values are
        // being iterated.
        pendingByKey.clear()
        updateSummary()
        return out
    }

    /**
     * Emits nothing when no index event is buffered; otherwise the batch falls back to
     * defaultScope() and the clock for a missing scope or timestamp, and its thread is left empty.
     */
    private fun flushIndex(out: MutableList<TimelineEntry>) {
        if (indexEntries.isEmpty()) return
        out += createEntry(
            scope = indexScope ?: defaultScope(),
            timestamp = indexTimestamp ?: clock.now(),
            thread = "",
            category = TimelineCategory.KOIN,
            title = "Index",
            content = KoinIndexPayload(indexEntries.toList())
        )
        // The payload already holds its own copy from toList, so clearing the buffer does not
        // empty it.
        indexEntries.clear()
        indexScope = null
        indexTimestamp = null
    }

    /**
     * getOrPut creates an empty stack for an unseen thread, so even lookups that push nothing
     * leave a key in the map.
     */
    private fun pendingFor(threadName: String): MutableList<ResolutionFrame> {
        return pendingByKey.getOrPut(threadName) { mutableListOf() }
    }

    /**
     * Processes one event for the given thread and returns the entries it completes, possibly
     * none; the list may begin with a flushed Index entry.
     */
    fun handleEvent(
        event: ViewHelpers,
        threadName: String,
        scope: String,
        timestamp: Long
    ): List<TimelineEntry> {
        val out = mutableListOf<TimelineEntry>()
        // Any event except an index or IgnoreMode event closes the open index batch first, so the
        // Index entry precedes this event's own output; SilentEvent still triggers the flush.
        if (event !is IndexEvent && event !is IgnoreMode) {
            flushIndex(out)
        }
        when (event) {
            is ResolveStartEvent -> {
                // className is the text before the first colon, and value holds all the
                // colon-separated parts; for example, "Repo:main" gives className "Repo" and parts
                // ["Repo", "main"].
                val key = InstanceKey(className = event.componentKey.split(":")[0], value = event.componentKey.split(":"))
                val pending = pendingFor(threadName)
                // A repeated start for the component already on top of the stack is ignored
                if (pending.isEmpty() || pending.last().component != key) {
                    pending += ResolutionFrame(
                        component = key,
                        scope = scope,
                        order = timestamp,
                        thread = threadName,
                        startedAt = timeSource.now(),
                        factoryKind = event.factoryKind
                    )
                    updateSummary()
                }
            }

            is CreationEvent -> {
                val pending = pendingFor(threadName)
                // A creation event with no open frame on its thread is dropped; otherwise it
                // overwrites the top frame's factory kind and stores the event's scope name as
                // scopeId.
                if (pending.isNotEmpty()) {
                    pending.last().apply {
                        isCreation = true
                        factoryKind = event.factoryKind
                        scopeId = event.scopeName
                    }
                }
            }

            is EndGet -> {
                val pending = pendingFor(threadName)
                if (pending.isNotEmpty()) {
                    val key = InstanceKey(className = event.componentName.split(":")[0], value = event.componentName.split(":"))
                    // Matching uses only the class name and takes the topmost frame that has it.
                    val matchIndex = pending.indexOfLast { it.component.className == key.className }
                    // An end with no matching open frame leaves the stack and summary unchanged
                    // and returns only a possibly flushed Index entry.
                    if (matchIndex < 0) return out

                    // Frames above the matched one never ended and are recorded as not found
                    val stray = mutableListOf<ResolutionRecord>()
                    while (pending.size > matchIndex + 1) {
                        val frame = pending.removeAt(pending.size - 1)
                        val dependencyCount = 1 + frame.children.sumOf { it.dependencyCount }
                        val createdCount = (if (frame.isCreation) 1 else 0) + frame.children.sumOf { it.createdCount }
                        val creationCount = computeCreationCount(frame.factoryKind, frame.children)
                        // Counts follow the same formulas as buildResolution, but the type is
                        // NOT_FOUND, there is no error, and hasError comes only from the children.
                        stray += ResolutionRecord(
                            component = frame.component,
                            type = KoinResolutionActionType.NOT_FOUND,
                            dependencyCount = dependencyCount,
                            createdCount = createdCount,
                            creationCount = creationCount,
                            children = frame.children.toList(),
                            order = frame.order,
                            factoryKind = frame.factoryKind,
                            error = null,
                            scopeId = frame.scopeId,
                            scopeName = frame.scopeName,
                            durationMs = 0.0,
                            hasError = frame.children.any { it.hasError == true }
                        )
                    }
                    // Strays are collected top first, so reversing restores push order before they
                    // are prepended to the matched frame's children; for example, stack [A, B, C]
                    // ended at A gives A the children B, C and then its earlier ones, with C as a
                    // sibling of B.
                    pending[matchIndex].children.addAll(0, stray.reversed())

                    // After the loop the matched frame is on top.
                    val frame = pending.removeAt(pending.size - 1)
                    val record = buildResolution(frame, durationMs = event.timeInMs, error = null)
                    // A finished bottom frame drops the thread's key and becomes an entry;
                    // otherwise its record joins the parent's children.
                    if (pending.isEmpty()) {
                        pendingByKey.remove(threadName)
                        out += createResolutionEntry(record, frame)
                    } else {
                        pending.last().children += record
                    }

                    updateSummary()
                }
            }

            is IndexEvent -> {
                // Only the first event of a batch fixes the batch's scope and timestamp.
                if (indexEntries.isEmpty()) {
                    indexScope = scope
                    indexTimestamp = timestamp
                }
                indexEntries += "${event.scopeName}:${event.componentKey}"
            }

            is LogEvent -> {
                // Log events are recorded at DEBUG with the message as title, whereas MessageEvent
                // below uses a null level.
                out += createEntry(
                    scope = scope,
                    timestamp = timestamp,
                    thread = threadName,
                    category = TimelineCategory.KOIN,
                    title = event.message,
                    content = LogEventPayload(level = EventLevel.DEBUG, message = event.message)
                )
            }

            is KoinStartEvent -> {
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = "Koin started",
                    content = KoinStartedPayload(event.value)
                )
            }

            is ModulesLoadedEvent -> {
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = "Modules loaded",
                    content = ModulesLoadedPayload(event.value)
                )
            }

            is EagerInstancesEvent -> {
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = "Eager instances",
                    content = DoubleValueHolder(event.value)
                )
            }

            is ScopeCreateEvent -> {
                val id = event.scopeId
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = "Scope create: $id",
                    content = ScopeActionPayload(id, action = KoinScopeActionType.CREATE)
                )
            }

            is ScopeDrop -> {
                val id = event.scopeId
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = "Scope drop: $id",
                    content = ScopeActionPayload(id, action = KoinScopeActionType.DROP)
                )
            }

            is MessageEvent -> {
                out += createEntry(
                    scope = scope, timestamp = timestamp, thread = threadName,
                    category = TimelineCategory.KOIN, title = event.message,
                    content = LogEventPayload(level = null, message = event.message)
                )
            }

            is SilentEvent, is IgnoreMode -> Unit
        }
        return out
    }

    /**
     * Publishes null when no frame is recent, otherwise the count of recent frames and the start
     * mark of the oldest; for example, frames aged 1 and 6 minutes give a count of 1.
     */
    private fun updateSummary() {
        // Only frames started within the last five minutes are reported
        val recentFrames = pendingByKey.values.flatten()
            .filter {
                it.startedAt.elapsedNow().inWholeMilliseconds <= 300_000L
            }
        val oldest = recentFrames.minByOrNull { it.startedAt }
        summary.set(
            if (oldest == null) null
            else ResolutionSummary(oldestPendingMs = oldest.startedAt, pendingCount = recentFrames.size)
        )
    }

    companion object {
        /**
         * For example, a creation frame whose children have dependencyCount 1 and 2 and
         * createdCount 0 and 1 gives dependencyCount 4, createdCount 2 and type CREATE; hasError
         * is set by a given error or by any child flag, and a null child flag counts as false.
         */
        private fun buildResolution(
            frame: ResolutionFrame,
            durationMs: Double,
            error: ResolutionError?
        ): ResolutionRecord {
            val dependencyCount = 1 + frame.children.sumOf { it.dependencyCount }
            val createdCount = (if (frame.isCreation) 1 else 0) + frame.children.sumOf { it.createdCount }
            val creationCount = computeCreationCount(frame.factoryKind, frame.children)
            val type = if (frame.isCreation) KoinResolutionActionType.CREATE else KoinResolutionActionType.GET
            return ResolutionRecord(
                component = frame.component,
                type = type,
                dependencyCount = dependencyCount,
                createdCount = createdCount,
                creationCount = creationCount,
                children = frame.children.toList(),
                order = frame.order,
                factoryKind = frame.factoryKind,
                error = error,
                scopeId = frame.scopeId,
                scopeName = frame.scopeName,
                durationMs = durationMs,
                hasError = error != null || (frame.children.isNotEmpty() && frame.children.any { it.hasError == true })
            )
        }

        /**
         * The entry is dated by frame.order, the timestamp of the start event, and titled like
         * "Repo - 4 dependencies - 2 new instances created".
         */
        private fun createResolutionEntry(record: ResolutionRecord, frame: ResolutionFrame): TimelineEntry {
            return TimelineEntry(
                category = TimelineCategory.KOIN,
                title = "${frame.component.className} - ${record.dependencyCount} dependencies - ${record.createdCount} new instances created",
                content = record,
                timestamp = frame.order,
                scope = frame.scope,
                thread = frame.thread,
            )
        }

        private fun createEntry(
            scope: String,
            timestamp: Long,
            thread: String,
            category: TimelineCategory,
            title: String,
            content: SealedEvent
        ): TimelineEntry {
            return TimelineEntry(
                timestamp = timestamp,
                scope = scope,
                thread = thread,
                category = category,
                title = title,
                content = content
            )
        }

        /**
         * FACTORY and CACHE count as one creation and SINGLE or null as none, plus the children's
         * totals; for example, a FACTORY frame with a SINGLE child that has a FACTORY child gives
         * 1 + (0 + 1) = 2. Because the when has no else branch, any new FactoryKind value must be
         * handled here to compile.
         */
        private fun computeCreationCount(factoryKind: FactoryKind?, children: List<ResolutionRecord>): Int {
            val selfCount = when (factoryKind) {
                FactoryKind.FACTORY, FactoryKind.CACHE -> 1
                FactoryKind.SINGLE -> 0
                null -> 0
            }
            return selfCount + children.sumOf { it.creationCount }
        }
    }
}

/*
 * A multi-purpose holder whose kind tag, untyped data slot and count field mean different things
 * depending on which constructor built it. Each method casts data to the one type it needs, so a
 * method only works on a holder made for that role: a growable char buffer, a set of longs, a
 * weak-reference cache, a depth-limited reflective serializer, a binary heap of PooledSnapshot
 * nodes, or a wrapper around a media service, SQLite helper or billing client. The count field
 * serves as buffer length, set size, call counter, depth limit, heap size or API method code. The
 * serializer methods recurse into one another and share the path set held in data.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.KeyEvent
import android.view.View

import androidx.media3.session.MediaSessionService

import com.google.android.gms.internal.play_billing.zzje
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf.IntEncoding

import io.sentry.SentryLevel

import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.net.InetAddress
import java.net.URI
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

class TypedHolder : ViewAction {
    /**
     * Only toString branches on kind; the other methods rely on data already holding the type they
     * cast to.
     */
    var kind: Int = 0
    var data: Any? = null
    var count: Int = 0

    /**
     * Kind 9 keeps the capacity in count and leaves data for the caller to fill. Kind 13 uses
     * count as the depth limit for serialize, with an empty set of objects on the current path.
     * Every other kind starts with a zeroed byte array of the given size and count 0.
     */
    constructor(capacity: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> count = capacity
            13 -> {
                data = HashSet<Any?>()
                count = capacity
            }
            else -> {
                data = ByteArray(capacity)
                count = 0
            }
        }
    }

    /**
     * Stores all three fields as given, with no check that data matches kind.
     */
    constructor(count: Int, kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
        this.count = count
    }

    constructor(code: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 8 holds the cache map used by register and removeStaleEntries, where count starts at 0
     * as the cleanup counter.
     */
    constructor() {
        kind = 8
        data = LinkedHashMap<CacheKey, ArrayList<WeakCacheEntry>>()
    }

    /**
     * Kind 4 holds the service that buildMediaButtonIntent targets.
     */
    constructor(service: MediaSessionService) {
        kind = 4
        count = 0
        data = service
    }

    /**
     * Delegates to the kind 9 constructor so count holds the version, then replaces data with the
     * helper used by runWithDriver.
     */
    constructor(backend: OpenHelperDelegate, version: Int) : this(version, 9) {
        data = backend
    }

    /**
     * count starts at 0 and acts as a position in the list for hasMore.
     */
    constructor(items: ArrayList<*>) {
        kind = 10
        data = items
    }

    /**
     * Kind 12 keeps the entries array and the count exactly as passed.
     */
    constructor(count: Int, entries: Array<HolderEntry>) {
        kind = 12
        this.count = count
        data = entries
    }

    companion object {
        @JvmStatic
        fun createDefault(): TypedHolder {
            // Built through the char constructor, which sets only kind, so count stays 0 for
            // build.
            val t = TypedHolder('\u0000', 1)
            t.data = IntEncoding.DEFAULT
            return t
        }

        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            // An in-memory database name, compared case-insensitively, has no file and is left
            // alone.
            if (!path.equals(":memory:", ignoreCase = true)) {
                // Blank paths are ignored too, after trimming spaces and control characters.
                if (path.trim { it <= ' ' }.length == 0) {
                    return
                }
                io.sentry.android.core.o0.q("SupportSQLite", "deleting the database file: $path")
                // Any exception from the delete is caught here, so callers never see it.
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (e: Exception) {
                    io.sentry.android.core.o0.r("SupportSQLite", "delete failed: ", e)
                }
            }
        }
    }

    /**
     * Needs data to be a BottomSheetBehavior and passes count to it; always returns true.
     */
    override fun onClick(view: View): Boolean {
        (data as BottomSheetBehavior<*>).K(count)
        return true
    }

    /**
     * True while the cursor in count is below the list size; for example, count 2 with three items
     * returns true.
     */
    fun hasMore(): Boolean {
        val listVal = data as ArrayList<*>
        return count < listVal.size
    }

    /**
     * The buffer grows when it cannot hold size plus extra with at least one slot to spare. For
     * example, size 10, extra 5 and capacity 12 gives a new length of 20, while size 2 and extra
     * 30 gives exactly 32.
     */
    fun ensureCapacity(size: Int, extra: Int) {
        val newSize = extra + size
        val buf = data as CharArray
        if (buf.size <= newSize) {
            // grows to twice the used length, or just enough when that is not sufficient
            val newCap = size * 2
            val newLen = if (newSize < newCap) newCap else newSize
            data = buf.copyOf(newLen)
        }
    }

    fun append(value: String) {
        val len = value.length
        // An empty string skips the capacity check and leaves count unchanged.
        if (len == 0) return
        // Characters are copied starting at count, so count must stay equal to the number of used
        // chars.
        ensureCapacity(count, len)
        value.toCharArray(data as CharArray, count, 0, value.length)
        count += len
    }

    @Suppress("UNCHECKED_CAST")
    fun register(key: CacheKey, value: CacheValue, permanents: Map<*, *>, disposables: Long) {
        val mapVal = data as LinkedHashMap<CacheKey, ArrayList<WeakCacheEntry>>
        var list = mapVal.get(key)
        if (list == null) {
            list = ArrayList<WeakCacheEntry>()
            mapVal.put(key, list)
        }
        // The value is held through a WeakReference, so the cache entry does not keep it
        // reachable.
        val newTransient = WeakCacheEntry(WeakReference(value), permanents, disposables)
        // Walks from the front and inserts before the first entry whose size is not larger,
        // keeping sizes descending; if every entry is larger, it is added at the end.
        if (list.isNotEmpty()) {
            // entries are kept ordered by descending size
            loop@ for (idx in 0 until list.size) {
                val old = list.get(idx)
                if (disposables >= old.size) {
                    val oldUsage = old.reference
                    val oldObj = oldUsage.get()
                    // An entry that already refers to this same value is replaced in place instead
                    // of duplicated.
                    if (oldObj === value) {
                        list.set(idx, newTransient)
                        break@loop
                    }
                    list.add(idx, newTransient)
                    break@loop
                }
            }
            // The identity check tells whether the loop already inserted or replaced this new
            // entry.
            if (list.none { it === newTransient }) list.add(newTransient)
        } else {
            list.add(newTransient)
        }
        // Every registration advances the cleanup counter, so pruning happens after a fixed number
        // of calls.
        removeStaleEntries()
    }

    /**
     * Kind 5 treats data as a char buffer and returns its first count characters; every other kind
     * falls back to the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> String(data as CharArray, 0, count)
            else -> super.toString()
        }
    }

    /**
     * Requires data to hold the helper set by the delegate constructor; after the handle is
     * wrapped, a and b go to onMigrate unchanged.
     */
    fun runWithDriver(operation: SqliteDatabaseHandle, a: Int, b: Int) {
        val backend = data as OpenHelperDelegate
        backend.onMigrate(androidx.sqlite.driver.a(operation), a, b)
    }

    /**
     * Scans only the first count slots, so values past count are ignored.
     */
    fun containsLong(value: Long): Boolean {
        val n = count
        for (idx in 0 until n) {
            val buf = data as LongArray
            if (buf[idx] == value) return true
        }
        return false
    }

    /**
     * Returns the char buffer to the shared pool. The size check and the insertion run under the
     * pool's lock, so concurrent callers see a consistent total.
     */
    fun recycle() {
        val buffer = data as CharArray
        val pool = CharBufferPool.instance
        synchronized(pool) {
            val totalSize = buffer.size + pool.size
            // A buffer that would bring the pool total to the limit or beyond is not kept; for
            // example, with a limit of 1000 and 900 chars pooled, a 100-char buffer is rejected.
            if (totalSize < PoolConfig.maxTotalChars) {
                pool.size += buffer.size
                pool.buffers.addLast(buffer)
            }
        }
    }

    /**
     * Removes only the first match and keeps the remaining order by shifting later values left; an
     * absent value leaves the set unchanged.
     */
    fun removeLong(value: Long) {
        var idx = 0
        val n = count
        while (idx < n) {
            val buf = data as LongArray
            if (value == buf[idx]) {
                val last = count - 1
                var j = idx
                while (j < last) {
                    val src = data as LongArray
                    src[j] = src[j + 1]
                    j++
                }
                // The last slot now holds a duplicate, but it falls outside count.
                count -= 1
                return
            }
            idx++
        }
    }

    /**
     * Builds an explicit media button intent aimed at the wrapped service's own class, with the
     * session URI as its data.
     */
    fun buildMediaButtonIntent(action: MediaSessionRef, keyCode: Int): Intent {
        val song = Intent("android.intent.action.MEDIA_BUTTON")
        song.setData(action.session.uri)
        val service = data as MediaSessionService
        val serviceClass = service.javaClass
        val componentName = ComponentName(service, serviceClass)
        song.setComponent(componentName)
        // Action 0 is KeyEvent.ACTION_DOWN, so only a key press is sent, with no matching release.
        val event = KeyEvent(0, keyCode)
        song.putExtra("android.intent.extra.KEY_EVENT", event)
        return song
    }

    /**
     * Keeps values unique by checking first. When the array is full, capacity doubles, or becomes
     * one slot if the array is empty; for example, size 4 becomes 8 and size 0 becomes 1.
     */
    fun addUnique(d: Long) {
        if (!containsLong(d)) {
            val n = count
            val needed = n + 1
            var buf = data as LongArray
            if (n >= buf.size) {
                buf = buf.copyOf((buf.size * 2).coerceAtLeast(needed))
                data = buf
            }
            val wbuf = data as LongArray
            wbuf[n] = d
            val next = count + 1
            count = next
        }
    }

    /**
     * Requires data to be the testing billing client and count to hold the API method code, which
     * selects the name sent to the override service; any code outside 2 to 6 maps to
     * QUERY_PRODUCT_DETAILS_ASYNC.
     */
    fun checkBillingOverride(listener: com.google.android.gms.internal.play_billing.e0): String {
        val service = data as TestingBillingClient
        val apiMethod = count
        try {
            // A missing override service throws here, so it takes the same error path as a failed
            // call.
            val raw = service.overrideService ?: throw NullPointerException()
            val packageName = service.context.packageName
            val callback: String = when (apiMethod) {
                2 -> "LAUNCH_BILLING_FLOW"
                3 -> "ACKNOWLEDGE_PURCHASE"
                4 -> "CONSUME_ASYNC"
                5 -> "IS_FEATURE_SUPPORTED"
                6 -> "START_CONNECTION"
                else -> "QUERY_PRODUCT_DETAILS_ASYNC"
            }
            // The request parcel carries the package name, the method name and a binder through
            // which the listener gets the answer.
            val binder = BillingOverrideCallback(listener)
            val proxy: RemoteProxyBase = raw as BillingOverrideServiceProxy
            val parcel = proxy.obtainParcel()
            parcel.writeString(packageName)
            parcel.writeString(callback)
            parcel.writeStrongBinder(binder)
            try {
                // one-way call, the result arrives through the callback binder
                proxy.remote.transact(1, parcel, null, 1)
            } finally {
                // The parcel is recycled even if transact throws.
                parcel.recycle()
            }
        } catch (exception: Exception) {
            // Any failure is reported with code 28 and a service call error result, and the
            // listener is then still called, with 0.
            val zzje = zzje.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            service.reportError(zzje, 28, BillingResults.SERVICE_CALL_ERROR)
            val logTag = "BillingClientTesting"
            val message = "An error occurred while retrieving billing override."
            com.google.android.gms.internal.play_billing.a.j(logTag, message, exception)
            listener.a(0)
        }
        // The same fixed string is returned whether or not the call succeeded.
        return "billingOverrideService.getBillingOverride"
    }

    /**
     * Prunes cleared weak references only on every eleventh call. count runs from 0 to 10, and the
     * call that finds 10 resets it to 0 and does the sweep.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeStaleEntries() {
        if (count++ >= 10) {
            count = 0
            val values = (data as LinkedHashMap<CacheKey, ArrayList<WeakCacheEntry>>).values
            val iterator = values.iterator()
            while (true) {
                if (!iterator.hasNext()) break
                val usages = iterator.next()
                // A list of at most one entry drops its whole key when it is empty or when its
                // single value has been collected.
                if (usages.size <= 1) {
                    val usage = usages.firstOrNull()
                    if (usage?.reference?.get() == null) {
                        iterator.remove()
                    }
                    continue
                }
                val size = usages.size
                var idx = 0
                var removed = 0
                while (idx < size) {
                    // Each removal shifts later entries left, so subtracting the removals from idx
                    // gives the live position. With entries A, cleared B and C, the third pass
                    // reads position 1.
                    val pos = idx - removed
                    val usage = usages.get(pos)
                    val r = usage.reference
                    val obj = r.get()
                    if (obj == null) {
                        usages.removeAt(pos)
                        removed += 1
                    }
                    idx += 1
                }
                // A key whose list has become empty is removed from the map.
                if (usages.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Turns an object graph into plain values. Null, numbers, booleans and strings pass through,
     * chars and several value types become strings, and atomic values are unwrapped. Other objects
     * become lists or string-keyed maps by recursing through copyMap and serializeFields. The set
     * in data holds the objects on the current path, and count caps its size.
     */
    @Suppress("UNCHECKED_CAST")
    fun serialize(logger: io.sentry.s0, obj0: Any?): Any? {
        val seenObjects = data as HashSet<Any?>
        return if (obj0 == null) {
            null
        } else if (obj0 is Char) {
            obj0.toString()
        } else if (obj0 is Number) {
            obj0
        } else if (obj0 is Boolean) {
            obj0
        } else if (obj0 is String) {
            obj0
        } else if (obj0 is Locale) {
            obj0.toString()
        } else if (obj0 is AtomicIntegerArray) {
            val length = obj0.length()
            val intList = ArrayList<Any?>(length)
            for (idx in 0 until length) {
                intList.add(obj0.get(idx))
            }
            intList
        } else if (obj0 is AtomicBoolean) {
            obj0.get()
        } else if (obj0 is URI) {
            obj0.toString()
        } else if (obj0 is InetAddress) {
            obj0.toString()
        } else if (obj0 is UUID) {
            obj0.toString()
        } else if (obj0 is Currency) {
            obj0.toString()
        } else if (obj0 is Calendar) {
            io.sentry.util.c.b(obj0)
        } else {
            // Enums become their string form before any cycle or depth tracking.
            val objClass = obj0.javaClass
            if (objClass.isEnum()) {
                obj0.toString()
            } else {
                // The set uses equals, so an object equal to one already on the path is also
                // treated as a cycle and converted to a string.
                if (seenObjects.contains(obj0)) {
                    val level = SentryLevel.INFO
                    logger.h(level, "Cyclic reference detected. Calling toString() on object.")
                    obj0.toString()
                } else {
                    seenObjects.add(obj0)
                    // With count 2, a top-level object and one nested object fit; a third level
                    // brings the size to 3, so that object is turned into a string instead.
                    if (seenObjects.size > count) {
                        seenObjects.remove(obj0)
                        val level = SentryLevel.INFO
                        logger.h(level, "Max depth exceeded. Calling toString() on object.")
                        obj0.toString()
                    } else {
                        try {
                            val isArray = objClass.isArray()
                            val serialized = if (isArray) {
                                val valArray = obj0 as Array<Any?>
                                val arrList = ArrayList<Any?>()
                                for (idx in valArray.indices) {
                                    val cur = valArray[idx]
                                    arrList.add(serialize(logger, cur))
                                }
                                arrList
                            } else if (obj0 is Collection<*>) {
                                val arrList = ArrayList<Any?>()
                                for (cur in obj0) {
                                    arrList.add(serialize(logger, cur))
                                }
                                arrList
                            } else if (obj0 is Map<*, *>) {
                                copyMap(obj0, logger)
                            } else {
                                val candidate = serializeFields(logger, obj0)
                                // An object with no serializable instance fields falls back to its
                                // string form.
                                if (candidate.isEmpty()) obj0.toString() else candidate
                            }
                            serialized
                        } catch (e: Exception) {
                            val level = SentryLevel.INFO
                            logger.d(level, "Not serializing object due to throwing sub-path.", e)
                            // An exception anywhere below this object yields null for the whole
                            // object instead of propagating.
                            null
                        } finally {
                            // Removing the object once its subtree is done frees the path, so the
                            // same object may appear again in a sibling branch without counting as
                            // a cycle.
                            seenObjects.remove(obj0)
                        }
                    }
                }
            }
        }
    }

    // binary min-heap ordered by nextRecycled, root at index 1
    @Suppress("UNCHECKED_CAST")
    fun siftUp(pos: Int, node0: PooledSnapshot) {
        val node = node0
        var position = pos
        val buffer = data as Array<PooledSnapshot?>
        while (true) {
            val parentIndex = position shr 1
            val isRoot = parentIndex == 0
            if (isRoot) break
            val parentNode = buffer[parentIndex]!!
            val parentDeadline = parentNode.nextRecycled
            // cmp above 0 means the node's nextRecycled is smaller than its parent's, so the
            // parent moves down and the climb continues; equal keys stop the climb.
            val cmp = 0L.compareTo(node.nextRecycled - parentDeadline)
            if (cmp <= 0) break
            // Each moved node gets its poolIndex updated, so removeNode can find it directly.
            parentNode.poolIndex = position
            buffer[position] = parentNode
            position = parentIndex
        }
        buffer[position] = node
        node.poolIndex = position
    }

    /**
     * Requires data to hold an IntEncoding, as createDefault sets, and passes count as the first
     * value.
     */
    fun build(): ProtobufFieldTag {
        return ProtobufFieldTag(count, data as IntEncoding)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeNode(target: PooledSnapshot) {
        // poolIndex -1 marks a node that is not in the heap, and such a call goes to
        // Preconditions.fail.
        val idx = target.poolIndex
        val okIndex = idx != -1
        if (!okIndex) {
            val message = "Failed requirement."
            Preconditions.fail(message)
            return
        }
        val nodesSize = count
        val buffer = data as Array<PooledSnapshot?>
        // count is the index of the last node, because slot 0 is unused.
        val tail = buffer[nodesSize]!!
        target.poolIndex = -1
        buffer[nodesSize] = null
        count = nodesSize - 1
        // Removing the last node needs no reordering.
        if (target === tail) {
            return
        }
        val idx2 = target.nextRecycled
        val cmp = 0L.compareTo(tail.nextRecycled - idx2)
        val eqZero = cmp == 0
        // With equal keys, the tail takes the removed slot directly.
        if (eqZero) {
            buffer[idx] = tail
            tail.poolIndex = idx
            return
        }
        val ltZero = cmp < 0
        // A tail that is earlier than the removed node can only need to move up.
        if (!ltZero) {
            siftUp(idx, tail)
            return
        }

        // Otherwise the tail is later and sifts down, trading places with the earlier child. For
        // example, in heap 5, 7, 9, removing 5 moves 7 to the root and 9 to index 2.
        var index = idx
        while (true) {
            val left = index shl 1
            val right = left + 1
            val last = count
            val hasRight = right <= last
            val child: PooledSnapshot
            if (hasRight) {
                val leftNode = buffer[left]!!
                val rightNode = buffer[right]!!
                val leftDeadline = leftNode.nextRecycled
                // On equal keys the right child is chosen.
                val rightOrEq = 0L.compareTo(rightNode.nextRecycled - leftDeadline) >= 0
                child = if (rightOrEq) rightNode else leftNode
            } else {
                if (left > last) break
                child = buffer[left]!!
            }
            val tailDeadlineAgain = tail.nextRecycled
            val childCmp = 0L.compareTo(child.nextRecycled - tailDeadlineAgain)
            // Stops once the chosen child is not earlier than the tail.
            if (childCmp <= 0) break
            val newIndex = child.poolIndex
            child.poolIndex = index
            buffer[index] = child
            index = newIndex
        }
        buffer[index] = tail
        tail.poolIndex = index
    }

    /**
     * Keys become their string form, so distinct keys with the same string overwrite one another;
     * null values are stored as null without recursing.
     */
    fun copyMap(source: Map<*, *>, logger: io.sentry.s0): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        val iterator = source.keys.iterator()
        while (iterator.hasNext()) {
            val keyObj = iterator.next()
            val valObj = source.get(keyObj)
            if (valObj == null) {
                val keyStr = keyObj!!.toString()
                hashMap.put(keyStr, null)
            } else {
                val serializedVal = serialize(logger, valObj)
                val keyStr = keyObj!!.toString()
                hashMap.put(keyStr, serializedVal)
            }
        }
        return hashMap
    }

    /**
     * Reads only fields declared by the object's own class, not inherited ones, skips transient
     * and static fields, and serializes each value recursively.
     */
    @Suppress("UNCHECKED_CAST")
    fun serializeFields(logger: io.sentry.s0, obj: Any): HashMap<String, Any?> {
        val objClass = obj.javaClass
        val declaredFields = objClass.declaredFields
        val stream = declaredFields as Array<Any?>
        val fieldMap = HashMap<String, Any?>()
        val collection = stream.toList()
        val iterator = collection.iterator()
        while (iterator.hasNext()) {
            val elem = iterator.next()
            val field = elem as Field
            val mods = field.modifiers
            val isTransient = Modifier.isTransient(mods)
            if (!isTransient) {
                val modsStatic = field.modifiers
                val isStatic = Modifier.isStatic(modsStatic)
                if (!isStatic) {
                    val name = field.name
                    try {
                        val accessible = true
                        // Access is opened only for the read and turned off again after the value
                        // is stored.
                        field.setAccessible(accessible)
                        val v = field.get(obj)
                        val serializedVal = serialize(logger, v)
                        fieldMap.put(name, serializedVal)
                        val doneAccessible = false
                        field.setAccessible(doneAccessible)
                    } catch (e: Exception) {
                        // A field that cannot be read or serialized is left out of the map, and
                        // the other fields are still processed.
                        val level = SentryLevel.INFO
                        val msg = "Cannot access field ${name}."
                        logger.h(level, msg)
                    }
                }
            }
        }
        return fieldMap
    }
}

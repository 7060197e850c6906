/*
 * Bundles several unrelated helpers into one object: the integer kind, set by the chosen
 * constructor, decides how the shared fields payload, secondary and count are read. Depending on
 * kind, those fields hold an ImageView and its tint, a shader or color list built by inflate, a
 * block list searched by index, a size-capped byte buffer pool, a packed span table, a
 * serialization path stack printed by buildJsonPath, an HTTP status line, or a pending request
 * posted to a handler. As a Decoder it decodes nothing: each primitive decode records the matching
 * serializer in secondary and aborts with FinishedException, and the begin methods return the same
 * instance so nested content reaches that point too. Most methods cast the shared fields without
 * checking kind, so callers must only use the methods that match the kind they built.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Handler
import android.util.AttributeSet
import android.util.Xml
import android.view.MotionEvent
import android.widget.ImageView

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import nl.adaptivity.xmlutil.serialization.impl.ChildSerializerCanary.FinishedException

import okhttp3.Protocol

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class TaggedValue2 : Decoder, CompositeDecoder, ResultCallback {

    /**
     * Kind 8 starts an empty block list with room for 16 blocks. Every other kind starts the byte
     * buffer pool: payload lists buffers oldest first, secondary keeps them in COMPARATOR order,
     * and count totals their bytes.
     */
    constructor(type : Int) {
        kind = type
        when(kind) {
            0x8 -> payload = BlockVector(arrayOfNulls<IntervalBlock>(0x10))
            else ->  {
                payload = ArrayList<Any>()
                secondary = ArrayList<ByteArray>(0x40)
                count = 0
            }
        }
    }

    /**
     * Sets only the kind; payload and secondary stay null and count stays 0 until a caller fills
     * them.
     */
    constructor(type: Int, all: Boolean) {
        kind = type
    }

    /**
     * Kind 7 keeps what onSuccess needs: the host whose target owns the handler, the request, and
     * its priority in count.
     */
    constructor(updateAudioMixingModeCallbacks: CallbackHost, list: PendingRequest, priority: Int) {
        kind = 0x7
        payload = list
        count = priority
        secondary = updateAudioMixingModeCallbacks
    }

    constructor(protocol: Protocol, code: Int, message: String) {
        kind = 0xb
        payload = protocol
        count = code
        secondary = message
    }

    /**
     * Kind 1 requires a non-empty change list; an empty one makes the constructor throw before the
     * object can be used.
     */
    constructor(changes : ArrayList<Any>, type : Int, finalTransform : MotionEvent) {
        kind = 1
        payload = changes
        count = type
        secondary = finalTransform
        if (changes.isEmpty()) {
            CoroutineErrors.throwIllegalArgument("changes cannot be empty")
            throw NullPointerException()
        }
    }

    /**
     * Kind 2 wraps an ImageView for the image helpers below; secondary, which applyImageTint reads
     * as the tint, starts null, so no tint is applied until it is set.
     */
    constructor(path: ImageView) {
        kind = 2
        count = 0
        payload = path
    }

    /**
     * Kind 5 is the result of inflate: either a shader with no tint, or a color list with its
     * default color in count. hasStatefulTint reads these fields.
     */
    constructor(shader: Shader?, tint: ColorStateList?, tintModeTint: Int) {
        kind = 5
        payload = shader
        secondary = tint
        count = tintModeTint
    }

    /**
     * Kind 3 stores the holder that getDrawableHolder returns, with x kept in count.
     */
    constructor(x: Int, y: DrawableHolder) {
        kind = 3
        count = x
        payload = y
    }

    /**
     * Kind 14 keeps hotspotX in count, hotspotY in secondary and the path list in payload.
     */
    constructor(
        hotspotX: Int,
        hotspotY: String,
        bitmapPaths: ArrayList<Any>,
        cacheControlHeaderValue: ArrayList<Any>
    ) {
        kind = 14
        count = hotspotX
        secondary = hotspotY
        payload = bitmapPaths
    }

    /**
     * Kind 4 keeps the source, which may be null, in payload.
     */
    constructor(source: ValueSource?) {
        kind = 4
        payload = source
    }

    /**
     * Re-applies the tint held in secondary to the view's current drawable, using the view's
     * drawable state so state-dependent colors match. With no drawable or no tint it just returns;
     * any drawable is still prepared first.
     */
    fun applyImageTint() {
        val view = payload as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            MediaUtils.prepareDrawable(drawable)
        }

        if (drawable != null) {
            val tint = secondary as ImageTint?
            if (tint != null) {
                val state = view.drawableState
                val mode: PorterDuff.Mode = TintDefaults.DEFAULT_MODE
                TintApplier.apply(drawable, tint, state)
            }
        }
    }


    /**
     * Appends a block that covers the next length positions. Its start is the running total in
     * count, which then grows by length. For example, adding lengths 3 and then 5 gives blocks
     * starting at 0 and 3, and count becomes 8. A zero length returns early, so addBlock never
     * adds an empty block for findBlock to land on.
     */
    fun addBlock(length: Int, serializer: BlockValue?) {
        if (length < 0) {
            Preconditions3.checkArgument("size should be >=0")
        }
        if (length == 0) {
            return
        }

        val block = IntervalBlock(count, length, serializer)
        count = count + length

        val blocks = payload as BlockVector
        blocks.add(block)
    }

    /**
     * Renders the path stack as a string starting with $. payload holds one entry per level,
     * secondary the element index for each level, and count the top level, so count + 1 entries
     * are read. List descriptors add [index], other descriptors add .name of the element at that
     * index, and any other entry, such as a map key, adds ['key']. For example, a class descriptor
     * at index 1 named items, followed by a list descriptor at index 3, yields $.items[3].
     */
    fun buildJsonPath(): String {
        val stack = StringBuilder("\$")
        var i = 0
        val n = count + 1
        while (i < n) {
            when (val elemOrDescriptor = (payload as Array<*>)[i]) {
                is SerialDescriptor -> {
                    if (elemOrDescriptor.kind == HashUtils.LIST) {
                        // An index of -1, which growPathStack writes into new slots, prints
                        // nothing for this level.
                        if (((secondary as IntArray?)!![i]
                                    != -1)
                        ) {
                            stack.append("[")
                            stack.append((secondary as IntArray?)!![i])
                            stack.append("]")
                        }
                    } else {
                        val idx = (secondary as IntArray?)!![i]
                        // A negative index leaves this level out, so only levels with a chosen
                        // element are named.
                        if (idx >= 0) {
                            stack.append(".")
                            stack.append(elemOrDescriptor.getElementName(idx))
                        }
                    }
                }
                else -> {
                    // The collection marker entry prints nothing; only real keys are quoted.
                    if (elemOrDescriptor !== Converters.COLLECTION_MARKER) {
                        stack.append("['")
                        stack.append(elemOrDescriptor)
                        stack.append("']")
                    }
                }
            }
            i++
        }
        return stack.toString()
    }

    /**
     * The begin methods return this same decoder, so decoding nested content still ends in one of
     * the value decoders below.
     */
    override fun beginCollection(v: SerialDescriptor): CompositeDecoder {
        return this
    }


    override fun beginStructure(v: ElementDescriptor, i: Int): Decoder {
        return this
    }

    /**
     * decodeNotNullMark always reports a value, so reading a null here is refused.
     */
    override fun decodeNull(): Void? {
        throw IllegalStateException("Null should not be decoded in this class")
    }

    /**
     * A serializer whose descriptor is of DIRECT kind runs through this decoder at once. Otherwise
     * the first strategy seen is stored in secondary and FinishedException stops decoding, so the
     * caller can read secondary afterwards. A second attempt to record is reported through
     * throwIllegalState.
     */
    override fun <T> decodeNullableElement(v: SerialDescriptor, index: Int, ds: DeserializationStrategy<T>, previousValue: T?): T? {
        if (ds.descriptor.kind == SerialKinds.DIRECT) {
            return ds.deserialize(this)
        }
        val dd = secondary
        if (dd == null) {
            secondary = ds
            throw FinishedException()
        } else {
            CoroutineErrors.throwIllegalState("serializer already set")
            return null
        }
    }

    override fun <T> decodeSerializableElement(v: SerialDescriptor, index: Int, ds: DeserializationStrategy<T>, previousValue: T?): T {
        return ds.deserialize(this)
    }

    /**
     * Records the polymorphic strategy the same way the primitive decoders do. A nullable
     * descriptor is first run against this decoder; if that left a serializer in secondary, the
     * strategy runs again and its result is returned, otherwise throwIllegalState is called.
     */
    override fun decodePolymorphic(ds: DeserializationStrategy<*>): Any? {
        val dd = secondary
        if (dd == null) {
            if (ds.descriptor.isNullable()) {
                ds.deserialize(this)
                if (secondary != null) {
                    return ds.deserialize(this)
                }
                CoroutineErrors.throwIllegalState("This should have ")
                return null
            }
            secondary = ds as TypedStrategy
            throw FinishedException()
        } else {
            CoroutineErrors.throwIllegalState("serializer already set")
            return null
        }
    }

    /**
     * Each primitive decoder follows one rule. With nothing recorded yet, it stores the serializer
     * for its type in secondary and throws FinishedException; if one is already stored, it throws
     * IllegalStateException. So only the first primitive reached gets recorded.
     */
    override fun decodeBooleanValue(): Boolean {
        val dd = secondary
        if (dd == null) {
            secondary = BooleanValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeByteValue(): Byte {
        val dd = secondary
        if (dd == null) {
            secondary = ByteValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeCharValue(): Char {
        val dd = secondary
        if (dd == null) {
            secondary = CharValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeDoubleValue(): Double {
        val dd = secondary
        if (dd == null) {
            secondary = DoubleValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeFloatValue(): Float {
        val dd = secondary
        if (dd == null) {
            secondary = FloatValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    /**
     * Only decodeIntValueOrNull records the int serializer; this overload is not supported.
     */
    override fun decodeIntValue(v: SerialDescriptor): Int {
        throw UnsupportedOperationException()
    }

    override fun decodeIntValueOrNull(): Int {
        val dd = secondary
        if (dd == null) {
            secondary = IntValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeLongValue(): Long {
        val dd = secondary
        if (dd == null) {
            secondary = LongValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    /**
     * Always answering true sends nullable values down the non-null path, where a serializer gets
     * recorded.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeShortValue(): Short {
        val dd = secondary
        if (dd == null) {
            secondary = ShortValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    override fun decodeStringValue(): String {
        val dd = secondary
        if (dd == null) {
            BuiltinSerializers.stringSerializer(String.Companion)
            secondary = StringValueSerializer.INSTANCE
            throw FinishedException()
        } else {
            throw IllegalStateException("serializer already set")
        }
    }

    /**
     * Every value decoder throws before a structure can end, so arriving here means a structure
     * ended without any value being read.
     */
    override fun endStructure(v: SerialDescriptor) {
        throw IllegalStateException("This should not be reached")
    }

    /**
     * Returns the block whose range satisfies start <= index < start + size, after checking index
     * against the total in count. The last block found is cached in secondary and checked first,
     * so repeated lookups inside one block skip the search. On a miss, BlockSearch.indexOf picks
     * the block and it replaces the cache. For example, with blocks at 0 (size 3) and 3 (size 5),
     * index 4 misses a cached first block and returns the second.
     */
    fun findBlock(index: Int): IntervalBlock {
        if (index < 0 || index >= count) {
            Preconditions3.failIndex("Index $index, size $count")
        }

        var prev = secondary as IntervalBlock?
        if (prev != null) {
            val start = prev.start
            if (index < start + prev.size && start <= index) {
                return prev
            }
        }

        val blocks = payload as BlockVector
        val indexBlock = BlockSearch.indexOf(index, blocks)
        val next = blocks.content[indexBlock] as IntervalBlock
        secondary = next
        return next
    }

    /**
     * Hands out the first pooled buffer, in secondary's COMPARATOR order, whose size is at least
     * the request, so the caller may get a larger buffer than asked for. That buffer is removed
     * from both lists and its bytes from count. With no fit, a new array of exactly size bytes is
     * made and the pool is untouched. The method is synchronized so it cannot interleave with
     * returnBuffer.
     */
    @Synchronized
    fun obtainBuffer(size: Int): ByteArray {
        var i = 0
        while (i < (secondary as ArrayList<Any>).size) {
            val buffer = (secondary as ArrayList<Any>)[i] as ByteArray
            if (buffer.size >= size) {
                count -= buffer.size
                (secondary as ArrayList<Any>).removeAt(i)
                (payload as ArrayList<Any>).remove(buffer)
                return buffer
            }
            i++
        }
        return ByteArray(size)
    }

    /**
     * Finds the first span, among the count longs in use, whose id matches the low 25 bits of
     * libraryPtr. It passes that span's unpacked coordinates x1, y1, x2, y2 to ku and then stops,
     * so ku is called at most once.
     */
    fun forEachSpan(libraryPtr: Int, ku: FourArgFunction) {
        val designatedLibraryPtr = libraryPtr.and(0x1ffffff)
        val spans = payload as LongArray
        var i = 0
        val limit = count
        while (i < spans.size - 2) {
            if (i >= limit) {
                break
            }

            if ((spans[i.plus(2)].toInt().and(0x1ffffff)) == designatedLibraryPtr) {
                val start = spans[i]
                val end = spans[i.plus(1)]
                // Each coordinate pair is split back apart: the high 32 bits are the x and the low
                // 32 bits the y, as insertSpan packed them.
                ku.invoke((start.shr(32)).toInt(), start.toInt(), (end.shr(32)).toInt(), end.toInt())
                break
            }

            i = i.plus(3)
        }
    }

    // Each span takes three longs: two packed coordinate pairs, then a metadata word
    // holding the id (bits 0-24), the parent id (bits 25-49), the distance to the parent
    // in spans (bits 50-59) and flag bits (60-63).
    fun insertSpan(id: Int, x1: Int, y1: Int, x2: Int, y2: Int, parentId: Int, temporary: Boolean,
                   visible: Boolean, showCaret: Boolean, searchFrom: Int) {
        // Reserves three longs at the end of the table. When the array cannot hold them, both
        // payload and the traversal stack in secondary grow to twice the old size or to the needed
        // end, whichever is larger, which keeps the stack as long as the table.
        val current = payload as LongArray
        val start = count
        val end = start + 3
        count = end
        val length = current.size
        if (length <= end) {
            val max = Math.max(length * 2, end)
            payload = Arrays.copyOf(current, max)
            secondary = Arrays.copyOf(secondary as LongArray, max)
        }
        val spans = payload as LongArray
        // The y is masked to 32 bits so a negative value does not spill its sign bits into the x
        // half.
        spans[start] = (x1.toLong() shl 32) or (y1.toLong() and 0xffffffffL)
        spans[start + 1] = (x2.toLong() shl 32) or (y2.toLong() and 0xffffffffL)
        // A new span always gets bit 60 set, bits 61 to 63 take temporary, visible and showCaret,
        // and the distance field starts at 0, since Math.min(0, 1023) is 0.
        val flags = ((if (showCaret) 1L else 0L) shl 63) or ((if (visible) 1L else 0L) shl 62) or
                ((if (temporary) 1L else 0L) shl 61) or 0x1000000000000000L or
                (Math.min(0, 1023).toLong() shl 50)
        val parent = parentId and 0x1ffffff
        spans[start + 2] = flags or (parent.toLong() shl 25) or (id and 0x1ffffff).toLong()
        // A non-negative parent id makes the parent's distance field point at this newest child.
        // The search walks back one span at a time from searchFrom, or from the previous span when
        // searchFrom is -1, and stops at the first span carrying the parent's id.
        if (parentId >= 0) {
            var j = if (searchFrom == -1) start - 3 else searchFrom
            while (j >= 0) {
                val metaIndex = j + 2
                val meta = spans[metaIndex]
                if ((meta.toInt() and 0x1ffffff) == parent) {
                    // Distance is counted in spans: with the parent at index 3 and the new span at
                    // index 9, it is (9 - 3) / 3 = 2. Values above 1023 are clamped, and
                    // translateSpans reads 1023 as scanning up to count.
                    val distance = (start - j) / 3
                    val flag = SpanTable.flag
                    // Only bits 50 to 59 are replaced; the parent's own id, parent id and flags
                    // are kept.
                    spans[metaIndex] = (Math.min(distance, 1023).toLong() shl 50) or
                            (meta and 0x0ffc000000000000L.inv())
                    return
                }
                j -= 3
            }
        }
    }

    /**
     * Updates the first span with the given id. Bits 63 and 60 are cleared and then both set when
     * marked is true, so marking turns both on and unmarking turns both off, while every other bit
     * is kept.
     */
    fun markSpan(id: Int, marked: Boolean) {
        val target = id and 0x1ffffff
        val spans = payload as LongArray
        val limit = count
        var i = 0
        while (i < spans.size - 2 && i < limit) {
            val metaIndex = i + 2
            val meta = spans[metaIndex]
            if ((meta.toInt() and 0x1ffffff) == target) {
                val bit = if (marked) 1L else 0L
                // 1152921504606846976L times bit is bit 60, and Long.MIN_VALUE times bit is bit
                // 63.
                spans[metaIndex] = (0x6fffffffffffffffL and meta) or (1152921504606846976L * bit) or (bit * Long.MIN_VALUE)
                return
            }
            i += 3
        }
    }

    // Moves every descendant of the given span by the offset, walking children with an explicit stack.
    fun translateSpans(root: Long, dx: Int, dy: Int) {
        // Each stack entry is a metadata word: its low 25 bits give the id whose children are
        // wanted, bits 25 to 49 the index where scanning starts, and bits 50 to 59 how many spans
        // to scan, with 1023 meaning up to count. The root is read the same way, so the caller
        // passes a word laid out like that. The stack lives in secondary, which insertSpan grows
        // together with payload.
        val spans = payload as LongArray
        val stack = secondary as LongArray
        stack[0] = root
        var top = 1
        while (top > 0) {
            top--
            val entry = stack[top]
            val parentId = entry.toInt() and 0x1ffffff
            var i = (entry shr 25).toInt() and 0x1ffffff
            val distance = (entry shr 50).toInt() and 0x3ff
            // Example: a scan starting at index 6 with distance 2 stops before index 12, covering
            // the spans at 6 and 9.
            val end = if (distance == 1023) count else distance * 3 + i
            // A negative start index ends the whole walk, not just this entry.
            if (i < 0) {
                break
            }
            while (i < spans.size - 2 && i < end) {
                val metaIndex = i + 2
                val meta = spans[metaIndex]
                // Only spans whose parent field equals the wanted id move; other spans inside the
                // range are skipped.
                if (((meta shr 25).toInt() and 0x1ffffff) == parentId) {
                    val first = spans[i]
                    val secondIndex = i + 1
                    val second = spans[secondIndex]
                    // x lives in the high half and y in the low half. Each is shifted as a 32-bit
                    // int, so overflow wraps within its own half.
                    spans[i] = ((first.toInt() + dy).toLong() and 0xffffffffL) or
                            (((first shr 32).toInt() + dx).toLong() shl 32)
                    spans[secondIndex] = ((second.toInt() + dy).toLong() and 0xffffffffL) or
                            (((second shr 32).toInt() + dx).toLong() shl 32)
                    // ORs bit 63 into bit 60, so a span with bit 63 set ends up with bit 60 set;
                    // nothing in this walk clears bit 60.
                    spans[metaIndex] = (((meta shr 63) and 1L) shl 60) or meta
                    // A child with a non-zero distance has children of its own. It is pushed with
                    // its own id and distance, and with a start index just past it at i + 3.
                    if (((meta shr 50).toInt() and 0x3ff) > 0) {
                        val flag = SpanTable.flag
                        stack[top] = (0x3fffffe000000L.inv() and meta) or (((i + 3) and 0x1ffffff).toLong() shl 25)
                        top++
                    }
                }
                i += 3
            }
        }
    }

    /**
     * Doubles the path stack capacity from count. payload is copied into a longer array, and
     * secondary is replaced by a new index array whose slots start at -1, which is then passed
     * with the old array to ArrayCopies.copyInto. The -1 default makes buildJsonPath skip levels
     * that have no index yet.
     */
    fun growPathStack() {
        val newSize = count * 2
        payload = Arrays.copyOf(payload as Array<Any?>, newSize)
        val indices = IntArray(newSize)
        for (i in 0 until newSize) {
            indices[i] = -1
        }
        ArrayCopies.copyInto(0, 0, secondary as IntArray, indices, 14)
        secondary = indices
    }

    @Synchronized
    fun returnBuffer(data: ByteArray?) {
            if (data == null || data.size > 4096) {
                return
            }
            // A buffer of 4096 bytes or less goes back to the pool
            (payload as ArrayList<Any>).add(data)
            val index = Collections.binarySearch(secondary as ArrayList<Any>, data, COMPARATOR)
            (secondary as ArrayList<Any>).add(if (index < 0) -index - 1 else index, data)
            // For example, a pooled total of 4000 plus a returned 1000 gives 5000. Buffers are
            // then dropped from the front of payload until the total is 4096 or less, which can
            // include the one just returned.
            count += data.size
            // The inner lock is the same monitor the synchronized method already holds, and Java
            // lets the thread enter it again.
            synchronized(this) {
                // While the total is over 4096, drop the oldest first
                while (count > 4096) {
                    val q = (payload as ArrayList<Any>).removeAt(0) as ByteArray
                    (secondary as ArrayList<Any>).remove(q)
                    count -= q.size
                }
            }
    }

    override fun beginNested(v: SerialDescriptor): Decoder {
        return this
    }

    /**
     * The element decoders defer to the matching value decoder, which always throws, so none of
     * them returns a value.
     */
    override fun decodeBooleanElement(v: SerialDescriptor, index: Int): Boolean {
        decodeBooleanValue()
        throw NullPointerException()
    }

    override fun decodeByteElement(v: ElementDescriptor, index: Int): Byte {
        decodeByteValue()
        throw NullPointerException()
    }

    override fun decodeCharElement(v: ElementDescriptor, index: Int): Char {
        decodeCharValue()
        throw NullPointerException()
    }

    override fun decodeDoubleElement(v: SerialDescriptor, index: Int): Double {
        decodeDoubleValue()
        throw NullPointerException()
    }

    override fun decodeFloatElement(v: ElementDescriptor, index: Int): Float {
        decodeFloatValue()
        throw NullPointerException()
    }

    override fun decodeIntElement(v: SerialDescriptor, index: Int): Int {
        decodeIntValueOrNull()
        throw NullPointerException()
    }

    override fun decodeLongElement(v: SerialDescriptor, index: Int): Long {
        decodeLongValue()
        throw NullPointerException()
    }

    override fun decodeShortElement(v: SerialDescriptor, index: Int): Short {
        decodeShortValue()
        throw NullPointerException()
    }

    /**
     * Reports count as the collection size.
     */
    override fun decodeSize(v: SerialDescriptor): Int {
        return count
    }

    override fun decodeStringElement(v: SerialDescriptor, index: Int): String {
        decodeStringValue()
        throw NullPointerException()
    }



    /**
     * Selects which role this instance plays; toString and the kind-specific methods rely on it to
     * read the other three fields.
     */
    @JvmField
    val kind : Int

    /**
     * Main value for each kind, such as the ImageView, block list, span table, path stack or
     * buffer list; each method casts it to what its kind expects.
     */
    @JvmField
    var payload : Any? = null

    /**
     * Side value that depends on kind: the tint, cached block, traversal stack, path indices,
     * size-sorted buffer list, or the serializer recorded by the decoder methods, which treat null
     * as nothing recorded yet.
     */
    @JvmField
    var secondary : Any? = null

    /**
     * Integer for each kind: running block total, span table length in longs, top path level,
     * pooled byte total, HTTP code, priority or default color.
     */
    @JvmField
    var count : Int = 0

    /**
     * Valid only for kind 3, whose constructor stores the holder in payload.
     */
    override fun getDrawableHolder() : DrawableHolder {
        return payload as DrawableHolder
    }

    /**
     * Delivery does not happen on the caller's thread. The result list, priority and request are
     * wrapped in a ResultDelivery and posted to the handler of the host's target. The result must
     * be a List, or the cast fails.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>
        val target = (secondary as CallbackHost).target
        val handler: Handler = target.handler
        val request = payload as PendingRequest
        val priority = count
        val delivery = ResultDelivery(this, list, priority, request, 1)
        HandlerUtils.post(handler, DeliveryTask(target, request, delivery))
    }

    override fun onFailure(e: Throwable) {}

    /**
     * True only when there is no shader and the color list exists and is stateful; a shader result
     * never counts as stateful.
     */
    fun hasStatefulTint(): Boolean {
        val shader = payload as Shader?
        if (shader == null) {
            val tint = secondary as ColorStateList?
            if (tint != null && tint.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the view's styled attributes. When the view has no drawable, the resource id at index
     * 1 is loaded and set. Tint list and tint mode come from indices 2 and 3, and only when
     * present. The attribute data is saved on the view before reading, and the styled attributes
     * are recycled in finally even if loading throws.
     */
    fun loadImageAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val d = payload as ImageView
        var context = d.context
        val styleable = ImageViewStyleables.ATTRS
        val a = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr)
        val array = a.array as TypedArray
        context = d.context
        ViewAttributes.saveAttributeData(d, context, styleable, attrs, a.array as TypedArray, defStyleAttr, 0)
        try {
            var drawable = d.drawable
            if (drawable == null) {
                val resId = array.getResourceId(1, -1)
                if (resId != -1) {
                    drawable = DrawableLoader.load(resId, d.context)
                    if (drawable != null) {
                        d.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                MediaUtils.prepareDrawable(drawable)
            }
            if (array.hasValue(2)) {
                d.imageTintList = a.getColorStateList(2)
            }
            if (array.hasValue(3)) {
                d.imageTintMode = MediaUtils.parseTintMode(array.getInt(3, -1), null)
            }
        } finally {
            a.recycle()
        }
    }

    /**
     * A zero id clears the image. In either case the tint is re-applied afterwards so the new
     * drawable picks it up.
     */
    fun setImageResource(resId: Int) {
        val view = payload as ImageView
        if (resId != 0) {
            val drawable = DrawableLoader.load(resId, view.context)
            if (drawable != null) {
                MediaUtils.prepareDrawable(drawable)
            }
            view.setImageDrawable(drawable)
        } else {
            view.setImageDrawable(null)
        }
        applyImageTint()
    }

    /**
     * Kind 6 prints the path. Kind 11 prints a status line in which any protocol other than
     * HTTP_1_0 appears as HTTP/1.1; for example, HTTP_2, 404 and "Not Found" become "HTTP/1.1 404
     * Not Found".
     */
    override fun toString(): String {
        return when (kind) {
            6 -> buildJsonPath()
            11 -> {
                val builder = StringBuilder()
                if (payload as Protocol == Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(count).append(' ').append(secondary as String).toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, resource: Int, theme: Resources.Theme?): TaggedValue2 {
            val parser = resources.getXml(resource)
            val attributes = Xml.asAttributeSet(parser)
            var type: Int
            // Skips events until the first start tag; reaching the end of the document first means
            // the resource has no root, and it is rejected.
            while (parser.next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = parser.name
            when (name) {
                "selector" -> {
                    val csl: ColorStateList =
                        ColorStateListParser.createFromXml(resources, parser, attributes, theme)
                    return TaggedValue2(null, csl, csl.defaultColor)
                }
                "gradient" -> {
                    val gradient = parser.name
                    if (gradient != "gradient") {
                        throw XmlPullParserException(
                            parser.positionDescription + ": invalid gradient color tag "
                                    + gradient
                        )
                    }
                    var a =
                        MapChunker.obtainAttributes(
                            resources,
                            theme,
                            attributes,
                            ColorStyleables.GRADIENT
                        )
                    val startX: Float
                    // Each gradient attribute is read only when present in the android namespace;
                    // a missing one stays 0, and missing colors are 0 as well.
                    startX = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startX"
                        ) != null
                    ) {
                        a.getFloat(8, 0f)
                    } else {
                        0f
                    }
                    val startY = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startY"
                        ) != null
                    ) {
                        a.getFloat(9, 0f)
                    } else {
                        0f
                    }
                    val endX = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endX"
                        ) != null
                    ) {
                        a.getFloat(10, 0f)
                    } else {
                        0f
                    }
                    val endY = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endY"
                        ) != null
                    ) {
                        a.getFloat(11, 0f)
                    } else {
                        0f
                    }
                    val centerX = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerX"
                        ) != null
                    ) {
                        a.getFloat(3, 0f)
                    } else {
                        0f
                    }
                    val centerY = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerY"
                        ) != null
                    ) {
                        a.getFloat(4, 0f)
                    } else {
                        0f
                    }
                    val type1 = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "type"
                        ) != null
                    ) {
                        a.getInt(2, 0)
                    } else {
                        0
                    }
                    val startColor = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "startColor"
                        ) != null
                    ) {
                        a.getColor(0, 0)
                    } else {
                        0
                    }
                    // Whether a center color was given decides between the three-color and the
                    // two-color fallback below.
                    val hasCenterColor = parser.getAttributeValue(
                        "http://schemas.android.com/apk/res/android",
                        "centerColor"
                    ) != null
                    val centerColor = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "centerColor"
                        ) != null
                    ) {
                        a.getColor(7, 0)
                    } else {
                        0
                    }
                    val endColor = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "endColor"
                        ) != null
                    ) {
                        a.getColor(1, 0)
                    } else {
                        0
                    }
                    val tileMode = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "tileMode"
                        ) != null
                    ) {
                        a.getInt(6, 0)
                    } else {
                        0
                    }
                    val gradientRadius = if (parser.getAttributeValue(
                            "http://schemas.android.com/apk/res/android",
                            "gradientRadius"
                        ) != null
                    ) {
                        a.getFloat(5, 0f)
                    } else {
                        0f
                    }
                    a.recycle()
                    // Child items count only at exactly one level below the gradient tag; deeper
                    // tags are skipped.
                    val innerDepth = parser.depth + 1
                    var offsets: ArrayList<Float> = ArrayList(20)
                    var stops: ArrayList<Int> = ArrayList(20)
                    while (true) {
                        val eventType = parser.next()
                        if (eventType != XmlPullParser.END_DOCUMENT) {
                            val depth = parser.depth
                            // The loop ends at the end of the document or at an end tag above the
                            // item level, which is the gradient's own closing tag.
                            if (depth >= innerDepth || eventType != XmlPullParser.END_TAG) {
                                if (eventType != XmlPullParser.START_TAG || depth > innerDepth || parser.name != "item") {
                                    continue
                                }
                                a = MapChunker.obtainAttributes(
                                    resources, theme, attributes,
                                    ColorStyleables.GRADIENT_ITEM
                                )
                                val hasColor = a.hasValue(0)
                                val hasOffset = a.hasValue(1)
                                // An item needs both a color and an offset; if either is missing,
                                // inflation aborts.
                                if (hasColor && hasOffset) {
                                    val color = a.getColor(0, 0)
                                    val offset = a.getFloat(1, 0f)
                                    a.recycle()
                                    stops.add(color)
                                    offsets.add(offset)
                                } else {
                                    throw XmlPullParserException(
                                        parser.positionDescription
                                                + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                                    )
                                }
                                continue
                            }
                            break
                        } else {
                            break
                        }
                    }
                    // Explicit items take priority; with none, the stops come from the start,
                    // optional center, and end colors.
                    var cslc: GradientStops? = if (stops.size > 0) {
                        GradientStops(stops, offsets)
                    } else {
                        null
                    }
                    if (cslc == null) {
                        cslc = if (hasCenterColor) {
                            GradientStops(startColor, centerColor, endColor)
                        } else {
                            GradientStops(startColor, endColor)
                        }
                    }
                    val shader: Shader
                    // Type 1 is radial and needs a positive radius, type 2 is sweep and ignores
                    // tileMode, and anything else is linear. tileMode 1 maps to REPEAT, 2 to
                    // MIRROR, and any other value to CLAMP.
                    shader = when (type1) {
                        1 -> {
                            if (gradientRadius <= 0) {
                                throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                            }
                            RadialGradient(
                                centerX, centerY, gradientRadius, cslc.colors, cslc.offsets,
                                if (tileMode != 1) if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR else Shader.TileMode.REPEAT
                            )
                        }
                        2 -> {
                            SweepGradient(centerX, centerY, cslc.colors, cslc.offsets)
                        }
                        else -> {
                            LinearGradient(
                                startX, startY, endX, endY,
                                cslc.colors, cslc.offsets,
                                if (tileMode != 1) if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR else Shader.TileMode.REPEAT
                            )
                        }
                    }
                    // The gradient result has no tint list, so hasStatefulTint reports false for
                    // it.
                    return TaggedValue2(shader, null, 0)
                }
                else -> {
                    throw XmlPullParserException(
                        parser.positionDescription + ": unsupported complex color tag " + name
                    )
                }
            }
        }

        /**
         * Adds a span to the table. When bit 0x20 of autoStart is set, the parent link is dropped
         * by passing -1 as the parent. Passing -1 as searchFrom makes the parent search start at
         * the previous span.
         */
        @JvmStatic
        fun addEntry(table: TaggedValue2, ca: Int, xMin: Int, yMin: Int, xMax: Int, yMax: Int, linkId: Int, temporary: Boolean,
                     visible: Boolean, showCaret: Boolean, autoStart: Int) {
            val f1 = if (autoStart.and(0x20) != 0) -1 else linkId
            table.insertSpan(ca, xMin, yMin, xMax, yMax, f1, temporary, visible, showCaret, -1)
        }

        /**
         * Orders the size-sorted buffer list in secondary; returnBuffer's binary search and
         * obtainBuffer's scan both depend on that order.
         */
        @JvmField
        val COMPARATOR = SubscriptionComparator(8)
    }
}

/*
 * Wraps many unrelated deferred actions in one Invokable: the kind fixed at construction picks a
 * branch of invoke, and first and second carry that branch's two inputs, cast back to their
 * expected types only when invoke runs. Some branches compute XML codec results: a child's
 * resolved name, the ordered child list of a composite descriptor, a root descriptor or a type
 * resolution. Others carry out Android side effects: showing a setlist info dialog, sending a text
 * classification action, opening a link or unregistering a shared network callback. Nothing is
 * cached between calls, so each invoke recomputes its result, and a kind paired with the wrong
 * argument types fails with a ClassCastException only when invoke runs.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest
import com.syvitro.kfandroid.setlist.SetlistDetailFragment
import com.syvitro.kfandroid.setlist.SetlistInfoDialogFragment
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import kotlin.Pair
import kotlin.jvm.internal.Ref
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.XmlOrderNode.OrderWildcard

/**
 * Any kind outside 0 to 18 reaches the else branch, which expects a TypeInfo in first and a
 * CodecSettings in second.
 */
class DispatchingCallable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Invokable {

    /**
     * The arguments are stored in swapped order, typeInfo as first and settings as second, which
     * matches the casts in the else branch that kind 19 reaches.
     */
    constructor(settings: CodecSettings, typeInfo: TypeInfo) : this(19, typeInfo, settings)

    /**
     * The owner argument is not kept; only range and uriHandler reach the kind 14 branch.
     */
    constructor(
        owner: androidx.compose.foundation.text.g,
        range: AnnotationRange,
        uriHandler: ContextUriHandler
    ) : this(14, range, uriHandler)

    /**
     * Side-effect branches return Unit; the rest return a name, descriptor, offset or children
     * info, and the ordering branch returns null when a child slot stays empty.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val a = first as ChildInfo
                val b = second as CodecSettings
                val id_ = a.elementDescriptor
                // A special-kind element reuses its parent's already resolved name, while any
                // other element has its name resolved by the settings against the namespace of the
                // parent's tag.
                val isSpecial = id_.kind() == KindValues.specialKind
                val parent = a.parentDescriptor
                return if (isSpecial) {
                    parent.resolvedName
                } else {
                    b.resolveName(parent.tagName.getNamespace(), id_)
                }
            }
            // Stores the handler into the field h of first and returns Unit.
            1 -> { first as androidx.activity.compose.a; second as BackEventHandler; first.h = second; return Unit }
            2 -> {
                val a = first as MutableElementSet
                val b = second as ElementObserver
                // Walks the long array word by word, and for each qualifying slot passes the
                // element at the matching index of the other array to the observer.
                val expanded = a.b
                val l = a.a
                // With fewer than two words, limit is negative and no element is visited.
                val limit = l.size - 2
                if (limit >= 0) {
                    var i = 0
                    while (true) {
                        val j = l[i]
                        // Each metadata word covers eight slots; skip words without any full slot
                        if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                            // The expression gives 8 for every word before limit and 7 for the
                            // word at limit; with three words, word 0 checks 8 slots, word 1
                            // checks 7 slots, and the loop then stops.
                            val lim = 8 - ((i - limit).inv() ushr 31)
                            var j2 = j
                            var k2 = 0
                            while (k2 < lim) {
                                // Only the low byte of the shifted word is tested, and the slot is
                                // visited when that byte is below 128.
                                if ((255L and j2) < 128L) {
                                    // The slot index is the word index times eight plus the byte
                                    // position, so byte 3 of word 2 maps to element 19.
                                    val page = expanded[(i shl 3) + k2]
                                    (b as ObserverImpl).onElement(page)
                                }
                                j2 = j2 shr 8
                                k2++
                            }
                            if (lim != 8) break
                        }
                        if (i == limit) break
                        i++
                    }
                }
                return Unit
            }
            3 -> {
                val a = first as Class<*>
                val b = second as Method
                return ReflectionUtils.a(a, b)
            }
            // Passes the pending event to the callback and returns Unit.
            4 -> { first as Callback; second as PendingEvent; first.invoke(second); return Unit }
            5 -> {
                return SafeWindowAreaComponentProvider.a(first, second as SafeWindowAreaComponentProvider)
            }
            6 -> {
                val a = first as String
                val b = second as ChoiceSerializer
                // Builds a descriptor named by the given string, with no type parameters, whose
                // elements come from a builder that wraps the choice serializer.
                return DescriptorBuilders.buildDescriptor(a, BuilderKinds.builderKind, arrayOf<SchemaDescriptor>(), ChoiceElementsBuilder(b, 0))
            }
            7 -> {
                val a = first as Setlist
                val b = second as SetlistDetailFragment
                // The request captures the current sort type and direction from the fragment's
                // view model, so the dialog reflects the sort in effect when this runs.
                val request = SetlistInfoRequest(
                    a,
                    b.viewModel().sortType.state.value as SortTypeEnum,
                    b.viewModel().sortDirection.state.value as SortDirectionEnum
                )
                val infoDialog = SetlistInfoDialogFragment()
                // The request travels in the dialog's arguments under the key infoRequest, and the
                // dialog is shown through the parent fragment manager with the tag settings.
                infoDialog.setArguments(Bundles.of(Pair("infoRequest", request)))
                infoDialog.show(b.getParentFragmentManager(), "settings")
                return Unit
            }
            8 -> {
                val a = first as SettingsRoute
                val b = second as ObservableState
                // The current entry's destination label is preferred; when the entry, its
                // destination or the label is null, the route's own title is returned instead.
                val graph = b.getValue() as NavEntry?
                if (graph != null) {
                    val ne = graph.destination
                    if (ne != null) {
                        val label = ne.metadata.label as String?
                        if (label != null) {
                            return label
                        }
                    }
                }
                return a.title()
            }
            // Passes the settings route to the callback and returns Unit.
            9 -> { first as Callback; second as SettingsRoute; first.invoke(second); return Unit }
            10 -> {
                val a = first as NetworkStateListener
                val b = second as ConnectivityManager
                // Removing the listener and the possible unregister happen together under the
                // shared lock, so no other holder of that lock sees the map empty while the
                // callback is still registered.
                synchronized(NetworkCallbackHub.lock) {
                    val map = NetworkCallbackHub.listeners
                    map.remove(a)
                    // Only removal of the last listener unregisters the shared callback, and it
                    // also clears the cached state and the registration flag.
                    if (map.isEmpty()) {
                        WorkLogger.get().debug(
                            androidx.work.impl.constraints.b.a,
                            "NetworkRequestConstraintController unregister shared callback"
                        )
                        b.unregisterNetworkCallback(NetworkCallbackHub.instance)
                        NetworkCallbackHub.lastState = null
                        NetworkCallbackHub.isRegistered = false
                    }
                }
                return Unit
            }
            11 -> {
                val a = first as SwitchState
                val b = second as Callback
                // A checked switch reports the checked action and an unchecked one reports the
                // unchecked action.
                if (a.checked) b.invoke(CheckedAction.instance) else b.invoke(UncheckedAction.instance)
                return Unit
            }
            12 -> {
                val a = first as Context
                val b = second as TextClassification
                val text = b.text
                // The request code is the hash of the classified text, or 0 when there is none, so
                // different texts usually get separate PendingIntents.
                val hashCode = if (text != null) text.hashCode() else 0
                val pendingIntent = PendingIntent.getActivity(a, hashCode, b.intent, 201326592)
                // From API 34 the intent is sent with options built by ActivityOptionsHelper and a
                // cancellation is only logged; on older versions it is sent plainly and a
                // CanceledException propagates to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.allowBackgroundLaunch(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        io.sentry.android.core.o0.d("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            13 -> {
                val a = first as androidx.compose.foundation.text.selection.f
                val b = second as SizeState
                // The width, read from the high 32 bits of this packed size, later bounds how far
                // the pointer may lie from the line.
                val maxWidth = (b.getValue() as PackedSize).packedValue
                val h = a.h()
                // Every early miss below leaves this default, so it is what gets returned whenever
                // the handle, text, layout or transformed text is unavailable.
                var long = 9205357640488583168L
                if (h != null) {
                    val startOffset = h.packedValue
                    val l = a.l()
                    if (l != null && l.text.length != 0) {
                        val hVar = (a.q as MutableValueState).getValue() as Handle?
                        if (hVar != null) {
                            // The selection is packed as start in the high and end in the low 32 bits
                            val index = when (hVar) {
                                // The cursor and start handles read the start offset and the end
                                // handle reads the end offset.
                                Handle.Cursor, Handle.SelectionStart -> (a.m().selection shr 32).toInt()
                                Handle.SelectionEnd -> (a.m().selection and 0xffffffffL).toInt()
                            }
                            val d1 = a.d
                            if (d1 != null) {
                                val e1 = d1.layoutResult()
                                if (e1 != null) {
                                    val d2 = a.d
                                    if (d2 != null) {
                                        val visibleText = d2.textDelegate.text as StyledText?
                                        if (visibleText != null) {
                                            // The original index is mapped through the offset
                                            // transform and clamped to the visible text, so an
                                            // index past the end lands on the last position.
                                            val offset = a.b_2.originalToTransformed(index).coerceIn(0, visibleText.text.length)
                                            // The horizontal coordinate comes from the high 32
                                            // bits of the converted offset, read back as a float.
                                            val x = java.lang.Float.intBitsToFloat((e1.toInnerOffset(startOffset) shr 32).toInt())
                                            val textLayout = e1.value
                                            val paragraphs = textLayout.multiParagraph
                                            val line = paragraphs.getLineForOffset(offset)
                                            val left = textLayout.getLineLeft(line)
                                            val right = textLayout.getLineRight(line)
                                            // Using min and max makes the clamp work whichever of
                                            // the line's left and right edges is larger.
                                            val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                            // The position is used when the size is zero or the
                                            // pointer lies within half the width of the line; with
                                            // width 40, x 130 and line right 100, the distance 30
                                            // exceeds 20 and the default is kept.
                                            if (PackedSize.equalsPacked(maxWidth, 0L) ||
                                                !(Math.abs(x - clampedX) > (maxWidth shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.getLineTop(line)
                                                // The vertical coordinate is the line's middle; a
                                                // line from 10 to 30 gives 20.
                                                val centerY = (paragraphs.getLineBottom(line) - lineTop) / 2.0f + lineTop
                                                // Packs the clamped x into the high 32 bits and the
                                                // center y into the low 32 bits.
                                                long = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PackedOffset(long)
            }
            14 -> {
                val a = first as AnnotationRange
                val b = second as ContextUriHandler
                // Only URL targets are opened; any other link kind falls through to return Unit.
                val link = a.item as LinkTarget
                if (link is UrlTarget) {
                    try {
                        val uriString = link.url
                        try {
                            b.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uriString)))
                        } catch (e: ActivityNotFoundException) {
                            // A missing activity is rethrown as IllegalArgumentException, which
                            // the outer catch swallows, so a failed open never reaches the caller.
                            throw IllegalArgumentException(StringConcat.concat('.', "Can't open ", uriString), e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return Unit
            }
            15 -> {
                val a = first as CompositeDescriptor
                val b = second as XmlCodec
                val typeInfo = a.typeInfo
                val constraintsValue = typeInfo.orderConstraints
                val serialDescriptor = typeInfo.descriptor
                // With order constraints present, children are placed and sorted; without them,
                // the fallback further down builds one descriptor per element index.
                val constraints = constraintsValue.getValue() as Collection<*>?
                if (constraints != null) {
                    val count = a.childCount()
                    val children = arrayOfNulls<NodeDescriptor>(count)
                    val policy = b.config().policy
                    val wildcardChildIndex = Ref.IntRef()
                    // Strict policy seeds the wildcard index with Int.MAX_VALUE and others with
                    // -3; MAX_VALUE is turned back into -3 when the result is built.
                    wildcardChildIndex.element = if (policy.isStrict()) Int.MAX_VALUE else -3
                    val valueChildIndex = Ref.IntRef()
                    valueChildIndex.element = -3
                    // Each constraint node is placed together with the descendants collected from
                    // it, and visited is sized by the node's highest index plus one.
                    for (node in OrderNodes.toNodeList(constraints, a.childCount())) {
                        val visited = BooleanArray(OrderNodes.maxIndex(node) + 1)
                        val group = ArrayList<OrderNode>()
                        group.add(node)
                        OrderNodes.collectDescendants(node, visited, group)
                        for (member in group) {
                            CompositeDescriptor.placeChild(member, children, b, a, wildcardChildIndex, policy, valueChildIndex)
                        }
                    }
                    val initialChildren = ArrayHelpers.toList(children)
                    for (child in initialChildren) {
                        // Any slot left unplaced reports the list through failOnNull and makes
                        // this branch return null.
                        if (child == null) {
                            NullChecks.failOnNull(initialChildren, "null element found in ")
                            return null
                        }
                    }
                    // The policy may return revised constraints; when they differ, every child
                    // slot is cleared and placement runs again from the revised set.
                    val validated = policy.validateOrder(constraints, initialChildren)
                    if (constraints != validated) {
                        println("Order constraints updated for validity")
                        ArrayFill.fill(0, count, null, children)
                        for (node in OrderNodes.toNodeList(validated, a.childCount())) {
                            val visited = BooleanArray(OrderNodes.maxIndex(node) + 1)
                            val group = ArrayList<OrderNode>()
                            group.add(node)
                            OrderNodes.collectDescendants(node, visited, group)
                            for (member in group) {
                                CompositeDescriptor.placeChild(member, children, b, a, wildcardChildIndex, policy, valueChildIndex)
                            }
                        }
                    }
                    for (i in 0 until count) {
                        if (children[i] == null) {
                            NullChecks.failOnNull(children, "null element found in ")
                            return null
                        }
                    }
                    val childList = ArrayHelpers.toList(children)
                    val nodes = OrderNodes.toNodeList(constraints, a.childCount())
                    // The matrix collects before and after relations between child indices while
                    // the order is built.
                    val matrix = OrderMatrix(childList.size)
                    val elementCount = serialDescriptor.elementsCount()
                    val nodesByIndex = arrayOfNulls<OrderNode>(elementCount)
                    val elements = ArrayList<OrderNode>(serialDescriptor.elementsCount())
                    val attributes = ArrayList<OrderNode>(serialDescriptor.elementsCount())
                    // Only nodes without predecessors start distribution, so every other node is
                    // reached through a root.
                    for (node in nodes) {
                        if (node.predecessors.isEmpty()) {
                            OrderNodes.distribute(nodesByIndex, childList, attributes, elements, node)
                        }
                    }
                    // Any element index not reached through the constraints gets its own node,
                    // sorted into attributes or elements by the child's output kind.
                    for (i in 0 until elementCount) {
                        if (nodesByIndex[i] == null) {
                            val node = OrderNode(i)
                            nodesByIndex[i] = node
                            when ((childList[i] as NodeDescriptor).outputKind()) {
                                OutputKind.Attribute -> attributes.add(node)
                                else -> elements.add(node)
                            }
                        }
                    }
                    // Both arrays start at -1, meaning not yet placed; order maps a position to an
                    // index and positions maps an index to its position.
                    val order = IntArray(serialDescriptor.elementsCount()) { -1 }
                    val positions = IntArray(serialDescriptor.elementsCount()) { -1 }
                    val pairs = ArrayList<IndexPair>(childList.size)
                    var next = 0
                    // Attributes are ordered before elements, and both share the running counter
                    // next, so element positions follow all attribute positions.
                    for (group in arrayOf(attributes, elements)) {
                        val before = ArrayList<OrderNode>(group.size)
                        val unordered = ArrayList<OrderNode>(group.size)
                        val after = ArrayList<OrderNode>(group.size)
                        for (node in group) {
                            when (node.wildcard) {
                                OrderWildcard.BEFORE -> before.add(node)
                                OrderWildcard.NONE -> unordered.add(node)
                                OrderWildcard.AFTER -> after.add(node)
                            }
                        }
                        // A node that must come first gets the pair index, -2 and is marked before
                        // every unordered and every after node of its group.
                        for (node in before) {
                            val index = node.index
                            pairs.add(IndexPair(index, -2))
                            for (other in unordered) {
                                matrix.setBefore(index, other.index)
                            }
                            for (other in after) {
                                matrix.setBefore(index, other.index)
                            }
                        }
                        // A node that must come last gets the pair -2, index and is marked after
                        // every unordered node of its group.
                        for (node in after) {
                            val index = node.index
                            pairs.add(IndexPair(-2, index))
                            for (other in unordered) {
                                matrix.setAfter(index, other.index)
                            }
                        }
                        // Each partition is ordered on its own, before nodes first, then
                        // unordered, then after, by repeatedly taking a ready node and then making
                        // its successors ready.
                        for (partition in arrayOf(before, unordered, after)) {
                            val inPartition = BooleanArray(childList.size)
                            for (node in partition) {
                                inPartition[node.index] = true
                            }
                            val ready = ArrayList<OrderNode>(partition.size)
                            for (node in partition) {
                                // A node starts ready only when none of its predecessors lies in
                                // the same partition.
                                if (node.predecessors.none { inPartition[it.index] }) {
                                    ready.add(node)
                                }
                            }
                            val ranked = BooleanArray(childList.size)

                            // A node with an unplaced predecessor ranks behind every element index
                            fun rank(node: OrderNode): Int {
                                // Once every predecessor of a node has a position, the node is
                                // flagged so later calls return its index without checking again.
                                val index = node.index
                                if (!ranked[index]) {
                                    if (node.predecessors.any { positions[it.index] < 0 }) {
                                        return serialDescriptor.elementsCount()
                                    }
                                    ranked[index] = true
                                }
                                return index
                            }

                            // The ready node with the lowest rank is taken and ties keep the
                            // earlier entry; from ready indices 5 and 2 with all predecessors
                            // placed, 2 is taken first.
                            while (ready.isNotEmpty()) {
                                val pick = if (ready.isEmpty()) {
                                    -1
                                } else if (ready.size == 1) {
                                    0
                                } else {
                                    var best = rank(ready[0])
                                    var bestIndex = 0
                                    for (i in 1 until ready.size) {
                                        val candidate = rank(ready[i])
                                        if (best > candidate) {
                                            best = candidate
                                            bestIndex = i
                                        }
                                    }
                                    bestIndex
                                }
                                val node = ready.removeAt(pick)
                                val index = node.index
                                // The chosen index takes the next free position, recorded in both
                                // directions.
                                order[next] = index
                                positions[index] = next
                                next++
                                for (successor in node.successors) {
                                    // Every successor is marked after the placed node; it joins
                                    // the ready list when it is in this partition and not already
                                    // waiting, while rank keeps it behind nodes whose predecessors
                                    // are all placed.
                                    matrix.setAfter(successor.index, index)
                                    if (inPartition[successor.index] && !ready.contains(successor)) {
                                        ready.add(successor)
                                    }
                                }
                            }
                        }
                    }
                    val wildcardIndex = wildcardChildIndex.element
                    return ChildrenInfo(
                        a,
                        childList,
                        if (wildcardIndex == Int.MAX_VALUE) -3 else wildcardIndex,
                        valueChildIndex.element,
                        positions,
                        matrix
                    )
                }

                val z = b.config().policy.isStrict()
                // Strict policy starts the wildcard cursor at Int.MAX_VALUE and others at -1;
                // MAX_VALUE becomes -1 in the returned info.
                var wordStartCursor = if (z) Int.MAX_VALUE else -1
                val stringWidth = serialDescriptor.elementsCount()

                val items2 = ArrayList<NodeDescriptor>(stringWidth)

                var idx = 0
                var lb = -3

                while (idx < stringWidth) {
                    val qx_3 = ChildInfo(b.config(), a, idx, null, null, 56)

                    val line = b.config().policy.typeDescriptorFor(qx_3, qx_3)
                    val la = b.config().descriptorFactory
                    val grapheme = DescriptorContext(line, qx_3, qx_3, b, true)
                    // Each child descriptor is created from the policy's type descriptor for that
                    // child, in element index order.
                    val break_ = la.createDescriptor(line, qx_3, qx_3, true, grapheme)

                    // When several children are marked as value, the last one wins.
                    if (qx_3.isValue == true) {
                        lb = idx
                    }

                    // The first wildcard child found is recorded, and any later
                    // wildcard that captures unknown content replaces it.
                    if (qx_3.capturesUnknown && break_ is WildcardChildDescriptor ||
                        (wordStartCursor < 0 || wordStartCursor == Int.MAX_VALUE) && break_ is WildcardChildDescriptor
                    ) {
                        wordStartCursor = idx
                    }

                    items2.add(break_)
                    idx++
                }

                // This path returns no positions and no order matrix, only the children with their
                // wildcard and value indices.
                return ChildrenInfo(a, items2, if (wordStartCursor == Int.MAX_VALUE) -1 else wordStartCursor, lb, null, null)
            }
            16 -> {
                val a = first as ElementWriter
                val b = second as WriteState
                // The writer is wrapped together with the state's target and options.
                return ResultHolder(ScopedWriter(a, b.target, b.options))
            }
            17 -> {
                val a = first as TextNode
                val b = second as SplitSettings
                val text = TextConversions.asString(a.content())
                val t = b.delimiters
                // A copy of the delimiter array is passed, so the settings' own array is not
                // handed to the splitter.
                return TextSplitter.split(text, Arrays.copyOf(t, t.size), 0, 6)
            }
            18 -> {
                val a = first as XmlCodec
                val info = (second as RootInfoHolder).info
                val tt0 = a.config().policy.typeDescriptorFor(info, info)

                // The root descriptor is created with false in both flag positions, where the
                // per-child descriptors in the kind 15 fallback pass true.
                val boundedText = a.config().descriptorFactory.createDescriptor(tt0, info, info, false, DescriptorContext(tt0, info, info, a, false))
                return boundedText
            }
            else -> {
                // The else branch serves kind 19 from the secondary constructor and any other kind
                // not listed above.
                val b = second as CodecSettings
                val a = first as TypeInfo
                return b.typeResolver.resolve(a.descriptor)
            }
        }
    }
}

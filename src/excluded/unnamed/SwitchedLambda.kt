/*
 * Runs one of many small parameterless actions over three captured arguments, chosen by a case
 * number. The secondary constructors reorder or drop arguments so each case finds its values in
 * arg1 to arg3. The cases cover several kinds of work: restoring list scroll and focus, merging
 * chord timelines, building and caching XML descriptors, resuming bring-into-view requests, and
 * doing cleanup such as unregistering callbacks and restoring a crash handler.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import com.syvitro.kfandroid.library.LibraryFragment
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import java.util.concurrent.atomic.AtomicInteger
import javax.xml.namespace.QName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Runs one of several small actions, chosen by [caseId], on the captured arguments.
 */
class SwitchedLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseId: Int
) : Function0<Any?> {
    /**
     * The scope is not stored. The adapter, view and fragment become arg1 to arg3 for case 11.
     */
    constructor(scope: CoroutineScope, mh: LibraryAdapter, view: View, dFragment: LibraryFragment) : this(mh, view, dFragment, 11)
    /**
     * navigate is stored as arg1 and onAccount as arg2, the reverse of the parameter order, and
     * case 14 reads them back that way.
     */
    constructor(onAccount: Function0<*>, navigate: Function1<Any?, Any?>, signedIn: State<*>) : this(navigate, onAccount, signedIn, 14)
    /**
     * expanded goes to arg2 and selection to arg3, matching how case 5 casts them.
     */
    constructor(onSelect: Function1<Any?, Any?>, selection: Pair<*, *>, expanded: MutableState<*>) : this(onSelect, expanded, selection, 5)
    /**
     * The token is not stored. Case 6 uses only the composer, the changes and the scope.
     */
    constructor(composer: ComposerState, changes: PendingChanges, scope: ScopeState, token: CompositionToken?) : this(composer, changes, scope, 6)

    override fun invoke(): Any? {
        return when (caseId) {
            11 -> {
                val mh = arg1 as LibraryAdapter
                val view = arg2 as View
                val dFragment = arg3 as LibraryFragment
                // null when the selected setlist is no longer in the list
                val find = mh.state.setlists.withIndex().firstOrNull { (it.value as SetlistEntry).id == mh.selectedId }

                val indexNow: Int
                val scrollWasSet: Boolean
                // A found setlist only scrolls. A missing one targets the last adapter position
                // instead.
                if (find != null) {
                    scrollWasSet = false
                    indexNow = find.index
                } else {
                    scrollWasSet = true
                    // A null itemCount counts as 0 and gives -1, so nothing scrolls. An itemCount
                    // of 5 gives index 4.
                    indexNow = (mh.itemCount ?: 1) - 1 // count to last index
                }

                if (scrollWasSet) {
                    if (view.hasFocus()) {
                        mh.restoreFocus = true
                    }

                    // The holder is null when that position is not currently laid out, and then no
                    // focus is requested.
                    val vwh =
                        dFragment.binding5.recyclerView.findViewHolderForAdapterPosition(indexNow)

                    vwh?.itemView?.requestFocus()
                }

                // The list scrolls to that position whenever it is a valid index.
                if (indexNow >= 0) {
                    dFragment.binding5.recyclerView.layoutManager?.scrollToPosition(indexNow)
                }
                Unit
            }
            12 -> {
                val timeEvent = arg1 as TimeEvent?
                val chordData = arg2 as ChordTimeline
                val line = arg3 as ChordLine

                if (timeEvent != null) {
                    // The seek target is the event's time minus the timeline offset.
                    chordData.seekTo(chordData.timeOf(timeEvent) - chordData.offset)
                }

                val entries = ChordQueries.collect(chordData, null, chordData.offset, null)
                val currentEntry = kotlin.collections.a.V0(entries) as ChordEntry?
                val currentEventTime = currentEntry?.time

                // With a current time and at least one new entry, the list is rebuilt around a
                // ChordEntry that keeps headEntry's chord and takes currentEventTime, combined
                // with rest. Otherwise the line's entries are used unchanged.
                var newEntries = line.entriesFrom(currentEventTime)
                if (currentEventTime != null && !newEntries.isEmpty()) {
                    val headEntry = kotlin.collections.a.M0(newEntries) as ChordEntry
                    val rest = kotlin.collections.a.J0(1, newEntries)
                    newEntries = kotlin.collections.a.X0(ListFactory.single(ChordEntry(headEntry.chord, null, currentEventTime)), rest)
                }

                val merged = kotlin.collections.a.X0(entries, newEntries)
                ChordListState(merged, line.hasMore())
            }
            5 -> {
                // expanded is set to false before onSelect runs, so the menu is already closed
                // when the selection handler reacts.
                val onSelect = arg1 as Function1<Any?, Any?>
                val selection = arg3 as Pair<*, *>
                (arg2 as MutableState<Any?>).value = false
                val value = selection.d as SelectionValue
                onSelect.invoke(SelectionEvent(value))
                Unit
            }
            4 -> {
                val codec = arg1 as XmlCodecBase
                val descriptor = arg2 as SerialDescriptor
                val parentName = arg3 as XmlNameSource
                val config = codec.config()
                XmlDescriptorEntry(config, descriptor, parentName)
            }
            3 -> {
                val container = arg1 as androidx.compose.foundation.gestures.a
                val animation = arg2 as androidx.compose.foundation.gestures.t
                val animator = arg3 as ScrollAnimator
                val queue = container.z
                // resume every queued request whose bounds are already in view, newest first
                while (true) {
                    val requests = queue.items as ObjectVector
                    // The request taken is the one at the end of the vector. A request whose
                    // bounds come back null is resumed and removed as well, and the loop stops at
                    // the first non-null bounds that fail the check, leaving earlier entries
                    // queued.
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        VectorErrors.fail("MutableVector is empty.")
                        return null
                    }
                    size--
                    val bounds = (requests.content[size] as BringIntoViewRequest).bounds.invoke() as LayoutBounds?
                    if (if (bounds == null) false else !androidx.compose.foundation.gestures.a.T0(container, bounds, 0L, 0L, 3)) {
                        break
                    }
                    val remaining = queue.items as ObjectVector
                    (remaining.removeAt(remaining.size - 1) as BringIntoViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                if (container.A) {
                    val bounds = container.y.invoke() as LayoutBounds?
                    if (bounds != null && androidx.compose.foundation.gestures.a.T0(container, bounds, 0L, 0L, 3)) {
                        container.A = false
                    }
                }
                animation.e = container.R0(animator, 0L)
                Unit
            }
            2 -> {
                val node = arg1 as androidx.compose.foundation.relocation.b
                val bounds = androidx.compose.foundation.relocation.b.R0(node, arg2 as NodeCoordinator, arg3 as Function0<*>)
                var result: Any? = null
                // Null bounds make the whole case return null without touching the container.
                if (bounds != null) {
                    val container = node.v
                    if (PackedValues.isEqual(container.B, -1L)) {
                        StateErrors.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flipping both sign bits negates the packed offset
                    result = bounds.translate(container.V0(bounds, container.S0(), 0L) xor 0x8000000080000000uL.toLong())
                }
                result
            }
            1 -> {
                val work = arg1 as PendingWork
                val counter = arg2 as WorkCounter
                val generation = arg3 as Ref.IntRef
                // The work is completed before the counter changes. The compareAndSet loop repeats
                // only when another thread changed state in between. For example, state 0x10000005
                // holds generation 2 in those bits, so with an expected generation of 2 it becomes
                // 0x10000004; with any other expected value the same value is written back.
                work.complete()
                val state: AtomicInteger = counter.state
                val expected = generation.element
                var current: Int
                // decrement only while the generation stored in bits 27-30 still matches
                do {
                    current = state.get()
                } while (!state.compareAndSet(current, if ((current ushr 27 and 0xf) == expected) current - 1 else current))
                Unit
            }
            15 -> {
                val config = arg1 as XmlCodecConfig
                val descriptor = arg2 as SerialDescriptor
                val nameInfo = arg3 as XmlNameInfo
                XmlDescriptorEntry(config, descriptor, nameInfo)
            }
            16 -> {
                val node = arg1 as XmlPropertyInfo
                val current = arg2 as ElementPolicy
                val enclosingWriter = arg3 as XmlCodecBase
                var xmlName: DeclaredName? = null

                // The name comes from the serial name annotation when present, with its QName
                // built against the policy's namespace. Without the annotation, the node's default
                // name is used only when the policy allows it, and otherwise the name stays null.
                val annotation = node.serialNameAnnotation()
                if (annotation != null) {
                    val localName = annotation.value()
                    val nameInfo = XmlNameInfos.of(current.namespaceName())
                    val value = annotation.value()
                    val qName: QName = QNames.build(value, annotation.namespace(), annotation.prefix(), nameInfo, value)
                    val namespaceMatches = annotation.namespace() == "ZXC\u0001VBNBVCXZ"
                    xmlName = DeclaredName(localName, qName, namespaceMatches)
                } else if (current.useDefaultName) {
                    xmlName = node.defaultName()
                }

                val desc = ElementInfo(enclosingWriter.config(), current, 0, xmlName, current.outputKind, 32)
                val normalTree = enclosingWriter.config().policy.resolveType(desc, node)
                // The resolved type, the descriptor and the node are passed both as lookup parts
                // and to the ElementFactory, together with the writer.
                enclosingWriter.config().cache.lookupElement(
                    normalTree,
                    desc,
                    node,
                    false,
                    ElementFactory(normalTree, desc, node, enclosingWriter, false)
                )
            }
            6 -> {
                val composer = arg1 as ComposerState
                val changes = arg2 as PendingChanges
                val scope = arg3 as ScopeState
                val tracker = composer.changeTracker
                val savedChanges = tracker.changeList
                // Each saved field is restored in its own finally block, in reverse order, so the
                // composer and tracker get their previous change list, scope, group stack and map
                // back even when recompose throws.
                try {
                    tracker.changeList = changes
                    val savedScope = composer.currentScope
                    val savedStack = composer.groupStack
                    val savedMap = composer.groupMap
                    composer.groupStack = null
                    composer.groupMap = null
                    // The group stack and map are cleared before the scope is switched, so
                    // recompose starts without the outer ones.
                    try {
                        composer.currentScope = scope
                        val savedImplicit = tracker.implicitRoot
                        try {
                            tracker.implicitRoot = false
                            composer.recompose(null, null)
                        } finally {
                            tracker.implicitRoot = savedImplicit
                        }
                    } finally {
                        composer.currentScope = savedScope
                        composer.groupStack = savedStack
                        composer.groupMap = savedMap
                    }
                } finally {
                    tracker.changeList = savedChanges
                }
                Unit
            }
            7 -> {
                val registered: Ref.BooleanRef = arg1 as Ref.BooleanRef
                val connectivityManager: ConnectivityManager = arg2 as ConnectivityManager
                val callback = arg3 as NetworkStateCallback
                // ConnectivityManager throws IllegalArgumentException for a callback it does not
                // hold, so unregistering happens only when the flag shows it was registered.
                if (registered.element) {
                    WorkLogger.get().debug(
                        androidx.work.impl.constraints.b.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    connectivityManager.unregisterNetworkCallback(callback)
                }
                Unit
            }
            8 -> {
                val afterProcess: Function0<*>? = arg1 as Function0<*>?
                val crashHandler = arg2 as CrashHandler?
                val previousDefaultHandler = arg3 as Thread.UncaughtExceptionHandler?
                if (afterProcess != null) {
                    // Any throwable from afterProcess is swallowed so that handler restoration
                    // below still runs.
                    try {
                        afterProcess.invoke()
                    } catch (e: Throwable) {
                    }
                }

                // The previous handler is put back only when the default is still crashHandler, so
                // a handler installed later by other code stays in place.
                if (Thread.getDefaultUncaughtExceptionHandler() === crashHandler) {
                    Thread.setDefaultUncaughtExceptionHandler(previousDefaultHandler)
                }
                Unit
            }
            9 -> {
                val afterProcess: Function0<*>? = arg1 as Function0<*>?
                val ats = arg2 as io.ellarix.sdk.android.analytics.a
                val app: Application = arg3 as Application

                // Each step runs in its own runCatching, so a failure in one does not skip the
                // steps after it.
                runCatching {
                    afterProcess?.invoke()
                }

                runCatching {
                    ats.b()
                }

                runCatching {
                    app.unregisterActivityLifecycleCallbacks(ats)
                }
                Unit
            }
            0 -> {
                val log = arg1 as Function1<Any?, Any?>
                val adr = arg2 as MutableState<*>
                val sta = arg3 as MutableState<Any?>
                // A null value in adr is logged as an empty string, and sta is then set to false.
                val value = adr.value as String?
                log.invoke(value ?: "")

                sta.value = false
                Unit
            }
            10 -> {
                val contentState = arg1 as ItemContentState
                val listState = arg2 as androidx.compose.foundation.lazy.c
                val itemScope = arg3 as ItemScope
                val content = contentState.value as ItemContent
                val range = listState.e.f.value as VisibleRange
                // The key index map is built from the current visible range and content, then
                // passed with them to ListItemProvider.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.h(range, content)
                ListItemProvider(listState, content, itemScope, keyIndexMap)
            }
            13 -> {
                val activity = arg1 as androidx.fragment.app.u
                val context = arg2 as Context
                val actions = arg3 as SettingsActions
                FragmentLaunchers.launch(activity, context, SettingsActionCallback(actions, 0))
                Unit
            }
            14 -> {
                val onAccount = arg2 as Function0<*>
                val navigate = arg1 as Function1<Any?, Any?>
                // The State's value must be a Boolean. true calls onAccount, and false navigates
                // to SettingsRoute.Account.
                if ((arg3 as State<*>).value as Boolean) {
                    onAccount.invoke()
                } else {
                    navigate.invoke(SettingsRoute.Account)
                }
                Unit
            }
            else -> {
                val d = arg1 as XmlDescriptorEntry
                val z = arg2 as XmlNameSource
                val config = arg3 as XmlCodecConfig
                val descriptor = d.serialDescriptor
                val count = descriptor.elementsCount
                // The array has one slot per element of the descriptor, so a descriptor with no
                // elements yields an empty array.
                val serializers = arrayOfNulls<XmlDescriptorEntry>(count)
                for (index in 0 until count) {
                    val helper = DescriptorUtil.unwrap(descriptor.getElementDescriptor(index))
                    val specified = d.nameInfo.specifiedName
                    // The same name source is used for every element: one built from the entry's
                    // specified name when it has one, else z.
                    val context = if (specified != null) XmlNameInfos.of(specified) else z
                    serializers[index] =
                        config.cache.lookupDescriptor(context, helper, DescriptorFactory(config, helper, context, 1))
                }
                serializers
            }
        }
    }
}

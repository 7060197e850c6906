/*
 * Maps one argument to a result by a fixed case number, serving as a shared body for many small
 * one-argument callbacks. Each case casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException. The cases cover several kinds of work: building view models,
 * formatting an interval, declaring serial descriptor elements, walking parents of destinations,
 * contexts and views, and reading a navigation controller from a view tag. Several cases only
 * check the type and return Unit.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.setlist.SetlistId
import java.lang.ref.WeakReference
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * caseId is fixed at construction and picks the branch on every invoke. Ids that match no listed
 * case fall through to the descriptor-building else branch.
 */
class SwitchedFunction(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Both arguments are dropped, and the function always runs case 4, which only casts its input
     * to LazyItemEvent.
     */
    constructor(ignored: Int, area: ITouchableArea?) : this(4)

    override fun invoke(nullsAppearBefore: Any?): Any? {
        return when (caseId) {
            11 -> {
                nullsAppearBefore as Long
                Unit
            }
            16 -> {
                val extras = nullsAppearBefore as ViewModelExtras
                StateViewModel(SavedStateHandles.create(extras))
            }
            15 -> {
                val extras = nullsAppearBefore as ViewModelExtras
                NavStateViewModel(SavedStateHandles.create(extras))
            }
            14 -> {
                val interval = nullsAppearBefore as Interval
                // The text starts as "[", then the start, then ", ". The end and ')' are handed to
                // StringBuilders.appendAndClose, so for start 3 the builder holds "[3, " before
                // that call.
                StringBuilders.appendAndClose(StringBuilder("[").append(interval.start).append(", "), interval.end, ')')
            }
            13 -> {
                val builder = nullsAppearBefore as ClassDescriptorBuilder
                val annotations = emptyList<Annotation>()
                val stringDescriptor = StringDescriptors.descriptor
                // The three elements are declared in this order, none optional, all with an empty
                // annotation list. "devices" is a list of DeviceInfo descriptors.
                builder.element(
                    "text",
                    stringDescriptor,
                    annotations,
                    false
                )
                builder.element(
                    "devices",
                    ListDescriptor(
                        DeviceInfo.serializer().descriptor, 1
                    ),
                    annotations,
                    false
                )
                builder.element(
                    "display",
                    stringDescriptor,
                    annotations,
                    false
                )
                Unit
            }
            12 -> {
                // A null TimeInfo gives null instead of throwing.
                val timeInfo: TimeInfo? = nullsAppearBefore as TimeInfo?
                timeInfo?.totalTime
            }
            10 -> Unit
            9 -> Unit
            8 -> {
                val top: List<Setlist> = nullsAppearBefore as List<Setlist>
                // The setlist order is kept, and each entry is paired with its id wrapped in
                // SetlistId. An empty list maps to an empty list.
                top.map {
                    (it.name to SetlistId(it.id))
                }
            }
            21 -> {
                nullsAppearBefore as ViewModelExtras
                NavControllerStore()
            }
            18 -> {
                val from = nullsAppearBefore as UiComponentDestination
                // The parent is returned only when this destination's key id equals the parent's
                // children.startId. Otherwise, or when there is no parent, the result is null.
                val matching = from.parent?.takeIf { it.children.startId == from.key.id }
                matching
            }
            20 -> {
                val from = nullsAppearBefore as UiComponentDestination
                from.key.id
            }
            // This case returns exactly the same result as case 18.
            19 -> {
                val from = nullsAppearBefore as UiComponentDestination
                val matching = from.parent?.takeIf { it.children.startId == from.key.id }
                matching
            }
            17 -> {
                val context = nullsAppearBefore as Context
                // Only one wrapper layer is removed. A Context that is not a ContextWrapper gives
                // null.
                if (context is ContextWrapper) context.baseContext else null
            }
            22 -> {
                (nullsAppearBefore as UiComponentDestination).parent
            }
            5 -> {
                nullsAppearBefore as TextUpdate
                Unit
            }
            4 -> {
                nullsAppearBefore as LazyItemEvent
                Unit
            }
            2 -> {
                nullsAppearBefore as ScrollUpdate
                Unit
            }
            1 -> {
                // Any Int input gives -1. Case 0 likewise ignores its Int and returns an empty
                // list.
                nullsAppearBefore as Int
                -1
            }
            0 -> {
                nullsAppearBefore as Int
                emptyList<Any?>()
            }
            6 -> {
                nullsAppearBefore as List<*>
                Unit
            }
            7 -> {
                nullsAppearBefore as FocusUpdate
                Unit
            }
            3 -> {
                val list = nullsAppearBefore as List<*>
                // The list needs at least two numeric entries. A shorter list throws
                // IndexOutOfBoundsException.
                androidx.compose.foundation.lazy.c((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            23 -> {
                // Only a DestinationGroup yields a result: the child found under its children's
                // startId. Any other destination gives null.
                val destination = nullsAppearBefore as UiComponentDestination

                (destination as? DestinationGroup)?.let {
                    val children = it.children
                    children.find(children.startId)
                }
            }
            26 -> {
                val view = nullsAppearBefore as View
                val parent = view.parent
                // A root view's parent is not a View, so it gives null, as does a view with no
                // parent.
                if (parent is View) parent else null
            }
            24 -> {
                (nullsAppearBefore as NavEntry).arguments
            }
            25 -> {
                val destination = ((nullsAppearBefore as EntryRef).entry() as NavEntry).destination
                // Every ancestor must be a UiComponentDestination or the cast throws. Either way
                // the case returns null.
                for (item in Hierarchy.ancestors(destination as HierarchyNode)) {
                    item as UiComponentDestination
                }
                null
            }
            27 -> {
                val view = nullsAppearBefore as View
                val tag = view.getTag(R.id.nav_controller_view_tag)

                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference or any other tag gives null.
                when (tag) {
                    is WeakReference<*> -> tag.get() as NavigationController?
                    is NavigationController -> tag
                    else -> null
                }
            }
            // The click handler runs only when onClick is set. The result is Unit either way.
            28 -> {
                (nullsAppearBefore as ClickAction).onClick?.invoke()
                Unit
            }
            else -> {
                // The fallback case adds a "text" string element, then an "element" element. That
                // element's descriptor has ListKind, no type parameters, and takes its element
                // count and contents from a fresh builder named "element". The branch yields Unit
                // when the element is added.
                val builder = nullsAppearBefore as ClassDescriptorBuilder
                builder.element("text", StringDescriptors.descriptor)
                val typeParameters = arrayOf<SerialDescriptor>()
                var result: Any? = null
                if (!"element".isBlank()) {
                    val classKind = ClassKind
                    val listKind = ListKind
                    if (listKind != (classKind as Any)) {
                        val elementBuilder = ClassDescriptorBuilder("element")
                        builder.element(
                            "element",
                            DescriptorImpl(
                                "element",
                                listKind,
                                elementBuilder.elementNames.size,
                                ArrayLists.toList(typeParameters),
                                elementBuilder
                            )
                        )
                        result = Unit
                    } else {
                        SerializationErrors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                    }
                } else {
                    SerializationErrors.illegalArgument("Blank serial names are prohibited")
                }
                result
            }
        }
    }
}

/*
 * Puts several unrelated callbacks in one class. Five untyped captured fields plus an integer kind
 * decide which branch invoke runs, and each branch casts the fields back to the types it needs.
 * The branches register a launcher through a ResultRegistry, fill text-field semantics, feed
 * pointer samples to velocity trackers, hand back-stack entries to a handler, build a lazy list,
 * register settings navigation destinations, fire a one-shot navigation, and draw a cursor line.
 * Whoever builds an instance must put each value in the field its branch casts. The two secondary
 * constructors fix kinds 4 and 6.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class CaseTask(
    @JvmField val `$state`: Any?,
    @JvmField val `$owner`: Any?,
    @JvmField val `$label`: Any?,
    @JvmField val `$holder`: Any?,
    @JvmField val `$content`: Any?,
    @JvmField val `$kind`: Int
) : Callback {

    /**
     * Kind 4 keeps the parameter order, so source lands in $state and content in $content.
     */
    constructor(
        source: ListSource?,
        itemCallback: Callback?,
        style: ItemStyle?,
        action: ItemAction?,
        content: androidx.compose.runtime.internal.a?
    ) : this(source, itemCallback, style, action, content, 4)

    /**
     * Kind 6 stores its arguments out of order: fromDestination goes to $owner, screenRoute to
     * $label, callbackFlow to $holder and hasNavigated to $content. This matches the casts in
     * branch 6.
     */
    constructor(
        links: Map<*, *>?,
        screenRoute: String?,
        hasNavigated: ObservableState?,
        fromDestination: String?,
        callbackFlow: NavigationTrigger?
    ) : this(links, fromDestination, screenRoute, callbackFlow, hasNavigated, 6)

    /**
     * Most kinds return UnitValue. Kind 0 returns a DisposeLambda, and kind 2 returns a Boolean
     * telling whether a pointer sample was found.
     */
    override fun invoke(obj: Any?): Any? {
        val done = UnitValue
        when (this.`$kind`) {
            0 -> {
                val localState = this.`$state` as LauncherHolder
                val localFactory = this.`$owner` as ResultRegistry
                val targetState = this.`$label` as String?
                val scope = this.`$holder` as ResultContract?
                val localBuilder = this.`$content` as ObservableState?
                val v = obj as EffectScope?
                localState.launcher = localFactory.register(targetState, scope, ResultCallbackLambda(1, localBuilder))
                // The DisposeLambda captures the same holder that the registered launcher was just
                // written into.
                return DisposeLambda(0, localState)
            }

            1 -> {
                val robotBounds = this.`$state` as TextValue?
                val textFieldCoreModifier = this.`$owner` as androidx.compose.foundation.text.input.internal.a
                val currentValue = this.`$label` as FieldLayoutState?
                val imeOptions = this.`$holder` as InputOptions?
                val notifyImeOfChanges = this.`$content` as Callback?
                val semantis = obj as TextFieldSemantics
                // When this provider is null, primaryInfo, secondaryInfo and viewConfig all end up
                // null. The other four semantics fields are set from the captured values either
                // way.
                val textLayoutResultProvider = textFieldCoreModifier.a

                semantis.value = robotBounds
                semantis.layoutState = currentValue
                semantis.options = imeOptions
                semantis.onValueChange = notifyImeOfChanges
                semantis.primaryInfo = textLayoutResultProvider?.primaryInfo
                semantis.secondaryInfo = textLayoutResultProvider?.secondaryInfo
                // viewConfig is looked up through NodeLocals only when the provider exists.
                semantis.viewConfig = if (textLayoutResultProvider != null) {
                    NodeLocals.currentValueOf(textLayoutResultProvider, androidx.compose.ui.platform.l.t) as ViewConfig?
                } else {
                    null
                }

                return done
            }

            2 -> {
                val thiz = this.`$state` as androidx.compose.foundation.gestures.h
                val velocityTracker = this.`$owner` as Ref.ObjectRef<Any?>
                val previousValue = this.`$label` as Ref.FloatRef
                val targetedFlingBehavior = this.`$holder` as androidx.compose.foundation.gestures.q
                val loop = this.`$content` as Ref.BooleanRef
                val target = obj as Float
                // A null sample skips every update below and makes the branch return false, which
                // leaves loop and previousValue unchanged.
                val ke = androidx.compose.foundation.gestures.h.g(thiz.g)
                if (ke != null) {
                    val trackers = thiz.e_2
                    val uptime = ke.uptime
                    val position = ke.position
                    // The position packs x in the high and y in the low 32 bits
                    (trackers.xTracker as AxisVelocityTracker).addPoint(Float.fromBits((position shr 32).toInt()), uptime)
                    (trackers.yTracker as AxisVelocityTracker).addPoint(Float.fromBits((position and 0xffffffffL).toInt()), uptime)
                    // The running sample in velocityTracker adds ke to itself. Its position then
                    // goes through targetedFlingBehavior.e and then .i to give the new
                    // previousValue.
                    val sum = (velocityTracker.element as PointerSample).plus(ke)
                    velocityTracker.element = sum
                    previousValue.element = targetedFlingBehavior.i(targetedFlingBehavior.e(sum.position))
                    // loop stays true while the new value still differs from target by more than
                    // FloatChecks allows. For example, a value of 10.0 against a target of 10.0
                    // sets it to false.
                    loop.element = !FloatChecks.isNearZero(previousValue.element - target)
                }
                return ke != null
            }

            3 -> {
                val loop = this.`$state` as Ref.BooleanRef
                val activeRenderings = this.`$owner` as ArrayList<Any?>
                val nextIndex = this.`$label` as Ref.IntRef
                val outputSlotTable = this.`$holder` as EntryHandler
                val parent = this.`$content` as Bundle?
                val obj = obj as StackEntry
                loop.element = true
                // indexOf finds the first occurrence. Entries between nextIndex and the found
                // index, inclusive, are passed on as a view backed by activeRenderings. Example:
                // list [A,B,C,D], nextIndex 1 and entry C give [B,C] and move nextIndex to 3. An
                // entry not in the list gets an empty list and leaves nextIndex alone. Entries
                // must arrive in list order, because an index below nextIndex - 1 makes subList
                // throw.
                val index = activeRenderings.indexOf(obj)
                val associations: List<Any?> = if (index != -1) {
                    val newAssociations = activeRenderings.subList(nextIndex.element, index + 1)
                    nextIndex.element = index + 1
                    newAssociations
                } else {
                    emptyList()
                }
                outputSlotTable.handle(obj.destination, parent, obj, associations)
                return done
            }

            4 -> {
                val source = this.`$state` as ListSource
                val itemCallback = this.`$owner` as Callback?
                val style = this.`$label` as ItemStyle?
                val action = this.`$holder` as ItemAction?
                val content = this.`$content` as androidx.compose.runtime.internal.a?
                val builder = obj as LazyListContent
                // The item count is read once from the source's current snapshot. Keys come from
                // itemCallback through IndexedLambda, wrapped together with the source, and each
                // item's content from ItemContentLambda.
                val size = ((source.snapshotState as SnapshotState).value as ItemSnapshot).items.size
                val indexedLambda = IndexedLambda(20, itemCallback)
                val keys = ItemKeyLambda(6, indexedLambda, source)
                val contentTypes = ContentTypeLambda(15)
                val itemContent = ItemContentLambda(source, style, action, content)
                builder.items(size, keys, contentTypes, androidx.compose.runtime.internal.a(itemContent, -1634520199, true))
                return done
            }

            5 -> {
                val fragmentActivity = this.`$state` as androidx.fragment.app.u?
                val t = this.`$owner` as SettingsNavigator?
                val resources = this.`$label` as Context?
                val exeMode = this.`$holder` as Action?
                val actionsProvider = this.`$content` as View?
                val onNavigate = obj as GraphBuilder

                // Each destination is added with a route, an optional argument list and a
                // composable content. The sections built here capture the activity, navigator,
                // context, action or view they need. Later routes reuse content already held by
                // SettingsComposables.
                val rootRoute = SettingsRoute.Root.route
                val rootContent = RootSettingsContent(fragmentActivity, t, resources)
                AppHelpers.addDestination(
                    onNavigate,
                    rootRoute,
                    null,
                    androidx.compose.runtime.internal.a(rootContent, -1303420961, true),
                    254
                )
                val accountRoute = SettingsRoute.Account.route
                val accountContent = SettingsSectionContent(1, fragmentActivity, exeMode)
                AppHelpers.addDestination(
                    onNavigate,
                    accountRoute,
                    null,
                    androidx.compose.runtime.internal.a(accountContent, 489964246, true),
                    254
                )
                val bannerRoute = SettingsRoute.Banner.route
                val bannerContent = FragmentSectionContent(fragmentActivity, 0)
                AppHelpers.addDestination(
                    onNavigate,
                    bannerRoute,
                    null,
                    androidx.compose.runtime.internal.a(bannerContent, -1308275369, true),
                    254
                )
                val queueRoute = SettingsRoute.Queue.route
                val queueContent = FragmentSectionContent(fragmentActivity, 1)
                AppHelpers.addDestination(
                    onNavigate,
                    queueRoute,
                    null,
                    androidx.compose.runtime.internal.a(queueContent, 1188452312, true),
                    254
                )
                val remoteRoute = SettingsRoute.Remote.route
                val remoteContent = SettingsSectionContent(2, t, fragmentActivity)
                AppHelpers.addDestination(
                    onNavigate,
                    remoteRoute,
                    null,
                    androidx.compose.runtime.internal.a(remoteContent, -609787303, true),
                    254
                )
                val audioRoute = SettingsRoute.Audio.route
                val audioContent = SettingsSectionContent(3, exeMode, t)
                AppHelpers.addDestination(
                    onNavigate,
                    audioRoute,
                    null,
                    androidx.compose.runtime.internal.a(audioContent, 1886940378, true),
                    254
                )
                // AudioDetail is the only route with a path placeholder. {audiochannel} is
                // declared with ArgumentTypes.channelType, and the argument is passed as the
                // argument list. This call also passes 252 instead of the 254 used everywhere
                // else.
                val argumentBuilder = ArgumentBuilder(0)
                argumentBuilder.type = ArgumentTypes.channelType
                val argument = argumentBuilder.build()
                AppHelpers.addDestination(
                    onNavigate,
                    "AudioDetail/{audiochannel}",
                    SettingsComposables.argumentList(NamedArgument(argument)),
                    SettingsComposables.audioDetailContent,
                    252
                )
                AppHelpers.addDestination(
                    onNavigate,
                    SettingsRoute.RemoteUsers.route,
                    null,
                    SettingsComposables.remoteUsersContent,
                    254
                )
                AppHelpers.addDestination(
                    onNavigate,
                    SettingsRoute.RemotePermissions.route,
                    null,
                    SettingsComposables.remotePermissionsContent,
                    254
                )
                AppHelpers.addDestination(
                    onNavigate,
                    SettingsRoute.RemoteContentPermissions.route,
                    null,
                    SettingsComposables.remoteContentPermissionsContent,
                    254
                )
                AppHelpers.addDestination(
                    onNavigate,
                    SettingsRoute.Display.route,
                    null,
                    SettingsComposables.displayContent,
                    254
                )
                AppHelpers.addDestination(
                    onNavigate,
                    SettingsRoute.WaitingMusic.route,
                    null,
                    SettingsComposables.waitingMusicContent,
                    254
                )
                val helpRoute = SettingsRoute.Help.route
                val helpContent = SettingsSectionContent(4, actionsProvider, resources)
                AppHelpers.addDestination(
                    onNavigate,
                    helpRoute,
                    null,
                    androidx.compose.runtime.internal.a(helpContent, 313555404, true),
                    254
                )
                val aboutRoute = SettingsRoute.About.route
                AppHelpers.addDestination(
                    onNavigate,
                    aboutRoute,
                    null,
                    SettingsComposables.aboutContent,
                    254
                )
                return done
            }

            6 -> {
                val links = this.`$state` as Map<String?, Any?>
                val screenRoute = this.`$label` as String?
                val hasNavigated = this.`$content` as ObservableState
                val fromDestination = this.`$owner` as String?
                val callbackFlow = this.`$holder` as NavigationTrigger?
                obj as LayoutCoords
                // Navigation fires only while hasNavigated is false, and only when the link
                // recorded for screenRoute matches fromDestination or no link exists. Example:
                // links {home=splash} with screenRoute home fires for fromDestination splash but
                // not for login. The layout coordinates argument is only cast, never read.
                val fromRoute = links[screenRoute] as String?
                if (!(hasNavigated.value as Boolean) && (fromRoute == fromDestination || fromRoute == null)) {
                    NavigationTrigger.fire(callbackFlow)
                    // Setting the flag after firing keeps every later call from firing again.
                    hasNavigated.value = true
                }
                return done
            }

            else -> {
                val textLayoutResult = this.`$state` as androidx.compose.foundation.text.input.internal.b
                val value = this.`$owner` as OffsetTranslator
                val offsetMapping = this.`$label` as TextValue
                val layoutCoordinatesProv = this.`$holder` as LayoutResultProvider
                val brush = this.`$content` as CursorBrush
                val v = obj as androidx.compose.ui.node.i

                // v.a() runs before the draw scope v.a is read.
                v.a()
                val sc = v.a
                val maxCrossAxisLength = textLayoutResult.c.j()
                // When textLayoutResult.c.j() returns zero, nothing is drawn. Otherwise the same
                // value is passed to brush.applyTo.
                if (maxCrossAxisLength != 0f) {
                    val selection = offsetMapping.selection
                    @Suppress("UNUSED_VARIABLE")
                    val emptyRange = TextRanges.emptyValue
                    // The high 32 bits of selection are mapped through OffsetTranslator. The
                    // cursor rectangle for that offset is then looked up in the layout's
                    // paragraphs.
                    val x = value.toTransformed((selection shr 32).toInt())
                    val textLayout = layoutCoordinatesProv.layoutResult()
                    val strikeWidth = if (textLayout != null) {
                        textLayout.paragraphs.cursorRect(x)
                    } else {
                        // Without a layout result, the line uses zero bounds at the origin.
                        Bounds(0f, 0f, 0f, 0f)
                    }
                    // The converted width is floored and raised to at least 1. For example, 0.6
                    // becomes 1 and 2.7 becomes 2.
                    var strokeWidth = Math.floor(v.e0(2f).toDouble()).toFloat()
                    if (strokeWidth < 1f) {
                        strokeWidth = 1f
                    }
                    val halfStroke = strokeWidth / 2f
                    // The x is shifted by half the stroke and clamped into [halfStroke, width -
                    // halfStroke] so the whole stroke stays inside the node. The width is the high
                    // 32 bits of sc.size(). Example: stroke 3 with rect.left 10 gives 11.5.
                    var cursorLeft = strikeWidth.left + halfStroke
                    val left = Float.fromBits((sc.size() shr 32).toInt()) - halfStroke
                    if (cursorLeft > left) {
                        cursorLeft = left
                    }
                    val finalLeft = if (!(cursorLeft < halfStroke)) cursorLeft else halfStroke
                    // Odd stroke widths are centred on a half pixel
                    val finalaxisL = if (strokeWidth.toInt() % 2 == 1) {
                        // For example, stroke 3 and left 11.2 give 11.5, while stroke 2 and left
                        // 11.3 round to 11.
                        Math.floor(finalLeft.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(finalLeft.toDouble()).toFloat()
                    }

                    val strikeTop = strikeWidth.top
                    // Both endpoints carry x in the high 32 bits and the rectangle's top or bottom
                    // in the low 32 bits, the same packing that kind 2 reads from position.
                    val topLeft = (finalaxisL.toRawBits().toLong() shl 32) or
                            (strikeTop.toRawBits().toLong() and 0xffffffffL)
                    val strikeBottom = strikeWidth.bottom
                    val bottomLeft = (finalaxisL.toRawBits().toLong() shl 32) or
                            (strikeBottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = sc.drawParams.canvas
                    // The paint is created once and cached on sc.strokePaint, so later draws reuse
                    // it.
                    var cursorPaint = sc.strokePaint
                    if (cursorPaint == null) {
                        cursorPaint = Paints.create()
                        cursorPaint.setStyle(1)
                        sc.strokePaint = cursorPaint
                    }

                    val paint = cursorPaint.nativePaint as Paint
                    // The brush is applied first. After that, each paint property is written only
                    // when it differs from the wanted value, and any color filter is removed.
                    brush.applyTo(maxCrossAxisLength, sc.size(), cursorPaint)
                    if ((cursorPaint.colorFilter as ColorFilterRef?) != null) {
                        cursorPaint.setColorFilter(null)
                    }
                    if (cursorPaint.blendMode != 3) {
                        cursorPaint.setBlendMode(3)
                    }
                    if (paint.strokeWidth != strokeWidth) {
                        cursorPaint.setStrokeWidth(strokeWidth)
                    }
                    if (paint.strokeMiter != 4f) {
                        paint.strokeMiter = 4f
                    }
                    if (cursorPaint.getStrokeCap() != 0) {
                        cursorPaint.setStrokeCap(0)
                    }
                    if (cursorPaint.getStrokeJoin() != 0) {
                        cursorPaint.setStrokeJoin(0)
                    }
                    if (!Intrinsics.areEqual(null as Any?, null as Any?)) {
                        paint.pathEffect = null
                    }
                    if (!paint.isFilterBitmap) {
                        cursorPaint.setFilterQuality(1)
                    }
                    canvas.drawLine(topLeft, bottomLeft, cursorPaint)
                }
                return done
            }
        }
    }
}

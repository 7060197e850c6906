/*
 * Composes an anchored popup menu whose visibility follows a VisibilityTransition, so the popup
 * stays composed while shown or while still leaving. showDialog works out which arguments changed
 * so it can skip work. It resolves defaults for the modifier, scroll handle, shape, elevation and
 * anchor width. It also remembers, across recompositions, the anchor bounds, a pivot origin, a
 * position provider and an accessibility state tracker. Lifecycle-bound listener and release
 * actions on the system AccessibilityManager keep the tracker current. The tracker's value and the
 * expanded state decide the popup window flags.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * expanded must hold a Boolean and controller an AnchorState, because showDialog casts their
 * values during composition and would throw ClassCastException otherwise.
 */
class AccessibleDialog(
    val expanded: ObservableState,
    val controller: ObservableState,
    val onDismiss: StateHandle,
    val onKeyEvent: StateHandle
) {
    /**
     * composer must be a UiComposerImpl, since it is cast to one; changed and changed1 carry
     * change bits the caller already knows, and they are folded into dirty and dirty1 below.
     */
    fun showDialog(
        visible: Boolean,
        onDismissRequest: Action,
        modifier: ElementModifier,
        scrollHandle: ScrollHandle,
        matchAnchorWidth: Boolean,
        shape: OutlineShape,
        containerColor: Long,
        elevation: Float,
        content: androidx.compose.runtime.internal.a,
        composer: UiComposer,
        changed: Int,
        changed1: Int
    ) {
        val composerImpl = composer as UiComposerImpl
        // Each start or replace group opened in this method must be closed by its matching end
        // call in the same order, including the restart group opened here and closed near the end.
        composerImpl.startRestartGroup(-126848451)
        val visibleChanged = composerImpl.changed(visible)
        // dirty adds fixed bits for parameters that are never compared, a 4 (changed) or 2 (same)
        // bit for visible, and a 1048576 or 524288 bit for containerColor.
        val dirty = changed or (if (visibleChanged) 4 else 2) or 0x16580 or
                (if (composerImpl.changed(containerColor)) 1048576 else 524288) or 0x36c00000
        // Only when bits 6 of changed1 are clear is content compared by instance. Example:
        // changed1 = 0, with the same content and the same receiver, gives 2 here and then 2 or 16
        // = 18 in dirty1.
        val dirtyContent = if ((changed1 and 6) == 0) {
            changed1 or (if (!composerImpl.changedInstance(content)) 2 else 4)
        } else {
            changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) {
            dirtyContent or (if (composerImpl.changed(this)) 32 else 16)
        } else {
            dirtyContent
        }
        val currentModifier: ElementModifier
        val currentScroll: ScrollHandle
        val currentShape: OutlineShape
        var currentMatchWidth = matchAnchorWidth
        var currentElevation = elevation
        // Work is skipped only when dirty masked by 0x12492493 equals 306783378 and dirty1 masked
        // by 0x13 equals 18, that is when no tracked argument reported a change; the 18 from the
        // example above satisfies the second test.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
            composerImpl.startDefaults()
            // With bit 1 of changed set and valid defaults, the caller's values are kept.
            // Otherwise the defaults are recomputed and replace the passed modifier, scroll
            // handle, shape, elevation and matchAnchorWidth.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
                currentScroll = scrollHandle
                currentShape = shape
            } else {
                currentScroll = MenuDefaultsHelper.rememberScrollHandle(composerImpl)
                currentShape = ShapeTokens.resolve(ShapeKeys.menu, composerImpl)
                currentElevation = MenuDimensions.elevation
                currentModifier = EmptyElementModifier.instance
                currentMatchWidth = true
            }
            composerImpl.endDefaults()
            // Remembered values are stored by position, so the rememberedValue and
            // updateRememberedValue pairs must keep this order; the empty sentinel marks a slot
            // that has not been filled yet.
            var anchorBoundsValue = composerImpl.rememberedValue()
            val empty = ComposerSentinels.empty
            if (anchorBoundsValue === empty) {
                // Anchor bounds start at AnchorBounds.zero, and the same state is handed to the
                // visible-only side effect and to MenuPositionProvider.
                anchorBoundsValue = androidx.compose.runtime.l.f(AnchorBounds.zero, StatePolicies.standard)
                composerImpl.updateRememberedValue(anchorBoundsValue)
            }
            val anchorBoundsState = anchorBoundsValue as ObservableState
            val density = composerImpl.consume(androidx.compose.ui.platform.l.h) as DisplayDensity
            val topInset = InsetsAccess.current(composerImpl).bars.insets().top
            // The two branches use different replace-group keys so that the visible and hidden
            // paths keep separate slots; the side effect is registered only while visible is true.
            if (visible) {
                composerImpl.startReplaceGroup(629991660)
                var effectValue = composerImpl.rememberedValue()
                if (effectValue === empty) {
                    effectValue = IndexedStateAction(anchorBoundsState, 10)
                    composerImpl.updateRememberedValue(effectValue)
                }
                Effects.sideEffect(effectValue as Action, composerImpl, 6)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(630077189)
                composerImpl.endGroup(false)
            }
            var transitionValue = composerImpl.rememberedValue()
            if (transitionValue === empty) {
                transitionValue = VisibilityTransition(false)
                composerImpl.updateRememberedValue(transitionValue)
            }
            val transition = transitionValue as VisibilityTransition
            (transition.targetState as SnapshotValue).value = visible
            if (!((transition.currentState as SnapshotValue).value as Boolean) &&
                !((transition.targetState as SnapshotValue).value as Boolean)
            ) {
                composerImpl.startReplaceGroup(631807237)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(630396489)
                var originValue = composerImpl.rememberedValue()
                if (originValue === empty) {
                    val center = PivotOrigin.center
                    // originState starts at the center pivot and is shared: the provider receives
                    // it wrapped in OriginSetter, and MenuContent receives it directly.
                    originValue = androidx.compose.runtime.l.g(PivotOrigin(center))
                    composerImpl.updateRememberedValue(originValue)
                }
                val originState = originValue as ObservableState
                val providerChanged = composerImpl.changed(density) or composerImpl.changed(topInset)
                var providerValue = composerImpl.rememberedValue()
                // The provider is rebuilt when density or the top bar inset changes; anchor bounds
                // arrive as state, so changes to them need no rebuild.
                if (providerChanged || providerValue === empty) {
                    providerValue = MenuPositionProvider(density, topInset, anchorBoundsState, OriginSetter(originState, 1))
                    composerImpl.updateRememberedValue(providerValue)
                }
                val positionProvider = providerValue as MenuPositionProvider
                controller.value as AnchorState
                val focusable = expanded.value as Boolean
                val systemService = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context)
                    .getSystemService("accessibility")
                val manager = systemService as AccessibilityManager
                val stateChanged = composerImpl.changed(true) or composerImpl.changed(true) or composerImpl.changed(true)
                var trackerValue = composerImpl.rememberedValue()
                if (stateChanged || trackerValue === empty) {
                    trackerValue = AccessibilityStateTracker()
                    composerImpl.updateRememberedValue(trackerValue)
                }
                val aw = trackerValue as AccessibilityStateTracker
                val lifecycleHost = composerImpl.consume(LifecycleLocals.current) as LifecycleHost
                // The listener and release actions are rebuilt when the tracker or the
                // AccessibilityManager instance changes, so the lifecycle observer does not keep
                // an older manager.
                val listenerChanged = composerImpl.changed(aw) or composerImpl.changedInstance(manager)
                var listenerValue = composerImpl.rememberedValue()
                if (listenerChanged || listenerValue === empty) {
                    listenerValue = ManagerListener(1, aw, manager)
                    composerImpl.updateRememberedValue(listenerValue)
                }
                val onEvent = listenerValue as Action1
                val releaseChanged = composerImpl.changed(aw) or composerImpl.changedInstance(manager)
                var releaseValue = composerImpl.rememberedValue()
                if (releaseChanged || releaseValue === empty) {
                    releaseValue = ManagerRelease(0, aw, manager)
                    composerImpl.updateRememberedValue(releaseValue)
                }
                LifecycleEffects.observe(lifecycleHost, onEvent, releaseValue as Action, composerImpl, 0)

                // Popup window flags; 8 keeps the popup from taking focus
                val baseFlags = if (!(aw.value as Boolean)) 393248 else 393216
                val flags = if (("PrimaryNotEditable" == "PrimaryEditable" ||
                            "PrimaryNotEditable" == "SecondaryEditable" && !(aw.value as Boolean)) && !focusable
                ) baseFlags or 8 else baseFlags
                // flags is recomputed on every composition from the tracker and expanded states,
                // so the popup settings follow both.
                val properties = PopupSettings(flags, true)
                // MenuContent captures the resolved values rather than the raw arguments, so the
                // content draws with the same values that the restart call replays.
                val menuContent = MenuContent(
                    this@AccessibleDialog,
                    currentModifier,
                    currentMatchWidth,
                    transition,
                    originState,
                    currentScroll,
                    currentShape,
                    containerColor,
                    currentElevation,
                    content
                )
                androidx.compose.ui.window.d.a(
                    positionProvider,
                    onDismissRequest,
                    properties,
                    ComposableLambdas.remember(2063119149, menuContent, composerImpl),
                    composerImpl,
                    3120,
                    0
                )
                composerImpl.endGroup(false)
            }
        } else {
            // When nothing changed, the group is skipped and the caller's arguments are passed to
            // the restart call unchanged.
            composerImpl.skipToGroupEnd()
            currentModifier = modifier
            currentScroll = scrollHandle
            currentShape = shape
        }
        val restartScope = composerImpl.endRestartGroup()
        // When a restart scope is returned, its block replays showDialog with the resolved values
        // and the original change bits.
        if (restartScope != null) {
            restartScope.block = RestartCall(
                this,
                visible,
                onDismissRequest,
                currentModifier,
                currentScroll,
                currentMatchWidth,
                currentShape,
                containerColor,
                currentElevation,
                content,
                changed,
                changed1
            )
        }
    }
}
